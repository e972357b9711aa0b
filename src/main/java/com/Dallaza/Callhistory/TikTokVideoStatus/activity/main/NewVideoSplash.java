/*
 * Screen that only sets activity_new_video_splash as its content on top of BaseActivity; it holds
 * no other logic.
 */
package com.Dallaza.Callhistory.TikTokVideoStatus.activity.main;

import android.os.Bundle;

import com.Dallaza.Callhistory.R;

import unnamed.BaseActivity;

public class NewVideoSplash extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_video_splash);
    }
}
