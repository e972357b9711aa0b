/*
 * Home screen that links five buttons to five other screens and opens each one without closing
 * itself.
 */
package com.Dallaza.Callhistory.VideoUIData;

import android.os.Bundle;
import android.view.View;

import com.Dallaza.Callhistory.R;
import com.Dallaza.Callhistory.SlotMachine.SlotMainActivity;
import com.Dallaza.Callhistory.VideoCodeForEarnReward.EarnMelvo_Vadhare_Coin;
import com.Dallaza.Callhistory.VideoCodeForEarnReward.ProfileActivity;
import com.Dallaza.Callhistory.VideoCodeForEarnReward.ShareAppForExtraCoin;
import com.Dallaza.Callhistory.VideoCodeForEarnReward.VidcashRate_AppHome;

import unnamed.ActivityUtils;
import unnamed.BaseActivity;

public class VideoDefaultActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_default);
        // buttons[i] opens screens[i], so both arrays must keep the same length and order.
        // Otherwise a button opens the wrong screen or the loop goes out of bounds.
        int[] buttons = {R.id.home_profile, R.id.home_card_game, R.id.home_slot, R.id.home_share, R.id.home_rate};
        Class<?>[] screens = {ProfileActivity.class, EarnMelvo_Vadhare_Coin.class, SlotMainActivity.class,
                ShareAppForExtraCoin.class, VidcashRate_AppHome.class};
        for (int i = 0; i < buttons.length; i++) {
            // Copied into a final local so that each listener keeps its own class; the loop index
            // itself cannot be captured.
            final Class<?> screen = screens[i];
            findViewById(buttons[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing "false" keeps home on the back stack so that Back returns to it.
                    ActivityUtils.openActivity(VideoDefaultActivity.this, screen, "false");
                }
            });
        }
    }
}
