/*
 * Opens the toolbar menu on a click; ToolBarTouchListener lets a touch reach this listener only
 * when the touch did not drag.
 */
package com.quicksdk.apiadapter.undefined.ui;

import android.view.View;

final class ToolBarClickListener implements View.OnClickListener {
    private final FloatToolBar toolBar;

    ToolBarClickListener(FloatToolBar toolBar) {
        this.toolBar = toolBar;
    }

    @Override
    public void onClick(View view) {
        this.toolBar.showDialog();
    }
}
