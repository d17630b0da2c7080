/*
 * Gathers small UI helpers bound to one Context: dp-to-pixel conversion, LinearLayout parameters
 * sized in dp, a few values kept in the private userInfo SharedPreferences file, and rounded
 * GradientDrawable backgrounds built in code. Every size passed to the layout and drawable helpers
 * goes through dpToPx first. The stored user name and the two first-show flags are read with
 * defaults and written synchronously with commit.
 */
package com.quicksdk.apiadapter.undefined.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.LinearLayout;

public final class UiHelper {

    private Context context;

    public UiHelper(Context context) {
        this.context = context;
    }

    public int dpToPx(float dp) {
        // Zero and negative values skip scaling, so MATCH_PARENT (-1) and WRAP_CONTENT (-2) pass
        // through unchanged.
        if(dp <= 0.0f) {
            return (int)dp;
        }

        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.0, 0.6dp gives
        // 1.7 and becomes 1; at density 1.5, 5dp gives 8.0 and becomes 8.
        return (int)(this.context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    public LinearLayout.LayoutParams createLayoutParams(int width, int height) {
        return this.createMarginLayoutParams(width, height, 0, 0, 0, 0);
    }

    /**
     * Width, height and all four margins are taken as dp and converted; special sizes such as
     * WRAP_CONTENT survive because dpToPx leaves non-positive values alone.
     */
    public LinearLayout.LayoutParams createMarginLayoutParams(int width, int height, int left, int top, int right, int bottom) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.dpToPx(width), this.dpToPx(height));
        params.setMargins(this.dpToPx(left),
                      this.dpToPx(top),
                      this.dpToPx(right),
                      this.dpToPx(bottom)
        );
        return params;
    }

    public String getUserName() {
        // Returns the default when no name has been stored yet.
        return this.context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("userName", "");
    }

    public void setUserName(String userName) {
        SharedPreferences.Editor editor = this.context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit();
        editor.putString("userName", userName);
        // commit writes synchronously and returns whether it succeeded, but the result is not
        // checked here.
        editor.commit();
    }

    /**
     * The flag reads as true until this runs; no method in this class sets it back, so the alert
     * counts as shown from then on.
     */
    public void markLoginAlertShown() {
        SharedPreferences.Editor editor = this.context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isFirstShowLoginAlert", false);
        editor.commit();
    }

    public boolean isLoginAlertFirstShow() {
        return this.context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getBoolean("isFirstShowLoginAlert", true);
    }

    /**
     * Same one-way rule as the login flag, kept under its own key.
     */
    public void markPayAlertShown() {
        SharedPreferences.Editor editor = this.context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isFirstShowPayAlert", false);
        editor.commit();
    }

    public boolean isPayAlertFirstShow() {
        return this.context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getBoolean("isFirstShowPayAlert", true);
    }

    public Drawable createOutlineDrawable() {
        int strokeWidth = this.dpToPx(0.6f);
        int cornerRadius = this.dpToPx(5f);
        int strokeColor = Color.parseColor("");
        int fillColor = Color.parseColor("");
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        drawable.setCornerRadius(cornerRadius);
        drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }

    public Drawable createPrimaryButtonDrawable() {
        int cornerRadius = this.dpToPx(3f);
        int pressedColor = Color.parseColor("");
        int disabledColor = Color.parseColor("");
        GradientDrawable pressed = new GradientDrawable();
        pressed.setColor(pressedColor);
        pressed.setCornerRadius(cornerRadius);
        GradientDrawable disabled = new GradientDrawable();
        disabled.setColor(disabledColor);
        disabled.setCornerRadius(cornerRadius);
        // Only pressed and disabled states are registered, so in the normal enabled, unpressed
        // state no entry matches and nothing is drawn. Entries are matched in insertion order, so
        // pressed is tested first.
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, pressed);
        states.addState(new int[]{-android.R.attr.state_enabled}, disabled);
        return states;
    }

    public Drawable createSecondaryButtonDrawable() {
        int cornerRadius = this.dpToPx(3f);
        int pressedColor = Color.parseColor("");
        int disabledColor = Color.parseColor("");
        GradientDrawable pressed = new GradientDrawable();
        pressed.setColor(pressedColor);
        pressed.setCornerRadius(cornerRadius);
        GradientDrawable disabled = new GradientDrawable();
        disabled.setColor(disabledColor);
        disabled.setCornerRadius(cornerRadius);
        // Same structure as the primary drawable, with only the colors differing.
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, pressed);
        states.addState(new int[]{-android.R.attr.state_enabled}, disabled);
        return states;
    }

    public Drawable createEditTextDrawable() {
        int strokeWidth = this.dpToPx(0.5f);
        int cornerRadius = this.dpToPx(3f);
        int focusedColor = Color.parseColor("");
        int unfocusedColor = Color.parseColor("");
        int fillColor = Color.parseColor("");
        GradientDrawable focused = new GradientDrawable();
        focused.setColor(fillColor);
        focused.setCornerRadius(cornerRadius);
        focused.setStroke(strokeWidth, focusedColor);
        GradientDrawable unfocused = new GradientDrawable();
        unfocused.setColor(fillColor);
        unfocused.setCornerRadius(cornerRadius);
        unfocused.setStroke(strokeWidth, unfocusedColor);
        StateListDrawable states = new StateListDrawable();
        // The two entries between them cover every focus state, so one outline always draws; only
        // the stroke color differs between them.
        states.addState(new int[]{android.R.attr.state_focused}, focused);
        states.addState(new int[]{-android.R.attr.state_focused}, unfocused);
        return states;
    }
}
