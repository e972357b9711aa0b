/*
 * Robolectric tests of the cash-out screen. Picking the 100 option with at least 10000 points
 * opens a form that requires a contact number; once sent, 10000 points are taken and a success
 * dialog shows. With fewer points a "Sorry" dialog opens instead.
 */
package com.Dallaza.Callhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.Dallaza.Callhistory.VideoCodeForEarnReward.EarnUpado_Home;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.AppUtils;

/** Cash-out. */
@RunWith(RobolectricTestRunner.class)
public class EarnUpado_HomeTest {

    /** Opens the screen with the given points and picks the 100 option (cost 10000). */
    Dialog pick100(String points) {
        AppUtils.putValue("point", points);
        Activity home = Robolectric.buildActivity(EarnUpado_Home.class).setup().get();
        // The balance is shown exactly as stored.
        assertEquals(points, ((TextView) home.findViewById(R.id.balance_text)).getText().toString());
        home.findViewById(R.id.upado_layout_100).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void enoughPointsCashOutTakesTheCost() {
        Dialog cash = pick100("12000");
        EditText contact = cash.findViewById(R.id.contact);
        assertNotNull(contact);
        cash.findViewById(R.id.submit_button).performClick();
        // An empty contact only raises a toast, and points stay unchanged.
        assertEquals("Please enter the contact number", ShadowToast.getTextOfLatestToast());
        assertEquals("12000", AppUtils.getPoints());
        contact.setText("9876543210");
        cash.findViewById(R.id.submit_button).performClick();
        // Runs 3 s of posted work before the points and the dialog are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // 12000 - 10000 = 2000.
        assertEquals("2000", AppUtils.getPoints());
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("Congratulations", ((TextView) done.findViewById(R.id.tile_text)).getText().toString());
    }

    @Test
    public void cashDialogNeedsAtLeastTheCost() {
        Dialog sorry = pick100("9999");
        // 9999 is one point short, so the dialog has no contact field.
        assertNull(sorry.findViewById(R.id.contact));
        assertEquals("Sorry", ((TextView) sorry.findViewById(R.id.tile_text)).getText().toString());
        assertEquals("You have not enough coins", ((TextView) sorry.findViewById(R.id.msg)).getText().toString());
        // Exactly 10000 opens the form, so the cost check is inclusive.
        assertNotNull(pick100("10000").findViewById(R.id.contact));
    }
}
