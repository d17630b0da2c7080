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
        super();
        this.context = context;
    }

    public int dpToPx(float dp) {
        if(dp <= 0.0f) {
            return (int)dp;
        }

        return (int)(this.context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    public LinearLayout.LayoutParams createLayoutParams(int width, int height) {
        return this.createMarginLayoutParams(width, height, 0, 0, 0, 0);
    }

    public LinearLayout.LayoutParams createMarginLayoutParams(int width, int height, int left, int top, int right, int bottom) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.dpToPx(((float)width)), this.dpToPx(((float)height)));
        params.setMargins(this.dpToPx(((float)left)),
                      this.dpToPx(((float)top)),
                      this.dpToPx(((float)right)),
                      this.dpToPx(((float)bottom))
        );
        return params;
    }

    public String getUserName() {
        return this.context.getSharedPreferences("userInfo", 0).getString("userName", "");
    }

    public void setUserName(String userName) {
        SharedPreferences.Editor editor = this.context.getSharedPreferences("userInfo", 0).edit();
        editor.putString("userName", userName);
        editor.commit();
    }

    public void markLoginAlertShown() {
        SharedPreferences.Editor editor = this.context.getSharedPreferences("userInfo", 0).edit();
        editor.putBoolean("isFirstShowLoginAlert", false);
        editor.commit();
    }

    public boolean isLoginAlertFirstShow() {
        return this.context.getSharedPreferences("userInfo", 0).getBoolean("isFirstShowLoginAlert", true);
    }

    public void markPayAlertShown() {
        SharedPreferences.Editor editor = this.context.getSharedPreferences("userInfo", 0).edit();
        editor.putBoolean("isFirstShowPayAlert", false);
        editor.commit();
    }

    public boolean isPayAlertFirstShow() {
        return this.context.getSharedPreferences("userInfo", 0).getBoolean("isFirstShowPayAlert", true);
    }

    public Drawable createOutlineDrawable() {
        int strokeWidth = this.dpToPx(0.6f);
        int cornerRadius = this.dpToPx(5f);
        int strokeColor = Color.parseColor("");
        int fillColor = Color.parseColor("");
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        drawable.setCornerRadius(((float)cornerRadius));
        drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }

    public Drawable createPrimaryButtonDrawable() {
        int cornerRadius = this.dpToPx(3f);
        int pressedColor = Color.parseColor("");
        int disabledColor = Color.parseColor("");
        GradientDrawable pressed = new GradientDrawable();
        pressed.setColor(pressedColor);
        pressed.setCornerRadius((float)cornerRadius);
        GradientDrawable disabled = new GradientDrawable();
        disabled.setColor(disabledColor);
        disabled.setCornerRadius((float)cornerRadius);
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{16842919}, pressed);
        states.addState(new int[]{-16842910}, disabled);
        return ((Drawable)states);
    }

    public Drawable createSecondaryButtonDrawable() {
        int cornerRadius = this.dpToPx(3f);
        int pressedColor = Color.parseColor("");
        int disabledColor = Color.parseColor("");
        GradientDrawable pressed = new GradientDrawable();
        pressed.setColor(pressedColor);
        pressed.setCornerRadius((float)cornerRadius);
        GradientDrawable disabled = new GradientDrawable();
        disabled.setColor(disabledColor);
        disabled.setCornerRadius((float)cornerRadius);
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{16842919}, pressed);
        states.addState(new int[]{-16842910}, disabled);
        return ((Drawable)states);
    }

    public Drawable createEditTextDrawable() {
        int strokeWidth = this.dpToPx(0.5f);
        int cornerRadius = this.dpToPx(3f);
        int focusedColor = Color.parseColor("");
        int unfocusedColor = Color.parseColor("");
        int fillColor = Color.parseColor("");
        GradientDrawable focused = new GradientDrawable();
        focused.setColor(fillColor);
        focused.setCornerRadius(((float)cornerRadius));
        focused.setStroke(strokeWidth, focusedColor);
        GradientDrawable unfocused = new GradientDrawable();
        unfocused.setColor(fillColor);
        unfocused.setCornerRadius(((float)cornerRadius));
        unfocused.setStroke(strokeWidth, unfocusedColor);
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{16842908}, focused);
        states.addState(new int[]{-16842908}, unfocused);
        return ((Drawable)states);
    }
}
