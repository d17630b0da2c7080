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
                tv.setTextSize((float) sizeSp);
            }

        }
    }

    public static SdkFacade getInstance(){
        return SingletonHolder.instance;
    }

    private List<String> fetchFailedEvents() {
        return this.sessionController.getUnconfirmedEvents();
    }

    private List<String> fetchQueuedEvents() {
        return this.sessionController.getQueuedEvents();
    }

    private String buildDebugReport() {
        SdkFacade m_sdk = this;
        StringBuilder sb = new StringBuilder();

        List<String> pending = m_sdk.sessionController.getPendingEvents();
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

        List<String> pay = m_sdk.sessionController.getFailedEvents();
        for(int i=0; i<pay.size(); i++) {
            sb.append("").append(pay.get(i));
            sb.append("\r\n");
        }

        List<String> failed = m_sdk.fetchFailedEvents();
        for(int i=0; i<failed.size(); i++) {
            sb.append("").append(failed.get(i));
            sb.append("\r\n");
        }

        List<String> queued = m_sdk.fetchQueuedEvents();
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

        AlertDialog dialog = new AlertDialog.Builder(activity)
                                            .setMessage(this.buildDebugReport())
                                            .setPositiveButton("", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .show();
        View vw = dialog.getWindow().getDecorView();
        this.setTextSizeRecursive(vw, 12);
        dialog.setMessage(this.buildDebugReport());
        dialog.show();
    }

    public void init(Context context) {
        if(null == this.sessionController) {
            this.lifecycleHooks = new LifecycleHooks();
            this.sessionController = new SessionController(context, this.lifecycleHooks);
        }
    }

    public void onSubmitRoleInfo(GameRoleInfo gameRoleInfo, boolean c) {
        this.lifecycleHooks.onShowUserCenter();
        this.sessionController.submitRoleInfo(gameRoleInfo, c);
    }

    public void onPayOrder(String txn, OrderInfo txnInfo, GameRoleInfo role) {
        this.lifecycleHooks.onPay();
        this.sessionController.payOrder(txn, txnInfo, role);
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
        static SdkFacade instance;

        static {
            SingletonHolder.instance = new SdkFacade();
        }

        private SingletonHolder() {
            super();
        }
    }

}
