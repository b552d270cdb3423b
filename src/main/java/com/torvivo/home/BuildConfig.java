package com.torvivo.home;

/**
 * The build constants the code reads (the Android build would generate this class).
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
}
