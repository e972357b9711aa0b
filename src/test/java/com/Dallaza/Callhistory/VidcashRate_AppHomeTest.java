/*
 * Tests the rate screen's button. The screen is built in a field initializer, so each test's
 * AppUtils values are stored after creation and are read only when the click runs. On a first tap
 * the store page opens and, 5 s later, 100 is added to the points and rateus becomes "1". When
 * rateus is already "1", a dialog appears whose body opens the store and awards nothing.
 */
package com.Dallaza.Callhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.Dallaza.Callhistory.VideoCodeForEarnReward.VidcashRate_AppHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class VidcashRate_AppHomeTest {

    VidcashRate_AppHome screen = Robolectric.buildActivity(VidcashRate_AppHome.class).setup().get();

    void assertStoreOpened() {
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store URI carries the app's own package id.
        assertEquals("market://details?id=com.Dallaza.Callhistory", store.getDataString());
    }

    @Test
    public void firstTapOpensStoreAndAddsHundredFiveSecondsLater() {
        AppUtils.putValue("point", "250");
        screen.findViewById(R.id.rate_button).performClick();
        assertStoreOpened();
        // At 4900 ms the points are still 250; the extra 100 ms reaches 5000 ms, where 250 + 100
        // gives 350.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals("250", AppUtils.getPoints());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("350", AppUtils.getPoints());
        assertEquals("1", AppUtils.getRateUs());
    }

    @Test
    public void laterTapShowsAlreadyRatedWhoseBodyOpensStore() {
        AppUtils.putValue("rateus", "1");
        screen.findViewById(R.id.rate_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("You have already rated the app", ((TextView) dialog.findViewById(R.id.dialog_reason)).getText().toString());
        dialog.findViewById(R.id.dialog_layout).performClick();
        assertFalse(dialog.isShowing());
        assertStoreOpened();
        // Six seconds passes the 5 s reward delay; points that were never set read "0", and they
        // stay there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("0", AppUtils.getPoints());
    }
}
