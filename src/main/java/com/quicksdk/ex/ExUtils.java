/*
 * Logs the throwable's full stack trace at error level under the tag quicksdk.
 */
package com.quicksdk.ex;

import android.util.Log;

public final class ExUtils {
    private ExUtils() {
    }

    public static void printThrowableInfo(Throwable throwable) {
        Log.e("quicksdk", Log.getStackTraceString(throwable));
    }
}
