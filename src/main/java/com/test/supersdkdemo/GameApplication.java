/*
 * Application subclass that only defers to SuperApplication's startup.
 */
package com.test.supersdkdemo;

import com.supersdk.application.SuperApplication;

public class GameApplication extends SuperApplication{
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
