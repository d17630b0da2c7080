/*
 * Holds a single process-wide flag, whether the channel shows its own exit dialog, in an eagerly
 * built singleton; it stays false until setShowExitDialog changes it.
 */
package com.quicksdk;

public final class QuickSDK {
    private static final QuickSDK instance = new QuickSDK();
    private boolean showExitDialog = false;

    private QuickSDK() {
    }

    public static QuickSDK getInstance() {
        return instance;
    }

    // Whether the channel shows its own exit dialog.
    public boolean isShowExitDialog() {
        return this.showExitDialog;
    }

    public void setShowExitDialog(boolean showExitDialog) {
        this.showExitDialog = showExitDialog;
    }
}
