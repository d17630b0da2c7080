// Stand-in for the outside SDK's application class (no registry serves that SDK):
// only what GameApplication and the R tables call.
package com.supersdk.application;

import android.app.Application;

import com.supersdk.superutil.SdkRManager;

public class SuperApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SdkRManager.setContext(getApplicationContext());
    }
}
