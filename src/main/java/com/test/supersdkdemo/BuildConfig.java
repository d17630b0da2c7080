package com.test.supersdkdemo;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
