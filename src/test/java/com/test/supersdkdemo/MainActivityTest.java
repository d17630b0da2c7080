/*
 * Checks the app as its manifest and resources define it: the application class, the launcher
 * found through the launch intent, the toolbar window with a FloatButton, the debug report,
 * teardown on destroy, and two R classes that agree on app_name.
 */
package com.test.supersdkdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.quicksdk.apiadapter.undefined.ui.FloatButton;
import com.quicksdk.apiadapter.undefined.ui.SdkFacade;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsSessionAndToolbar() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric builds the application class named in the manifest, so this checks that the
        // manifest names GameApplication.
        assertTrue(app instanceof GameApplication);
        // The launcher comes from the package's launch intent rather than by name, so the test
        // follows whichever activity the manifest marks as launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Application.WINDOW_SERVICE));
        LinearLayout toolBar = null;
        for (View window : windows.getViews()) {
            if (window instanceof LinearLayout) {
                toolBar = (LinearLayout) window;
            }
        }
        // The toolbar's first child must be a FloatButton; a null toolBar here means no
        // LinearLayout window was added.
        assertTrue(toolBar.getChildAt(0) instanceof FloatButton);

        SdkFacade.getInstance().showDebugDialog(controller.get());
        AlertDialog report = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(report.isShowing());
        assertTrue(shadowOf(report).getMessage().toString().contains("productCode: 10000001"));

        controller.destroy();
        // Destroying the activity must remove the toolbar window.
        assertFalse(windows.getViews().contains(toolBar));
    }

    @Test
    public void resourceTablesResolveAgainstTheRunningApp() {
        Application app = RuntimeEnvironment.getApplication();
        // Both R classes are expected to give app_name the same id, and that id resolves to the
        // same string.
        assertEquals(R.string.app_name, com.belrivan.qipa.R.string.app_name);
        assertEquals("SDK Demo", app.getString(com.belrivan.qipa.R.string.app_name));
        // Expects the id 0, which Android never assigns to a real resource.
        assertEquals(0, com.belrivan.qipa.R.layout.activity_main);
    }
}
