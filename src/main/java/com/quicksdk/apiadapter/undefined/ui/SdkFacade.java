/*
 * Routes game lifecycle, login, role and payment events to two collaborators, a LifecycleHooks and
 * a SessionController, and shows their event lists in a debug dialog. A single instance is reached
 * through getInstance. init must run before any other call, because both collaborators are created
 * there and stay null until then. Most lifecycle callbacks go to the hooks only. Login, restart,
 * back press, destroy, role submission and payment also reach the session controller, always after
 * the hooks. The debug report joins product settings from AppConfig with the controller's pending,
 * failed, unconfirmed and queued event lists.
 */
package com.quicksdk.apiadapter.undefined.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.utility.AppConfig;

import java.util.List;

public final class SdkFacade implements LifecycleListener {

    private SessionController sessionController;
    private LifecycleHooks lifecycleHooks;

    /**
     * Walks the view tree depth first and sets every TextView it reaches to the given size;
     * ViewGroups are only descended into. setTextSize reads the value as sp.
     */
    private void setTextSizeRecursive(View root, int sizeSp) {

        if(root instanceof ViewGroup) {

            ViewGroup group = (ViewGroup)root;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                setTextSizeRecursive(group.getChildAt(i), sizeSp);
            }

        } else {

            if(root instanceof TextView) {
                TextView tv = (TextView)root;
                tv.setTextSize(sizeSp);
            }

        }
    }

    public static SdkFacade getInstance(){
        // The holder class is initialized on first access, so the instance is created lazily and
        // only once, under the JVM's class-initialization locking.
        return SingletonHolder.instance;
    }

    private List<String> fetchUnconfirmedEvents() {
        return this.sessionController.getUnconfirmedEvents();
    }

    private List<String> fetchQueuedEvents() {
        return this.sessionController.getQueuedEvents();
    }

    /**
     * Builds CRLF-separated text: a dashed line, the product code, another dashed line, the
     * product key, then one line for each entry of the pending, failed, unconfirmed and queued
     * lists, in that order. With pending [a] and every other list empty, the text after the key
     * line is just a followed by CRLF; an empty list adds nothing.
     */
    private String buildDebugReport() {
        StringBuilder sb = new StringBuilder();

        List<String> pending = this.sessionController.getPendingEvents();
        String productCode = AppConfig.getInstance().getProductCode();
        String productKey = AppConfig.getInstance().getProductKey();
        sb.append("----\r\n");
        sb.append("productCode: " + productCode).append("\r\n");
        sb.append("----\r\n");
        sb.append("productKey: " + productKey).append("\r\n");
        for(int i=0; i<pending.size(); i++) {
            sb.append("").append(pending.get(i));
            sb.append("\r\n");
        }

        List<String> failed = this.sessionController.getFailedEvents();
        for(int i=0; i<failed.size(); i++) {
            sb.append("").append(failed.get(i));
            sb.append("\r\n");
        }

        List<String> unconfirmed = this.fetchUnconfirmedEvents();
        for(int i=0; i<unconfirmed.size(); i++) {
            sb.append("").append(unconfirmed.get(i));
            sb.append("\r\n");
        }

        List<String> queued = this.fetchQueuedEvents();
        for(int i=0; i<queued.size(); i++) {
            sb.append("").append(queued.get(i));
            sb.append("\r\n");
        }

        return sb.toString();
    }

    @Override
    public void onInit() {
        this.lifecycleHooks.onInit();
    }

    public void showDebugDialog(Activity activity) {

        // The dialog is shown before its text is resized, because the message and button views are
        // only installed in the decor view once the dialog has been created by show.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                                            .setMessage(this.buildDebugReport())
                                            .setPositiveButton("", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .show();
        this.setTextSizeRecursive(dialog.getWindow().getDecorView(), 12);
        // The report is built a second time here, so the dialog ends up showing the lists as they
        // stand at this point.
        dialog.setMessage(this.buildDebugReport());
        dialog.show();
    }

    public void init(Context context) {
        // Only the first call creates the collaborators; later calls keep the first context.
        if(null == this.sessionController) {
            this.lifecycleHooks = new LifecycleHooks();
            this.sessionController = new SessionController(context, this.lifecycleHooks);
        }
    }

    public void onSubmitRoleInfo(GameRoleInfo gameRoleInfo, boolean isCreateRole) {
        // Notifies the hooks through onShowUserCenter before the role data reaches the session
        // controller.
        this.lifecycleHooks.onShowUserCenter();
        this.sessionController.submitRoleInfo(gameRoleInfo, isCreateRole);
    }

    public void onPayOrder(String txn, OrderInfo orderInfo, GameRoleInfo role) {
        this.lifecycleHooks.onPay();
        this.sessionController.payOrder(txn, orderInfo, role);
    }

    @Override
    public void onLogin() {
        this.lifecycleHooks.onLogin();
        this.sessionController.onLogin();
    }

    @Override
    public void onResume() {
        this.lifecycleHooks.onResume();
    }

    @Override
    public void onNetworkChange() {
        this.lifecycleHooks.onNetworkChange();
    }

    @Override
    public void onLogout() {
        this.lifecycleHooks.onLogout();
    }

    @Override
    public void onPause() {
        this.lifecycleHooks.onPause();
    }

    @Override
    public void onStop() {
        this.lifecycleHooks.onStop();
    }

    @Override
    public void onDestroy() {
        // An exception from either call is logged and swallowed; if the hooks throw, the session
        // controller is not destroyed.
        try {
            this.lifecycleHooks.onDestroy();
            this.sessionController.onDestroy();
        }
        catch(Exception e) {
            Log.e("quicksdk", "");
        }
    }

    @Override
    public void onRestart() {
        this.lifecycleHooks.onRestart();
        this.sessionController.onRestart();
    }

    @Override
    public void onShowUserCenter() {
        this.lifecycleHooks.onShowUserCenter();
    }

    @Override
    public void onBackPressed() {
        this.lifecycleHooks.onBackPressed();
        this.sessionController.onBackPressed();
    }

    @Override
    public void onPay() {
        this.lifecycleHooks.onPay();
    }

    public List<String> getPendingEvents() {
        return this.sessionController.getPendingEvents();
    }

    public List<String> getFailedEvents() {
        return this.sessionController.getFailedEvents();
    }

    static final class SingletonHolder {
        static final SdkFacade instance = new SdkFacade();

        private SingletonHolder() {
        }
    }

}
