/*
 * Robolectric tests that launch MainActivity, find the toolbar among the windows held by the
 * shadow window manager, and drive it with raw touch events and menu picks. They check hiding,
 * showing and dragging the overlay, that a drag opens no menu, that show does nothing after
 * destroy, and that each of the four menu entries changes the shared SDK state as expected.
 */
package com.quicksdk.apiadapter.undefined.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.quicksdk.QuickSDK;
import com.test.supersdkdemo.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class FloatToolBarTest {
    private ActivityController<MainActivity> controller;
    private ShadowWindowManagerImpl windows;
    private LinearLayout toolBar;
    private View button;

    @Before
    public void startApp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The shadow of the app's window manager lists every view added as a window, which is how
        // the toolbar is found without asking FloatToolBar for it.
        windows = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService("window"));
        // The toolbar is taken to be the LinearLayout window; if there are several, the last one
        // wins, and if there are none, toolBar stays null and the next step throws.
        for (View window : windows.getViews()) {
            if (window instanceof LinearLayout) {
                toolBar = (LinearLayout) window;
            }
        }
        button = toolBar.getChildAt(0);
    }

    @After
    public void stopApp() {
        // Destroying the activity removes the toolbar and ends the SDK session, so neither carries
        // over into the next test.
        controller.destroy();
    }

    @Test
    public void hidesShowsAndDragsTheOverlay() {
        FloatToolBar.hide();
        assertFalse(windows.getViews().contains(toolBar));
        FloatToolBar.show();
        assertTrue(windows.getViews().contains(toolBar));

        touch(MotionEvent.ACTION_DOWN, 100, 100);
        // Moving from 100,100 to 130,150 is a step of 30,50, which lands the window at 30,50 when
        // it started at 0,0.
        touch(MotionEvent.ACTION_MOVE, 130, 150);
        touch(MotionEvent.ACTION_UP, 130, 150);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) toolBar.getLayoutParams();
        assertEquals(30, params.x);
        assertEquals(50, params.y);
        assertNull("a drag is no tap", ShadowDialog.getLatestDialog());

        // After destroy, show must not bring the window back.
        FloatToolBar.destroy();
        FloatToolBar.show();
        assertFalse(windows.getViews().contains(toolBar));
    }

    @Test
    public void tapOpensTheMenuAndItsEntriesRun() {
        touch(MotionEvent.ACTION_DOWN, 10, 10);
        // DOWN and UP at the same spot: the touch listener consumes neither, so the button's click
        // opens the menu.
        touch(MotionEvent.ACTION_UP, 10, 10);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ToolDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        pick(0);
        AlertDialog report = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(report.isShowing());
        // No login has happened yet, so the report must not contain onLogin().
        assertFalse(shadowOf(report).getMessage().toString().contains("onLogin()"));

        assertTrue(SdkFacade.getInstance().getPendingEvents().contains("onLogout"));
        // Entry 1, Log out, must mark onLogout as made.
        pick(1);
        assertFalse(SdkFacade.getInstance().getPendingEvents().contains("onLogout"));

        pick(2);
        pick(0);
        // After entry 2, Switch account, the report is expected to contain onLogin().
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("onLogin()"));

        // The flag is read rather than assumed, because QuickSDK is a process-wide singleton and
        // its value at this point is not fixed by this test.
        boolean before = QuickSDK.getInstance().isShowExitDialog();
        pick(3);
        assertNotEquals(before, QuickSDK.getInstance().isShowExitDialog());
        pick(3);
        assertEquals(before, QuickSDK.getInstance().isShowExitDialog());
        // Two toggles give one toast each; a count of 2 also means the earlier entries showed no
        // toast.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    private void touch(int action, float x, float y) {
        // The touch listener reads raw coordinates, so only the differences between these x and y
        // values matter.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        button.dispatchTouchEvent(event);
        event.recycle();
        // Idling the main looper runs any work posted to the main thread before the next step
        // checks its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Taps the toolbar and the menu's entry at that position; the menu closes.
    private void pick(int position) {
        // performClick goes straight to the click listener and skips the touch listener.
        button.performClick();
        ToolDialog menu = (ToolDialog) ShadowDialog.getLatestDialog();
        // The click goes through ToolDialog's wrapper, which runs the toolbar's listener and then
        // dismisses the menu.
        menu.list.performItemClick(null, position, position);
        assertFalse(menu.isShowing());
    }
}
