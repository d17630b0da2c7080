/*
 * Checks UiHelper's dp conversion on an xhdpi display, where one dp is two pixels, and that its
 * saved user name and first-show flags persist across instances.
 */
package com.quicksdk.apiadapter.undefined.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class UiHelperTest {
    private final UiHelper helper = new UiHelper(RuntimeEnvironment.getApplication());

    @Test
    public void convertsDpOnTheAppDisplay() {
        // At xhdpi the density is 2, so 10 dp becomes 20 px, and 0.6 dp (1.2 px) becomes 1.
        assertEquals(20, helper.dpToPx(10f));
        assertEquals(1, helper.dpToPx(0.6f));
        // Width, height and all four margins are doubled alike: margins of 1, 2, 3 and 4 dp become
        // 2, 4, 6 and 8 px in left, top, right, bottom order.
        LinearLayout.LayoutParams params = helper.createMarginLayoutParams(10, 20, 1, 2, 3, 4);
        assertEquals(20, params.width);
        assertEquals(40, params.height);
        assertEquals(2, params.leftMargin);
        assertEquals(4, params.topMargin);
        assertEquals(6, params.rightMargin);
        assertEquals(8, params.bottomMargin);
        // match_parent and wrap_content pass through unconverted
        params = helper.createLayoutParams(-1, -2);
        assertEquals(LinearLayout.LayoutParams.MATCH_PARENT, params.width);
        assertEquals(LinearLayout.LayoutParams.WRAP_CONTENT, params.height);
        assertEquals(0, params.leftMargin);
    }

    @Test
    public void remembersUserNameAndFirstShowFlags() {
        // Fresh state means an empty name and both alerts not yet shown.
        assertEquals("", helper.getUserName());
        assertTrue(helper.isLoginAlertFirstShow());
        assertTrue(helper.isPayAlertFirstShow());
        helper.setUserName("player1");
        helper.markLoginAlertShown();
        // A second helper on the same application sees the saved values, so they are stored
        // outside the instance.
        UiHelper later = new UiHelper(RuntimeEnvironment.getApplication());
        assertEquals("player1", later.getUserName());
        assertFalse(later.isLoginAlertFirstShow());
        assertTrue(later.isPayAlertFirstShow());
        // Marking the pay alert through one helper is seen at once by the other, so later reads
        // the flag afresh rather than keeping a copy from construction.
        helper.markPayAlertShown();
        assertFalse(later.isPayAlertFirstShow());
    }
}
