package com.belmerel.gm.qipa;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
