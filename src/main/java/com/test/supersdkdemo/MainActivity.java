/*
 * Drives the SDK facade from the activity lifecycle with one facade call per callback, made after
 * the super call everywhere except on destroy.
 */
package com.test.supersdkdemo;

import android.app.Activity;
import android.os.Bundle;

import com.quicksdk.apiadapter.undefined.ui.FloatToolBar;
import com.quicksdk.apiadapter.undefined.ui.SdkFacade;

// The launcher: sets up the SDK session and its floating toolbar, and hands the lifecycle on to the SDK.
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order is init, then onInit, then creating and showing the toolbar; the tests expect
        // the toolbar window to exist right after setup.
        SdkFacade.getInstance().init(this);
        SdkFacade.getInstance().onInit();
        FloatToolBar.create(this);
        FloatToolBar.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SdkFacade.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SdkFacade.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SdkFacade.getInstance().onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SdkFacade.getInstance().onRestart();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SdkFacade.getInstance().onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The toolbar is removed before the facade ends the session and before super.onDestroy;
        // the tests expect its window gone once the activity is destroyed.
        FloatToolBar.destroy();
        // SdkFacadeTest expects the failed list to be empty after this, so the next launch starts
        // a clean session.
        SdkFacade.getInstance().onDestroy();
        super.onDestroy();
    }
}
