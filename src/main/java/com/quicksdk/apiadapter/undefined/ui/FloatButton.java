/*
 * Builds the round button for the floating toolbar: a background that changes colour with the
 * pressed state, a white label, and a fixed size from UiHelper.
 */
package com.quicksdk.apiadapter.undefined.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.Button;

// The toolbar's floating button. Placeholder art: a solid circle, darker while pressed, with a word on it.
public final class FloatButton extends Button {

    public FloatButton(Activity activity) {
        super(activity);
        UiHelper helper = new UiHelper(activity);
        StateListDrawable states = new StateListDrawable();
        // The pressed entry must come before the empty catch-all entry, because StateListDrawable
        // uses the first state that matches; in the reverse order the darker colour would never
        // show.
        states.addState(new int[]{android.R.attr.state_pressed}, circle(0xFF0D47A1));
        states.addState(new int[]{}, circle(0xFF1E88E5));
        this.setBackground(states);
        this.setText("SDK");
        this.setTextColor(Color.WHITE);
        // Zero padding leaves the whole circle for the label.
        this.setPadding(0, 0, 0, 0);
        this.setLayoutParams(helper.createLayoutParams(48, 48));
    }

    /**
     * Each call makes its own drawable, so the two states never share one GradientDrawable.
     */
    private static GradientDrawable circle(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }
}
