/*
 * Shows a rate-the-app screen with banner and other ads. The first tap on the rate button opens
 * the app's store page and credits 100 points five seconds later. Later taps show a "Sorry,
 * already rated" dialog that can also open the store page. The rated state is kept as the value
 * "rateus" ("0" or "1") and the points as a decimal string under "point", both through AppUtils.
 */
package com.Dallaza.Callhistory.VideoCodeForEarnReward;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.Dallaza.Callhistory.R;

import unnamed.AdHelper;
import unnamed.AppUtils;
import unnamed.BannerAdLoader;

public class VidcashRate_AppHome extends SadiActivity {

    ImageView rateButton,backButton;
    Dialog rateDialog;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // The fullscreen flags are set before super.onCreate and setContentView, so the window is
        // fullscreen from the first layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
      setContentView(R.layout.vidcash_monetery_lay);
        AdHelper.loadInterstitial(this);
        AdHelper.loadNative(this);

        FrameLayout adLay = findViewById(R.id.ad_lay);
        new BannerAdLoader().loadBanner(this,adLay);

        rateButton = findViewById(R.id.rate_button);
        backButton = findViewById(R.id.back_button);


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        rateButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                AppUtils.playSound(R.raw.button_click);
                // Only the exact value "0" counts as not yet rated. "1" is written before the
                // store is opened, so later taps go to the dialog even if the store never showed.
                if (AppUtils.getRateUs().equals("0")) {
                    AppUtils.putValue("rateus", "1");

                    // The store app is tried first. If no app can handle that URI,
                    // ActivityNotFoundException falls back to the store's web page.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.Dallaza.Callhistory"));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.Dallaza.Callhistory")));
                    }


                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {


                        @Override
                        public void run() {

                            // A read-modify-write on the stored string: for example, "250" becomes
                            // 350 and is saved as "350". Integer.parseInt throws
                            // NumberFormatException if the stored value is empty or not numeric.
                            int totalPoint = Integer.parseInt(AppUtils.getPoints())+100;

                            AppUtils.putValue("point", String.valueOf(totalPoint));

                        }
                    }, 5000);
                } else {
                    showAlreadyRatedDialog();

                }
            }
        });



    }
    private void showAlreadyRatedDialog() {
        // The dialog fills the screen and can be closed with Back or an outside touch. Tapping its
        // layout dismisses it and opens the store page again without awarding points.
        rateDialog = new Dialog(this, R.style.AlertDialogTheme);
        rateDialog.setContentView(R.layout.alertbox_screen);
        rateDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        rateDialog.setCancelable(true);

        ImageView mydialogImage = rateDialog.findViewById(R.id.dialog_image);
        LinearLayout mydialogLayout = rateDialog.findViewById(R.id.dialog_layout);
        TextView mydialogTitle = rateDialog.findViewById(R.id.dialog_title);
        TextView mydialogReason = rateDialog.findViewById(R.id.dialog_reason);

        mydialogImage.setImageResource(R.drawable.alert_icon);
        mydialogTitle.setText("Sorry");
        mydialogReason.setText("You have already rated the app");
        mydialogLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rateDialog.dismiss();


                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.Dallaza.Callhistory"));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.Dallaza.Callhistory")));
                }
            }
        });
        rateDialog.setCanceledOnTouchOutside(true);
        rateDialog.show();
    }



}
