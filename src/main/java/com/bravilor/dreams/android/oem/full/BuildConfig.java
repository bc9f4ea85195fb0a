package com.bravilor.dreams.android.oem.full;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
