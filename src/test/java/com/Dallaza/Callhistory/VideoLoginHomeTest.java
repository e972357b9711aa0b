/*
 * Tests the sign-up screen. submit() fills all five fields, always with the same email, and taps
 * done. A valid form with an invitation code stores the user, gives 500 points, opens
 * VideoDefaultActivity and finishes. Invalid forms are checked one field at a time, with only the
 * first failing field in username, phone, password order getting an error. A stored "register"
 * flag in the "testapp" preferences makes a new instance go straight home.
 */
package com.Dallaza.Callhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.EditText;

import com.Dallaza.Callhistory.VideoCodeForEarnReward.VideoLoginHome;
import com.Dallaza.Callhistory.VideoUIData.VideoDefaultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class VideoLoginHomeTest {

    VideoLoginHome screen = Robolectric.buildActivity(VideoLoginHome.class).setup().get();

    EditText field(int id) {
        return screen.findViewById(id);
    }

    void submit(String user, String mobile, String password, String code) {
        field(R.id.username_edit).setText(user);
        field(R.id.phone_edit).setText(mobile);
        field(R.id.password_edit).setText(password);
        field(R.id.email_edit).setText("ann@example.com");
        field(R.id.invitation_code).setText(code);
        screen.findViewById(R.id.done_button).performClick();
    }

    @Test
    public void signUpWithCodeStoresUserAndBonusAndOpensHome() {
        // The six-character code "ABC123" is what earns the 500-point bonus checked below.
        submit("Anna", "9876543210", "secret12", "ABC123");
        assertEquals("Anna", AppUtils.getUserName());
        assertEquals("9876543210", AppUtils.getMobile());
        assertEquals("ann@example.com", AppUtils.getEmail());
        assertEquals("500", AppUtils.getPoints());
        assertEquals(VideoDefaultActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void onlyTheFirstFailingFieldGetsAnErrorAndNothingIsStored() {
        // A three-letter name fails even though the phone is also short, and the phone field gets
        // no error, which shows that checking stops at the first failure.
        submit("Ann", "98765", "short", "");
        assertEquals("Enter Valid Username", field(R.id.username_edit).getError().toString());
        assertNull(field(R.id.phone_edit).getError());
        // Nine digits fail the phone check, while ten digits pass in the next call.
        submit("Anna", "987654321", "short", "");
        assertEquals("Enter Valid Phone Number", field(R.id.phone_edit).getError().toString());
        assertNull(field(R.id.password_edit).getError());
        // Seven characters fail the password check; the eight-character "secret12" passes
        // elsewhere.
        submit("Anna", "9876543210", "secret1", "");
        assertEquals("Enter Atlist 8 Character ", field(R.id.password_edit).getError().toString());
        assertEquals("", AppUtils.getUserName());
        // "nil" is only the fallback given to getString, so this shows that no "register" key was
        // written.
        assertEquals("nil", RuntimeEnvironment.getApplication().getSharedPreferences("testapp", Context.MODE_PRIVATE).getString("register", "nil"));
        assertNull(shadowOf(screen).getNextStartedActivity());
        // All fields are valid, but the five-character code gives no bonus and the points stay
        // "0".
        submit("Anna", "9876543210", "secret12", "ABC12");
        assertEquals("0", AppUtils.getPoints());
    }

    @Test
    public void registeredUserIsForwardedHome() {
        // commit() writes at once, before the second instance is built; the screen field was
        // already created without the flag, so a new one is needed.
        RuntimeEnvironment.getApplication().getSharedPreferences("testapp", Context.MODE_PRIVATE).edit().putString("register", "true").commit();
        VideoLoginHome again = Robolectric.buildActivity(VideoLoginHome.class).setup().get();
        assertEquals(VideoDefaultActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
