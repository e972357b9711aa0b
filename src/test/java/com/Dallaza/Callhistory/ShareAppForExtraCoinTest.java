/*
 * Robolectric test of the invite screen. It shows the user's referral code and shares one text
 * built from the share message, the code, the referral message and the store link.
 */
package com.Dallaza.Callhistory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.Dallaza.Callhistory.VideoCodeForEarnReward.ShareAppForExtraCoin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class ShareAppForExtraCoinTest {

    @Test
    public void showsCodeAndSharesMessageCodeAndStoreLink() {
        ShareAppForExtraCoin screen = Robolectric.buildActivity(ShareAppForExtraCoin.class).setup().get();
        // Returns the code already stored, or creates and stores one, so it matches what the
        // screen shows.
        String code = AppUtils.getReferralCode();
        assertEquals(code, ((TextView) screen.findViewById(R.id.referral_code_text)).getText().toString());
        screen.findViewById(R.id.share_button).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The first three parts are joined by single spaces, but the referral message runs
        // straight into the link with no space.
        assertEquals(screen.getString(R.string.share_message) + " " + code + " " + screen.getString(R.string.referral_message)
                + "https://play.google.com/store/apps/details?id=com.Dallaza.Callhistory", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
