/*
 * Holds one app-wide debug switch, set to true when the class loads.
 */
package com.torvivo.home;

public final class DebugFlags {

    public static final boolean debugEnabled = Boolean.parseBoolean("true");
}
