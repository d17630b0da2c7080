/*
 * Keeps a yes/no entry for each callback name, seeded false for all twelve LifecycleListener
 * methods, and each callback only flips its own entry to true. getNotMade then lists the names
 * still false, in seeding order, which SessionController.getPendingEvents returns as the calls the
 * game still owes.
 */
package com.quicksdk.apiadapter.undefined.ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Notes which of the LifecycleListener callbacks have been made.
public final class LifecycleHooks implements LifecycleListener {
    /**
     * LinkedHashMap keeps the constructor's insertion order, so the not-made list comes out in a
     * fixed order rather than hash order.
     */
    private final Map<String, Boolean> made = new LinkedHashMap<String, Boolean>();

    public LifecycleHooks() {
        // Seeding every name up front is what lets getNotMade report a callback that never came; a
        // name left out here would never be listed.
        String[] names = {"onInit", "onLogin", "onResume", "onNetworkChange", "onLogout", "onPause",
                "onStop", "onDestroy", "onRestart", "onShowUserCenter", "onBackPressed", "onPay"};
        for (String name : names) {
            this.made.put(name, false);
        }
    }

    private void mark(String name) {
        // A put on a key that is already seeded only replaces its value, so repeated calls change
        // nothing, and the map keeps twelve entries in their original order.
        this.made.put(name, true);
    }

    // The callbacks not made yet, by name.
    public List<String> getNotMade() {
        // Builds a new list on every call; for example, after only onInit and onResume it holds
        // the other ten names in seeding order.
        List<String> names = new ArrayList<String>();
        for (Map.Entry<String, Boolean> entry : this.made.entrySet()) {
            if (!entry.getValue()) {
                names.add(entry.getKey());
            }
        }
        return names;
    }

    @Override
    public void onInit() {
        mark("onInit");
    }

    @Override
    public void onLogin() {
        mark("onLogin");
    }

    @Override
    public void onResume() {
        mark("onResume");
    }

    @Override
    public void onNetworkChange() {
        mark("onNetworkChange");
    }

    @Override
    public void onLogout() {
        mark("onLogout");
    }

    @Override
    public void onPause() {
        mark("onPause");
    }

    @Override
    public void onStop() {
        mark("onStop");
    }

    @Override
    public void onDestroy() {
        mark("onDestroy");
    }

    @Override
    public void onRestart() {
        mark("onRestart");
    }

    @Override
    public void onShowUserCenter() {
        mark("onShowUserCenter");
    }

    @Override
    public void onBackPressed() {
        mark("onBackPressed");
    }

    @Override
    public void onPay() {
        mark("onPay");
    }
}
