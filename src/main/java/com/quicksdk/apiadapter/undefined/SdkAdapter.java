/*
 * Lets channel code set the shared QuickSDK exit-dialog flag with one static call.
 */
package com.quicksdk.apiadapter.undefined;

import com.quicksdk.QuickSDK;

public final class SdkAdapter {
    private SdkAdapter() {
    }

    public static void setChannelHasExitDialog(boolean hasExitDialog) {
        QuickSDK.getInstance().setShowExitDialog(hasExitDialog);
    }
}
