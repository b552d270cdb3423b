/*
 * Empty class that declares no fields or methods and holds nothing.
 */
package com.torvivo.home.store.bean;

public class NearStoreInfo {
}
