/*
 * Maps the logout and account-switch actions onto the SdkFacade singleton's callbacks.
 */
package com.quicksdk.apiadapter.undefined;

import android.app.Activity;

import com.quicksdk.apiadapter.undefined.ui.SdkFacade;

public final class UserAdapter {
    private static final UserAdapter instance = new UserAdapter();

    private UserAdapter() {
    }

    public static UserAdapter getInstance() {
        return instance;
    }

    public void logout(Activity activity) {
        SdkFacade.getInstance().onLogout();
    }

    /**
     * A switch is a logout followed by a login, in that order.
     */
    public void switchAccount(Activity activity) {
        SdkFacade.getInstance().onLogout();
        SdkFacade.getInstance().onLogin();
    }
}
