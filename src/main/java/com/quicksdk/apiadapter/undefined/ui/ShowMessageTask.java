/*
 * A Runnable that shows its message as a short Toast on the toolbar's activity, so it can be
 * posted to run on the UI thread.
 */
package com.quicksdk.apiadapter.undefined.ui;

import android.widget.Toast;

final class ShowMessageTask implements Runnable {
    private final FloatToolBar toolBar;
    private final String message;

    ShowMessageTask(FloatToolBar toolBar, String message) {
        this.toolBar = toolBar;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(this.toolBar.activity, this.message, Toast.LENGTH_SHORT).show();
    }
}
