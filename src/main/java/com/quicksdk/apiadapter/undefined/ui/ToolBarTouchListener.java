/*
 * Moves the toolbar window by the finger's travel, using FloatToolBar's shared touch point, window
 * params and window manager, and decides for each event whether to consume it.
 */
package com.quicksdk.apiadapter.undefined.ui;

import android.view.MotionEvent;
import android.view.View;

// Drags the toolbar; a touch that did not travel goes on to the click listener.
final class ToolBarTouchListener implements View.OnTouchListener {
    private final FloatToolBar toolBar;
    private boolean moved;

    ToolBarTouchListener(FloatToolBar toolBar) {
        this.toolBar = toolBar;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.toolBar.touchX = event.getRawX();
                this.toolBar.touchY = event.getRawY();
                this.moved = false;
                // Returning false leaves DOWN to the button, so its pressed look and click
                // handling still work.
                return false;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (event.getRawX() - this.toolBar.touchX);
                int dy = (int) (event.getRawY() - this.toolBar.touchY);
                if (dx == 0 && dy == 0) {
                    return this.moved;
                }
                this.moved = true;
                // The stored point moves by the whole-pixel step actually used, so a fraction
                // carries into the next move; for example, raw 100 to 130.7 moves 30 and keeps
                // 0.7.
                this.toolBar.touchX += dx;
                this.toolBar.touchY += dy;
                this.toolBar.windowParams.x += dx;
                this.toolBar.windowParams.y += dy;
                this.toolBar.windowManager.updateViewLayout(this.toolBar.toolBarLayout, this.toolBar.windowParams);
                return true;
            case MotionEvent.ACTION_UP:
                if (this.moved) {
                    // After a drag, the button is unpressed and UP is consumed, so no click fires.
                    view.setPressed(false);
                }
                return this.moved;
            default:
                return false;
        }
    }
}
