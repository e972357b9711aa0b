/*
 * Checks that each of the five home buttons starts its own screen. The two arrays are paired by
 * index, so a new button needs its target class at the same position. getNextStartedActivity
 * removes the intent it returns, so each check sees only the activity started by that loop's
 * click, and the same home instance serves all five clicks.
 */
package com.Dallaza.Callhistory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.Dallaza.Callhistory.SlotMachine.SlotMainActivity;
import com.Dallaza.Callhistory.VideoCodeForEarnReward.EarnMelvo_Vadhare_Coin;
import com.Dallaza.Callhistory.VideoCodeForEarnReward.ProfileActivity;
import com.Dallaza.Callhistory.VideoCodeForEarnReward.ShareAppForExtraCoin;
import com.Dallaza.Callhistory.VideoCodeForEarnReward.VidcashRate_AppHome;
import com.Dallaza.Callhistory.VideoUIData.VideoDefaultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoDefaultActivityTest {

    @Test
    public void eachButtonOpensItsScreen() {
        VideoDefaultActivity home = Robolectric.buildActivity(VideoDefaultActivity.class).setup().get();
        // Button ids, in the same order as the classes below.
        int[] buttons = {R.id.home_profile, R.id.home_card_game, R.id.home_slot, R.id.home_share, R.id.home_rate};
        Class<?>[] screens = {ProfileActivity.class, EarnMelvo_Vadhare_Coin.class, SlotMainActivity.class,
                ShareAppForExtraCoin.class, VidcashRate_AppHome.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
