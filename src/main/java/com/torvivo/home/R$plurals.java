/*
 * Holds the single plural-text ID of type 0x0d, for Resources.getQuantityString.
 */
package com.torvivo.home;

public final class R$plurals {
  public static final int error_over_count = 0x7f0d0000;
}
