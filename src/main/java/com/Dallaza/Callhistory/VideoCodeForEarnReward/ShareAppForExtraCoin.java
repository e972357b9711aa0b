/*
 * Full-screen screen that shows the user's referral code alongside a native ad and a banner ad,
 * and shares an invite message. onCreate fills in the code only when AppUtils returns a non-empty
 * one; otherwise the layout's own text stays. The share button calls shareApp, which joins the
 * share message, the space-padded code, the referral message and the store link into one
 * text/plain send through a chooser.
 */
package com.Dallaza.Callhistory.VideoCodeForEarnReward;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.Dallaza.Callhistory.R;

import unnamed.ActivityUtils;
import unnamed.AdManager;
import unnamed.AppUtils;

public class ShareAppForExtraCoin extends SadiActivity {

    TextView titleText;
    TextView referralText;

    Button shareButton;

    ImageView backButton;
    Typeface typeface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate and setContentView so the flag is in place before any content
        // is attached to the window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_layout);
        /*set status bar color*/
        ActivityUtils.setStatusBarColor(this);
        ActivityUtils.setNavigationBarColor(this);

        FrameLayout frameLayout = findViewById(R.id.native_ad_container);
        ImageView nativeAdImage = findViewById(R.id.close_image);
        new AdManager().showNativeAd(ShareAppForExtraCoin.this, frameLayout, nativeAdImage);
        FrameLayout frameLayout1 = findViewById(R.id.ad_view_container);
        new AdManager().showBannerAd(ShareAppForExtraCoin.this, frameLayout1);

        titleText = findViewById(R.id.title_text);
        referralText = findViewById(R.id.referral_code_text);
        shareButton = findViewById(R.id.share_button);
        backButton = findViewById(R.id.back_button);

        if (!AppUtils.getReferralCode().equals("")) {
            referralText.setText(AppUtils.getReferralCode());

        }

        referralText.setTypeface(typeface);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareApp();
            }
        });

    }

    public void shareApp() {
        try {
            String msg = getResources().getString(R.string.share_message);
            // The spaces on both sides keep the code apart from the text around it. For example,
            // the code ABC becomes " ABC " followed directly by the referral message.
            String code = " " + AppUtils.getReferralCode() + " ";

            code += getResources().getString(R.string.referral_message);

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // The full text is the share message, the padded code plus referral message, and the
            // store link, joined with no further separators.
            shareIntent.putExtra(Intent.EXTRA_TEXT, msg + code + "https://play.google.com/store/apps/details?id=com.Dallaza.Callhistory");
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.referral_chose_app)));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
