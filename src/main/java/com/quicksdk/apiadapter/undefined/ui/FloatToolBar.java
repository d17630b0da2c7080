/*
 * Keeps a single floating overlay window holding one button, and a click on it opens a tool menu.
 * create builds the view and window parameters once, show and hide attach and detach it through
 * the WindowManager, and destroy detaches it and drops the instance so that a later create starts
 * fresh. The added flag mirrors whether the layout is currently in the window manager, so repeated
 * show or hide calls do nothing. Menu choices act on the Activity passed to create, and status
 * messages are posted to that Activity's UI thread.
 */
package com.quicksdk.apiadapter.undefined.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.undefined.SdkAdapter;
import com.quicksdk.apiadapter.undefined.UserAdapter;

public final class FloatToolBar {
    Activity activity;
    LinearLayout toolBarLayout;
    ToolDialog dialog;
    float touchX;
    float touchY;
    WindowManager windowManager;
    WindowManager.LayoutParams windowParams;
    private final String logTag;
    private boolean added;
    /**
     * The only instance, set by create and cleared by destroy; show and hide do nothing while it
     * is null.
     */
    private static FloatToolBar instance;

    private FloatToolBar(Activity activity) {
        this.logTag = "quicksdk ToolBar";
        this.added = false;
        this.activity = activity;
    }

    public static void hide() {
        if(FloatToolBar.instance != null) {
            FloatToolBar.instance.removeToolBar();
        }
    }

    /**
     * A second call while an instance exists is ignored, even with a different Activity, so the
     * toolbar stays tied to the first one until destroy runs.
     */
    public static void create(Activity activity) {
        if(FloatToolBar.instance == null) {
            FloatToolBar.instance = new FloatToolBar(activity);
            FloatToolBar.instance.buildToolBar();
        }
    }

    public static void show() {
        if(FloatToolBar.instance != null) {
            FloatToolBar.instance.addToolBar();
        }
    }

    public static void destroy() {
        FloatToolBar.hide();
        FloatToolBar.instance = null;
    }

    private void showMessage(String message) {
        // Posting through runOnUiThread lets menu handlers call this from any thread; the task is
        // handed this instance and the message.
        this.activity.runOnUiThread(new ShowMessageTask(this, message));
    }

    private void buildToolBar() {
        this.windowParams = new WindowManager.LayoutParams();
        this.windowManager = (WindowManager)this.activity.getApplication().getSystemService(Context.WINDOW_SERVICE);
        // Before API 26 overlay windows use TYPE_SYSTEM_ALERT; from Android O on,
        // TYPE_APPLICATION_OVERLAY is the type allowed for app overlays.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            this.windowParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        else {
            this.windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }

        this.windowParams.format = PixelFormat.RGBA_8888;
        // Not focusable, so key events and the soft keyboard keep going to the windows underneath.
        this.windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // With LEFT|TOP gravity, x and y are pixel offsets from the top-left corner, and the bar
        // starts at the origin.
        this.windowParams.gravity = Gravity.LEFT | Gravity.TOP;
        this.windowParams.x = 0;
        this.windowParams.y = 0;
        this.windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        this.windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.toolBarLayout = new LinearLayout(this.activity);
        this.toolBarLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.toolBarLayout.setOrientation(LinearLayout.HORIZONTAL);
        Button button = new FloatButton(this.activity);
        this.toolBarLayout.addView(button);
        // The same button gets both a touch listener and a click listener, and each is given this
        // instance.
        button.setOnTouchListener(new ToolBarTouchListener(this));
        button.setOnClickListener(new ToolBarClickListener(this));
    }

    void showDialog() {
        // The dialog and its item listener are created once, lazily, and then reused.
        if(this.dialog == null) {
            this.dialog = new ToolDialog(this.activity);
            this.dialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Positions 0 to 3 map to the debug report, logout, account switch and the
                    // exit-dialog toggle; any other position does nothing.
                    switch(position) {
                        case 0: {
                            Log.d("quicksdk ToolBar", "");
                            SdkFacade.getInstance().showDebugDialog(activity);
                            break;

                        }
                        case 1: {
                            Log.d("quicksdk ToolBar", "");
                            UserAdapter.getInstance().logout(activity);
                            break;
                        }
                        case 2: {
                            Log.d("quicksdk ToolBar", "");
                            UserAdapter.getInstance().switchAccount(activity);
                            break;
                        }
                        case 3: {
                            Log.d("quicksdk ToolBar", "");
                            // Sets the channel exit-dialog flag to the opposite of what
                            // isShowExitDialog currently reports.
                            if(QuickSDK.getInstance().isShowExitDialog()) {
                                FloatToolBar.this.showMessage("");
                                SdkAdapter.setChannelHasExitDialog(false);
                            }
                            else {
                                FloatToolBar.this.showMessage("");
                                SdkAdapter.setChannelHasExitDialog(true);
                            }

                            break;
                        }
                    }
                }
            });
            this.dialog.show();
        }

        // On the first call the dialog was just shown, so this is skipped; later calls show it
        // again only if it was dismissed.
        if(!this.dialog.isShowing()) {
            this.dialog.show();
        }
    }

    private void removeToolBar() {
        // The flag guards removeView, which fails for a view that is not attached to this window
        // manager.
        if(this.added) {
            this.windowManager.removeView(this.toolBarLayout);
            this.added = false;
        }
    }

    private void addToolBar() {
        // Guards against a second addView of the same layout, which the WindowManager rejects.
        if(!this.added) {
            this.windowManager.addView(this.toolBarLayout, this.windowParams);
            this.added = true;
        }
    }
}
