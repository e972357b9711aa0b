/*
 * Runs the startup screen: it starts background setup and a download service, waits, fills in any
 * missing ad settings, starts the ad and event SDKs, then opens the next screen. onCreate does the
 * setup and checks the network once. With a connection it schedules the delayed step directly.
 * Without one it shows a dialog whose retry button restarts the service and schedules the same
 * step. The delayed step and the routing read the AdPreferences built in onCreate, and onDestroy
 * clears the shared handler so a pending step cannot run after the screen is gone.
 */
package com.Dallaza.Callhistory.VideoCodeForEarnReward;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.Dallaza.Callhistory.DemoActivity;
import com.Dallaza.Callhistory.R;
import com.Dallaza.Callhistory.VideoCodeForEarnReward.Add_Utils.FirebaseDownloadService;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.FirebaseApp;

import unnamed.AdHelper;
import unnamed.AdPreferences;
import unnamed.AppInitializer;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.SdkInitializer;
import unnamed.SessionHelper;
import unnamed.StartupConfigurator;

public class SplashActivity extends BaseActivity {

    /**
     * Set to this screen in onCreate and used as the dialog's context, so it must be assigned
     * before showNoInternetDialog is called.
     */
    BaseActivity activity;
    AdPreferences prefs;
    SessionHelper sessionHelper;
    Handler handler = new Handler();

    /**
     * The dialog cannot be cancelled, so the retry button is the only way forward.
     */
    public void showNoInternetDialog(){
        final Dialog dialog = new Dialog(activity, R.style.CreateCall);
        dialog.setContentView(R.layout.nointernet_dialog_lay);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
        final Button mTryAgain = dialog.findViewById(R.id.btn_try_again);
        TextView msg = dialog.findViewById(R.id.msg);
        msg.setText("No internet connection available.");
        mTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Retry does not check the network again; it restarts the download service and
                // schedules the delayed step whatever the connection state.
                startService(new Intent(SplashActivity.this, FirebaseDownloadService.class));
                scheduleSplashDelay();
            }
        });

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_lay);

        StartupConfigurator.with(this).setMode(StartupConfigurator.Mode.Notification).setEnabled(true).apply();
        FirebaseApp.initializeApp(this);
        new AppInitializer(this).start();
        AdHelper.init(this);
        startService(new Intent(this, FirebaseDownloadService.class));
        prefs = new AdPreferences(this);
        sessionHelper = new SessionHelper(this);
        // Assigned before the network check below, because showNoInternetDialog builds its Dialog
        // from this field.
        activity = this;

        if (!AppUtils.isNetworkAvailable(getApplicationContext())) {
            showNoInternetDialog();
        } else
            scheduleSplashDelay();
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on this handler, including the
        // delayed startup step.
        handler.removeCallbacksAndMessages(null);
    }


    // Fills in defaults for any ad settings that are still empty
    public void initDefaultSettings() {
        // Each setting takes its default only when the stored value is exactly the empty string;
        // any other stored value is kept. A missing launch mode becomes "1", which routes to
        // VideoLoginHome.
        if (prefs.getInterstitialPlacementId().equals("")) {
            prefs.setInterstitialPlacementId("YOUR_INTERSTITIAL_PLACEMENT_ID");
        }
        if (prefs.getNativePlacementId().equals("")) {
            prefs.setNativePlacementId("YOUR_NATIVE_PLACEMENT_ID");
        }
        if (prefs.getBannerPlacementId().equals("")) {
            prefs.setBannerPlacementId("YOUR_BANNER_PLACEMENT_ID");
        }
        if (prefs.getAppId().equals("")) {
            prefs.setAppId("YOUR_FACEBOOK_APP_ID");
        }

        if (prefs.getLaunchMode().equals("")) {
            prefs.setLaunchMode("1");
        }
        if (prefs.getCounter().equals(""))
            prefs.setCounter("0");
        if (prefs.getAdInterval().equals(""))
            prefs.setAdInterval("3");
        if (prefs.getReviewFlag().equals(""))
            prefs.setReviewFlag("No");
    }

    private void scheduleSplashDelay() {
        // The delay is 5000 ms, and the runnable runs on the main thread, where the handler was
        // made with this screen; leaving the screen removes it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initDefaultSettings();
                // initDefaultSettings runs first, so the app id passed here has already been
                // filled in if it was empty.
                SdkInitializer.setApplicationId(prefs.getAppId());
                SdkInitializer.initialize(SplashActivity.this);
                AppEventsLogger.activateApp(getApplication());
                AdSettings.addTestDevice(AdHelper.testDeviceId);
                AudienceNetworkAds.initialize(SplashActivity.this);
                navigateToNextScreen();
            }
        }, 5000);
    }

    private void navigateToNextScreen() {
        // Launch mode "0" opens DemoActivity; "1" and any other value open VideoLoginHome. Calling
        // finish removes the splash from the back stack, so Back does not return to it.
        if (prefs.getLaunchMode().equals("1")) {
            finish();
            startActivity(new Intent(this, VideoLoginHome.class));
        }
        else if (prefs.getLaunchMode().equals("0")) {
            finish();
            startActivity(new Intent(this, DemoActivity.class));
        }
        else {
            finish();
            startActivity(new Intent(this, VideoLoginHome.class));
        }
    }
}
