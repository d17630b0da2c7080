package com.quicksdk.apiadapter.undefined.ui;

import android.content.Context;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

import java.util.ArrayList;
import java.util.List;

// The session that the debug report shows, kept in memory only.
public final class SessionController {
    private final LifecycleHooks hooks;
    /**
     * The calls in arrival order. failed and unconfirmed hold prefixed copies of some of them.
     */
    private final List<String> queued = new ArrayList<String>();
    private final List<String> failed = new ArrayList<String>();
    private final List<String> unconfirmed = new ArrayList<String>();
    private boolean loggedIn = false;

    public SessionController(Context context, LifecycleHooks hooks) {
        this.hooks = hooks;
    }

    // What the game still has to call.
    public List<String> getPendingEvents() {
        return this.hooks.getNotMade();
    }

    public List<String> getQueuedEvents() {
        // Returns the live list, not a copy; onDestroy empties it under any holder.
        return this.queued;
    }

    public List<String> getFailedEvents() {
        return this.failed;
    }

    // Pay orders taken after a login: this channel has no pay server to confirm them.
    public List<String> getUnconfirmedEvents() {
        return this.unconfirmed;
    }

    public void onLogin() {
        // Only onDestroy in this class sets it back to false.
        this.loggedIn = true;
        this.queued.add("onLogin()");
    }

    public void submitRoleInfo(GameRoleInfo role, boolean isCreateRole) {
        queue("submitRoleInfo(" + describe(role) + ", created: " + isCreateRole + ")");
    }

    public void payOrder(String txn, OrderInfo order, GameRoleInfo role) {
        queue("payOrder(txn: " + txn + ", order: " + order.getCpOrderID() + ", amount: " + order.getAmount()
                + ", " + describe(role) + ")");
        // This runs after queue, so an order taken before login lands in failed but never in
        // unconfirmed.
        if (this.loggedIn) {
            this.unconfirmed.add("unconfirmed: txn " + txn + ", amount " + order.getAmount());
        }
    }

    public void onRestart() {
        this.queued.add("onRestart()");
    }

    public void onBackPressed() {
        this.queued.add("onBackPressed()");
    }

    // Ends the session.
    public void onDestroy() {
        // The lists are cleared in place, so lists handed out earlier also read as empty.
        this.loggedIn = false;
        this.queued.clear();
        this.failed.clear();
        this.unconfirmed.clear();
    }

    // Role info and pay orders count as failed when no login came before them.
    private void queue(String line) {
        this.queued.add(line);
        if (!this.loggedIn) {
            this.failed.add("before login: " + line);
        }
    }

    private static String describe(GameRoleInfo role) {
        // role must not be null; null names print as "null".
        return "server: " + role.getServerName() + ", role: " + role.getGameRoleName();
    }
}
