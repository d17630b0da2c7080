package com.quicksdk.apiadapter.undefined.ui;

// The callbacks that the game makes to the SDK.
public interface LifecycleListener {
    /**
     * LifecycleHooks tracks each of these by its exact method name.
     */
    void onInit();

    void onLogin();

    void onResume();

    void onNetworkChange();

    void onLogout();

    void onPause();

    void onStop();

    void onDestroy();

    void onRestart();

    void onShowUserCenter();

    void onBackPressed();

    void onPay();
}
