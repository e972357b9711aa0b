/*
 * Robolectric tests of the card game screen. Picking three cards adds their coins to the stored
 * points and starts a two-hour wait during which picks pay nothing. A wait begun 121 minutes ago
 * has run out. Three buttons open other game screens. Each test builds the screen afresh, and
 * points and the wait's start time pass through AppUtils.
 */
package com.Dallaza.Callhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.Dallaza.Callhistory.TikTokVideoStatus.activity.main.NewVideoSplash;
import com.Dallaza.Callhistory.VideoCodeForEarnReward.EarnMelvo_Vadhare_Coin;
import com.Dallaza.Callhistory.VideoUIData.EarnScratchCardActivity;
import com.Dallaza.Callhistory.VideoUIData.EarnSpinWheelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import unnamed.AppUtils;

/** The card game. */
@RunWith(RobolectricTestRunner.class)
public class EarnMelvo_Vadhare_CoinTest {

    Activity open() {
        // setup drives create, start and resume, so the layout and click listeners are ready.
        return Robolectric.buildActivity(EarnMelvo_Vadhare_Coin.class).setup().get();
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void threeCardsAddTheirSumAndStartTheWait() {
        AppUtils.putValue("point", "100");
        Activity game = open();
        int sum = 0;
        // Each pair is a card and the text showing the coins it revealed; the three picks are
        // image1, image2 and image5.
        int[][] cards = {{R.id.image1, R.id.first_coins_text}, {R.id.image2, R.id.ads_remove}, {R.id.image5, R.id.coins_text}};
        for (int[] card : cards) {
            game.findViewById(card[0]).performClick();
            // The text looks like "23 coins". The suffix is dropped to parse the number, which
            // must lie in 5..50.
            int coins = Integer.parseInt(((TextView) game.findViewById(card[1])).getText().toString().replace(" coins", ""));
            assertTrue(coins >= 5 && coins <= 50);
            sum += coins;
        }
        // Compared as strings: with 100 stored and cards of 10, 20 and 30, points must read "160".
        assertEquals(100 + sum + "", AppUtils.getPoints());
        Dialog won = ShadowDialog.getLatestDialog();
        assertEquals("You have earned " + sum + " Coins", text(won, R.id.msg));
        // A fourth pick after the win changes nothing: the coins stay hidden, no new dialog opens
        // and points are unchanged.
        game.findViewById(R.id.image3).performClick();
        assertEquals(View.INVISIBLE, game.findViewById(R.id.all_coins).getVisibility());
        assertSame(won, ShadowDialog.getLatestDialog());
        assertEquals(100 + sum + "", AppUtils.getPoints());
        // The win stores when the wait began, in milliseconds since the epoch.
        assertTrue(AppUtils.getLong("get_extra_time", 0) > 0);

        Activity again = open();
        // Runs a second of posted work so the wait dialog can appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog sorry = ShadowDialog.getLatestDialog();
        assertEquals("Sorry", text(sorry, R.id.tile_text));
        // Remaining time is shown as h:mm:ss and is just under two hours, because the wait began
        // moments ago.
        assertTrue(text(sorry, R.id.msg).matches("1:59:\\d+"));
        sorry.findViewById(R.id.okk).performClick();
        // Picks made during the wait must not add coins.
        for (int card : new int[] {R.id.image1, R.id.image2, R.id.image3}) again.findViewById(card).performClick();
        assertEquals(100 + sum + "", AppUtils.getPoints());
    }

    @Test
    public void waitEndsAfterTwoHours() {
        // Backdates the wait start to 121 minutes ago, one minute past the two hours.
        AppUtils.putLong("get_extra_time", new Date().getTime() - TimeUnit.MINUTES.toMillis(121));
        open();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void buttonsOpenOtherGames() {
        Activity game = open();
        int[] ids = {R.id.scratch_card_layout, R.id.video_button_layout, R.id.spin_layout};
        // ids[i] must open screens[i]; getNextStartedActivity takes each intent off the queue in
        // turn.
        Class<?>[] screens = {EarnScratchCardActivity.class, NewVideoSplash.class, EarnSpinWheelActivity.class};
        for (int i = 0; i < ids.length; i++) {
            game.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
