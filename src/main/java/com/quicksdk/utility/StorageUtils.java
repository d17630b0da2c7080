package com.quicksdk.utility;

public final class StorageUtils {
    private StorageUtils() {
    }

    // The SDK's folder in storage.
    public static String getRootDirName() {
        // A bare folder name, not an absolute path.
        return "quicksdk";
    }
}
