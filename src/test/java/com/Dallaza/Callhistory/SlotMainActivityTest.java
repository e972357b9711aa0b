/*
 * Robolectric tests of the slot machine screen and its WheelView reels. A spin uses one stored
 * slot, and three matching symbols pay points that are shown in a dialog. Leaving mid-spin shows
 * no later dialog. With no slots, a popup buys or exchanges slots. A reel's reported symbol
 * depends only on the distance turned. Slots and points are seeded through AppUtils, and the
 * screen's private random is replaced by reflection so outcomes are fixed.
 */
package com.Dallaza.Callhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.Dallaza.Callhistory.SlotMachine.SlotMainActivity;
import com.Dallaza.Callhistory.SlotMachine.WheelView;
import com.Dallaza.Callhistory.VideoUIData.EarnHistoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.AppUtils;
import unnamed.SlotElement;

/** The slot machine and its reels. */
@RunWith(RobolectricTestRunner.class)
public class SlotMainActivityTest {

    @Before
    public void registerSpinSound() {
        // Gives the spin sound a 1000 ms length so the shadow media player can prepare and play
        // it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.Dallaza.Callhistory/" + R.raw.spin_wheel),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    SlotMainActivity open(String slots, String points) {
        AppUtils.putValue("slot", slots);
        AppUtils.putValue("point", points);
        return Robolectric.buildActivity(SlotMainActivity.class).setup().get();
    }

    static Object field(Object o, String name) throws Exception {
        // Reads a private field of SlotMainActivity by name.
        Field f = SlotMainActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    static void idle(long ms) {
        // Advances the main looper's clock, running animations and posted work that fall due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void spinTakesASlotAndPaysForAlikeSymbols() throws Exception {
        SlotMainActivity slot = open("1", "0");
        Field random = SlotMainActivity.class.getDeclaredField("random");
        random.setAccessible(true);
        random.set(slot, new Random(19)); // a seed whose reels stop three alike
        slot.findViewById(R.id.spinButton).performClick();
        // The slot is taken as soon as the spin starts, before the reels stop.
        assertEquals("0", AppUtils.getString("slot"));
        // 4.5 s lets the reels finish turning.
        idle(4500);
        int l = (int) field(slot, "leftResult"), m = (int) field(slot, "middleResult"), r = (int) field(slot, "rightResult");
        int won = Integer.parseInt(AppUtils.getPoints());
        assertTrue(l == m && m == r);
        // Starting from 0 points, three matching symbols must pay between 66 and 80.
        assertTrue(won >= 66 && won <= 80);
        // The result dialog appears within the next second.
        idle(1000);
        TextView alert = ShadowDialog.getLatestDialog().findViewById(R.id.alertText);
        assertTrue(alert.getText().toString().startsWith("You won " + won + " points"));
    }

    @Test
    public void leavingDuringASpinShowsNoDialogLater() throws Exception {
        AppUtils.putValue("slot", "1");
        ActivityController<SlotMainActivity> screen = Robolectric.buildActivity(SlotMainActivity.class).setup();
        Field random = SlotMainActivity.class.getDeclaredField("random");
        random.setAccessible(true);
        random.set(screen.get(), new Random(19));
        screen.get().findViewById(R.id.spinButton).performClick();
        // Destroys the screen while the reels are still turning.
        screen.pause().stop().destroy();
        idle(6000);
        // No dialog may open after the screen is gone.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void noSlotsPopupBuysExchangesAndCloses() {
        SlotMainActivity slot = open("0", "100");
        View popup = slot.findViewById(R.id.slotSlotPopup);
        slot.findViewById(R.id.spinButton).performClick();
        assertEquals(View.VISIBLE, popup.getVisibility());
        // The spin button stays enabled while the popup shows.
        assertTrue(slot.findViewById(R.id.spinButton).isEnabled());
        slot.findViewById(R.id.buySpinLayout).performClick();
        // Buying adds one slot and 10 points: slots 0 → 1 and points 100 → 110.
        assertEquals("1", AppUtils.getString("slot"));
        assertEquals("110", AppUtils.getPoints());
        slot.findViewById(R.id.exchangeLayout).performClick();
        // Exchanging turns 50 points into 5 slots: points 110 → 60 and slots 1 → 6.
        assertEquals("6", AppUtils.getString("slot"));
        assertEquals("60", AppUtils.getPoints());
        slot.findViewById(R.id.exchangeLayout).performClick();
        slot.findViewById(R.id.exchangeLayout).performClick();
        // Two more clicks give points 60 → 10 and slots 6 → 11, so only one of them was charged.
        assertEquals("11", AppUtils.getString("slot"));
        assertEquals("10", AppUtils.getPoints());
        slot.findViewById(R.id.closeButton).performClick();
        assertEquals(View.GONE, popup.getVisibility());
        // Closing the popup refreshes the label with the new slot count.
        assertEquals("Slot Left : 11", ((TextView) slot.findViewById(R.id.leftSlotButton)).getText().toString());
        slot.findViewById(R.id.pointsText).performClick();
        // Tapping the points text opens the history screen.
        assertEquals(EarnHistoryActivity.class.getName(), shadowOf(slot).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reelSymbolDependsOnDistanceOnly() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        int[] distances = {8000, 8300, 8500, 8700}, symbols = {3, 4, 1, 2}; // floorMod(d, 4 * 210) / 210 + 1
        for (int i = 0; i < distances.length; i++) {
            WheelView reel = new WheelView(host);
            List<SlotElement> items = new ArrayList<>();
            // Four plain views make four symbols, so one lap is 840 px.
            for (int k = 0; k < 4; k++) items.add(() -> new View(host));
            reel.setSlotItems(items);
            reel.setNumberOfVisibleItems(2);
            // A 420-px reel with 2 rows gives 210-px rows. For example, 8300 mod 840 = 740 and 740
            // / 210 = 3, so symbol 4.
            reel.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(420, View.MeasureSpec.EXACTLY));
            reel.layout(0, 0, 100, 420);
            // A one-element array so the lambda can store the reported symbol.
            int[] shown = {0};
            reel.setScrollFinishedListener(item -> shown[0] = item);
            // Each reel is new and starts at offset 0, so only the distance decides the result.
            reel.scroll(distances[i], 3500);
            // Waits past the 3500 ms scroll so the end listener has run.
            idle(4000);
            assertEquals(symbols[i], shown[0]);
        }
    }
}
