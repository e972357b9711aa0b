/*
 * Shows the user's stored profile (name, email, phone, points, referral code and avatar) and links
 * to the withdrawal, withdrawal history and profile details screens. onCreate loads two banner
 * ads, then binds views, fills them from AppUtils and wires the buttons. That order matters
 * because showUserInfo and the listeners need the bound fields. The avatar is reloaded in
 * onResume, so a picture changed on another screen appears when the user returns. The share and
 * copy actions send or copy the referral code.
 */
package com.Dallaza.Callhistory.VideoCodeForEarnReward;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Dallaza.Callhistory.R;
import com.Dallaza.Callhistory.VideoUIData.EarnHistoryActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ActivityUtils;
import unnamed.AdManager;
import unnamed.AppUtils;
import unnamed.BaseActivity;

public class ProfileActivity extends BaseActivity {

    TextView nameText;
    TextView emailText;
    TextView phoneText;
    TextView pointsText;
    TextView referralText;
    String referralCode;

    CircleImageView avatarImage;

    /**
     * Static, so the last share text built stays on the class after this activity is gone. It is
     * rebuilt on every share tap.
     */
    static String shareMessage;

    @Override
    public void onResume() {
        super.onResume();

        // Relies on bindViews having run in onCreate, which always comes before onResume. On first
        // start the avatar is therefore set twice, once in showUserInfo and once here.
        Bitmap profileBitmap = AppUtils.getProfileImage();
        if (profileBitmap != null) {
            avatarImage.setImageBitmap(profileBitmap);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_profile);
        /*set status bar color*/
        ActivityUtils.setStatusBarColor(this);
        ActivityUtils.setNavigationBarColor(this);

        FrameLayout frameLayout = findViewById(R.id.ad_view_container);
        new AdManager().showBannerAd(ProfileActivity.this, frameLayout);

        FrameLayout frameLayout1 = findViewById(R.id.ad_video_container);
        new AdManager().showBannerAd(ProfileActivity.this, frameLayout1);

        // showUserInfo and onResume use the fields that bindViews assigns, so bindViews must run
        // first.
        bindViews();
        showUserInfo();
        setupButtons();
    }

    private void setupButtons() {
        findViewById(R.id.back_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.id.share_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rebuilt on each tap so it includes the current referral code from AppUtils. The
                // store link uses this app's own package name.
                shareMessage = "Hello Friends, " + getString(R.string.app_name) +" is Earning app with Rupee and Dollar Both and Also Earn with PayTm, PayPal Keep Share With Your Friend/Relative/AnyOne to Fast Earning. Thank You  \n Url : https://play.google.com/store/apps/details?id=" + getPackageName()+"\n Referral Code : " + AppUtils.getReferralCode();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                sendIntent.putExtra(Intent.EXTRA_TEXT,shareMessage);
                // The chooser lets the user pick which app receives the text/plain message.
                startActivity(Intent.createChooser(sendIntent,  "Share Via"));
            }
        });

        findViewById(R.id.copy_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.playSound(R.raw.coin);
                referralCode=AppUtils.getReferralCode();
                // Below API 11 the older text ClipboardManager is used. From API 11 on, the
                // content ClipboardManager takes a ClipData labelled "Text Label".
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    clipboard.setText(referralCode);
                    Toast.makeText(ProfileActivity.this, "Copied to Clipboard!", Toast.LENGTH_SHORT).show();
                } else {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Text Label",referralCode);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(ProfileActivity.this, "Copied to Clipboard!", Toast.LENGTH_SHORT).show();

                }

            }
        });

        findViewById(R.id.upado_cash).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.playSound(R.raw.coin);

                ActivityUtils.openActivity(ProfileActivity.this, EarnUpado_Home.class, "false");

            }
        });

        findViewById(R.id.upado_hostory_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.playSound(R.raw.coin);
                ActivityUtils.openActivity(ProfileActivity.this, EarnHistoryActivity.class, "false");

            }
        });

        findViewById(R.id.go_to_profile_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.playSound(R.raw.coin);
                ActivityUtils.openActivity(ProfileActivity.this, User_Detail.class, "false");

            }
        });
    }

    private void bindViews() {
        nameText = findViewById(R.id.username_text_view);
        emailText = findViewById(R.id.email_text_view);
        phoneText = findViewById(R.id.phone_number_text_view);
        pointsText = findViewById(R.id.points_text_view);
        referralText = findViewById(R.id.referral_text);
        avatarImage = findViewById(R.id.avatar_image);
    }

    private void showUserInfo() {

        emailText.setText(AppUtils.getEmail());

        phoneText.setText(AppUtils.getMobile());

        // getPoints returns a String, so it is set directly; other screens parse the same value
        // with Integer.parseInt.
        pointsText.setText(AppUtils.getPoints());

        referralText.setText(AppUtils.getReferralCode());

        nameText.setText(AppUtils.getUserName());
        Bitmap profileBitmap = AppUtils.getProfileImage();
        if (profileBitmap != null) {
            avatarImage.setImageBitmap(profileBitmap);

        }

    }
}
