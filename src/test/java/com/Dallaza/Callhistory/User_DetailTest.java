/*
 * Tests the profile-edit screen. open() seeds the name and mobile values before building the
 * activity, so they show up prefilled. The first test taps the photo, answers the ACTION_PICK
 * request with a 7×5 PNG served by the shadow content resolver, then saves and checks every stored
 * value. The width of 7 is traced from the decoded ImageView drawable to the saved profile image.
 * The second test saves without an email and checks that nothing changed and the screen stays
 * open.
 */
package com.Dallaza.Callhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import com.Dallaza.Callhistory.VideoCodeForEarnReward.User_Detail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import unnamed.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class User_DetailTest {

    User_Detail screen;

    EditText field(int id) {
        return screen.findViewById(id);
    }

    void open() {
        // These must be stored before buildActivity, because the fields are checked as prefilled
        // right after setup.
        AppUtils.putValue("name", "Anna");
        AppUtils.putValue("mobile", "9876543210");
        screen = Robolectric.buildActivity(User_Detail.class).setup().get();
    }

    @Test
    public void pickedPhotoShowsAndSaveStoresAllAndGoesBack() {
        open();
        assertEquals("Anna", field(R.id.name_edit).getText().toString());
        assertEquals("9876543210", field(R.id.mobile_edit).getText().toString());
        screen.findViewById(R.id.profile_image).performClick();
        // The returned record keeps the request intent, and receiveResult uses that intent to
        // deliver the result with the matching request code.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 7×5 bitmap, compressed as PNG at quality 100, whose width is easy to recognise after
        // decoding.
        Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://photos/picked");
        // Once registered, opening an input stream on this URI through the resolver yields these
        // PNG bytes.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        ImageView photo = screen.findViewById(R.id.profile_image);
        // A width of 7 shows that the screen decoded the image from the returned data URI.
        assertEquals(7, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());

        field(R.id.name_edit).setText("Anne");
        field(R.id.email_edit).setText("anne@example.com");
        screen.findViewById(R.id.save_button).performClick();
        assertEquals("Anne", AppUtils.getUserName());
        assertEquals("anne@example.com", AppUtils.getEmail());
        // The saved image keeps the width of 7, so the picked photo itself was stored.
        assertEquals(7, AppUtils.getProfileImage().getWidth());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void saveWithoutEmailStoresNothing() {
        open();
        field(R.id.name_edit).setText("Anne");
        screen.findViewById(R.id.save_button).performClick();
        assertEquals("Please Enter Email Id", field(R.id.email_edit).getError().toString());
        // The name still equals the value seeded by open(), which shows that the edit to "Anne"
        // was discarded.
        assertEquals("Anna", AppUtils.getUserName());
        assertEquals(null, AppUtils.getProfileImage());
        assertFalse(screen.isFinishing());
    }
}
