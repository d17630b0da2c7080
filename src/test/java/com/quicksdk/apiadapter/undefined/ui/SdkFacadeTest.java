/*
 * Robolectric tests of the debug report and the session rules behind SdkFacade, each run inside a
 * freshly set-up MainActivity that is destroyed afterwards. One test logs in, submits two roles
 * and a pay order, then reads the report text; the other submits before any login, checks the
 * failed list, and restarts the activity to check that the list is cleared.
 */
package com.quicksdk.apiadapter.undefined.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.test.supersdkdemo.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SdkFacadeTest {
    private ActivityController<MainActivity> controller;
    /**
     * The facade is a singleton, so its session state persists between tests unless the activity's
     * destroy clears it.
     */
    private final SdkFacade sdk = SdkFacade.getInstance();

    @Before
    public void startApp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void stopApp() {
        controller.destroy();
    }

    @Test
    public void debugReportShowsTheSession() {
        sdk.onLogin();
        sdk.onSubmitRoleInfo(role("S1", "Hero"), true);
        sdk.onSubmitRoleInfo(role("S1", "Hero2"), false);
        sdk.onPayOrder("txn-1", order("cp-1", 6.0), role("S1", "Hero"));

        String report = showReport();
        // These values are expected to come from app_config.properties on the test class path,
        // through AppConfig.
        assertTrue(report.contains("productCode: 10000001"));
        assertTrue(report.contains("productKey: replace-with-the-product-key"));
        assertTrue(report.contains("submitRoleInfo(server: S1, role: Hero, created: true)"));
        assertTrue(report.contains("submitRoleInfo(server: S1, role: Hero2, created: false)"));
        // The amount is printed as a double, so 6.0 appears with its decimal.
        assertTrue(report.contains("payOrder(txn: txn-1, order: cp-1, amount: 6.0, server: S1, role: Hero)"));
        // The login came before the payment, so the order also lands in the unconfirmed list with
        // its txn and amount.
        assertTrue(report.contains("unconfirmed: txn txn-1, amount 6.0"));
        // Nothing calls onNetworkChange here, so it is still listed as pending, while onInit,
        // already called by MainActivity.onCreate, is not.
        assertTrue(report.contains("onNetworkChange"));
        assertFalse(report.contains("onInit"));
        assertTrue(sdk.getFailedEvents().isEmpty());
    }

    @Test
    public void roleAndPayBeforeLoginFail() {
        sdk.onSubmitRoleInfo(role("S2", "Early"), true);
        sdk.onPayOrder("txn-2", order("cp-2", 1.0), role("S2", "Early"));
        // Both calls come before any login, so each adds one failed entry, in call order; the pay
        // order is the second.
        assertEquals(2, sdk.getFailedEvents().size());
        assertTrue(sdk.getFailedEvents().get(1).startsWith("before login: payOrder(txn: txn-2"));
        // With no login, payOrder adds nothing to the unconfirmed list.
        assertFalse(showReport().contains("unconfirmed"));

        controller.destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The rebuilt activity must start with no failed entries left from the previous session.
        assertTrue("a new session starts empty", sdk.getFailedEvents().isEmpty());
    }

    private String showReport() {
        sdk.showDebugDialog(controller.get());
        // Reads the message of the most recent alert dialog, so the report must be the last dialog
        // shown.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static GameRoleInfo role(String server, String name) {
        GameRoleInfo role = new GameRoleInfo();
        role.setServerName(server);
        role.setGameRoleName(name);
        return role;
    }

    private static OrderInfo order(String cpOrderId, double amount) {
        OrderInfo order = new OrderInfo();
        order.setCpOrderID(cpOrderId);
        order.setAmount(amount);
        return order;
    }
}
