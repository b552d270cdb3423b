package com.torvivo.home.home.bean;

/**
 * Data of the wash-card gift reply; its callers read nothing from it.
 */
public class MsgResult {
}
