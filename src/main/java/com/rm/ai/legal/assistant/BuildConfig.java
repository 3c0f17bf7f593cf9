package com.rm.ai.legal.assistant;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.rm.ai.legal.assistant";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "full";
    public static final int VERSION_CODE = 40;
    public static final String VERSION_NAME = "2.13";
    /** Off: Generate runs behind a rewarded ad (or its skip) rather than at once. */
    public static final boolean playStoreEnabled = false;
    public static final boolean isDebug = false;
    public static final boolean isTest = false;
}
