// Stand-in for the outside SDK's resource lookup (no registry serves that SDK):
// resolves a resource name against the running app, as com.belrivan.qipa.R calls it.
package com.supersdk.superutil;

import android.content.Context;

public final class SdkRManager {
    private static Context context;

    private SdkRManager() {
    }

    public static void setContext(Context appContext) {
        context = appContext;
    }

    // The app's id of that resource, 0 where the app has none.
    public static int res_Id(String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
