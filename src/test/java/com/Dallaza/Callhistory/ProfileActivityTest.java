/*
 * Robolectric tests of the profile screen. It shows the stored name, email, mobile, points,
 * referral code and photo. It opens the cash-out, history and edit screens, shares the referral
 * code through a chooser and copies it to the clipboard. Values are stored through AppUtils before
 * the screen is built.
 */
package com.Dallaza.Callhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.Dallaza.Callhistory.VideoCodeForEarnReward.EarnUpado_Home;
import com.Dallaza.Callhistory.VideoCodeForEarnReward.ProfileActivity;
import com.Dallaza.Callhistory.VideoCodeForEarnReward.SadiActivity;
import com.Dallaza.Callhistory.VideoCodeForEarnReward.User_Detail;
import com.Dallaza.Callhistory.VideoUIData.EarnHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    String text(ProfileActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsStoredUserAndOpensCashOutHistoryAndEdit() {
        AppUtils.putValue("name", "Anna");
        AppUtils.putValue("email", "ann@example.com");
        AppUtils.putValue("mobile", "9876543210");
        AppUtils.putValue("point", "1200");
        // The photo goes in through SadiActivity's encoder. A 7×5 bitmap gives a width the check
        // below can recognise.
        AppUtils.putValue("photo", SadiActivity.encodeBitmapToBase64(Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888)));
        ProfileActivity screen = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals("Anna", text(screen, R.id.username_text_view));
        assertEquals("ann@example.com", text(screen, R.id.email_text_view));
        assertEquals("9876543210", text(screen, R.id.phone_number_text_view));
        assertEquals("1200", text(screen, R.id.points_text_view));
        // getReferralCode returns the stored code, creating one first if none exists.
        assertEquals(AppUtils.getReferralCode(), text(screen, R.id.referral_text));
        ImageView avatar = screen.findViewById(R.id.avatar_image);
        // A width of 7 shows that the stored photo, not some other image, is displayed.
        assertEquals(7, ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth());

        // buttons[i] must open screens[i]; getNextStartedActivity takes the intents off the queue
        // in click order.
        int[] buttons = {R.id.upado_cash, R.id.upado_hostory_layout, R.id.go_to_profile_button};
        Class<?>[] screens = {EarnUpado_Home.class, EarnHistoryActivity.class, User_Detail.class};
        for (int i = 0; i < buttons.length; i++) {
            screen.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void shareSendsAndCopyClipsTheReferralCode() {
        ProfileActivity screen = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        String code = text(screen, R.id.referral_text);
        // Referral codes are always 6 characters.
        assertEquals(6, code.length());
        screen.findViewById(R.id.share_image).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the end of the text is fixed; the part before it is not checked.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("Referral Code : " + code));
        screen.findViewById(R.id.copy_image).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the bare code in the first clip item.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
