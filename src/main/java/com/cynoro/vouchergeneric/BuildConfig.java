package com.cynoro.vouchergeneric;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.cynoro.cbmc";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "cbmc";
    public static final int VERSION_CODE = 30;
    public static final String VERSION_NAME = "1.2.5";
}
