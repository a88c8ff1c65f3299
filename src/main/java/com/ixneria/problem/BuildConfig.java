package com.ixneria.problem;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean(null);
    public static final String APPLICATION_ID = "com.ixneria.problem";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "DASHI";
    public static final int VERSION_CODE = 2;
    public static final String VERSION_NAME = "1.0.1";
}
