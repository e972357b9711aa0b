/*
 * Screen that only shows the activity_earn_scratch_card layout; no data is loaded or bound here.
 */
package com.Dallaza.Callhistory.VideoUIData;

import android.os.Bundle;

import com.Dallaza.Callhistory.R;

import unnamed.BaseActivity;

public class EarnScratchCardActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earn_scratch_card);
    }
}
