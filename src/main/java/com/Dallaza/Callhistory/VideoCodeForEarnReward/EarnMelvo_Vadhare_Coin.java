/*
 * Runs a pick-three-cards coin game. Six face-down card images each award a random 5 to 50 coins
 * when tapped, up to three taps. After the third tap the earned total is added to stored points
 * and a two-hour cooldown starts. onCreate checks the cooldown time stored under "get_extra_time";
 * if it is still running, it sets extraTimeActive, which blocks every card tap, and opens the
 * reward dialog with a countdown of remainingMillis. Each accepted tap goes through
 * rollCoinReward, which adds to totalCoins, and then revealCard, which flips the card and covers
 * one of three step images. The screen also shows a banner ad and opens the scratch card, video
 * and spin wheel activities.
 */
package com.Dallaza.Callhistory.VideoCodeForEarnReward;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.Dallaza.Callhistory.R;
import com.Dallaza.Callhistory.TikTokVideoStatus.activity.main.NewVideoSplash;
import com.Dallaza.Callhistory.VideoUIData.EarnScratchCardActivity;
import com.Dallaza.Callhistory.VideoUIData.EarnSpinWheelActivity;

import java.util.Date;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityUtils;
import unnamed.AdManager;
import unnamed.AppUtils;

public class EarnMelvo_Vadhare_Coin extends SadiActivity implements View.OnClickListener {

    ImageView backButton;
    ImageView cardImage1;
    ImageView cardImage2;
    ImageView cardImage3;
    ImageView cardImage4;
    ImageView cardImage5;
    ImageView cardImage6;

    TextView coinText1;
    TextView coinText2;
    TextView coinText3;
    TextView coinText4;
    TextView coinText5;
    TextView coinText6;
    LinearLayout scratchCardButton;

    LinearLayout spinWheelButton;
    LinearLayout videoButton;

    ImageView thirdStepImage;
    ImageView firstStepImage;

    ImageView secondStepImage;

    /**
     * Inclusive bounds for one card's reward. rollCoinReward draws from maxCoins - minCoins + 1 =
     * 46 values, so every roll is between 5 and 50.
     */
    final int minCoins = 5;
    final int maxCoins = 50;

    Dialog dialog;

    /**
     * True only when onCreate finds the two-hour cooldown still running. It blocks every card tap
     * in onClick and switches the reward dialog to its "Sorry" countdown form.
     */
    Boolean extraTimeActive = false;

    /**
     * Running sum of the coins rolled on this screen. showRewardDialog adds it to stored points,
     * so it is 0 when the dialog opens from the cooldown path in onCreate.
     */
    int totalCoins = 0;

    /**
     * Set as a side effect of isCooldownActive to the milliseconds left in the cooldown, and later
     * used as the countdown length.
     */
    long remainingMillis;

    /**
     * Counts every card tap, including taps after the third on cards that still have listeners.
     * onClick acts only while it is below 4, and revealCard uses the values 1, 2 and 3 to pick the
     * step image.
     */
    int tapCount = 0;

    TextView dialogTitleText;

    TextView dialogTimerText;
    TextView dialogMessageText;

    ImageView dialogIcon;

    LinearLayout dialogButton;

    /**
     * Kept so onDestroy can cancel it. It stays null when no cooldown countdown was started.
     */
    CountDownTimer countDownTimer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fullscreen flag is set before super.onCreate and setContentView, so it applies
        // before any content is attached to the window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_coin_screen);

        /*set status bar color*/
        ActivityUtils.setStatusBarColor(this);
        ActivityUtils.setNavigationBarColor(this);

        FrameLayout frameLayout = findViewById(R.id.ad_view_container);
        new AdManager().showBannerAd(EarnMelvo_Vadhare_Coin.this, frameLayout);

        // This runs before the card views are bound. showRewardDialog only uses views from its own
        // dialog layout, so it does not depend on them.
        if (isCooldownActive("get_extra_time")) {
            extraTimeActive = true;
            showRewardDialog();
        }

        firstStepImage = findViewById(R.id.step1);
        secondStepImage = findViewById(R.id.step2);
        thirdStepImage = findViewById(R.id.step3);
        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Each card routes to this activity's onClick, which tells the cards apart by view id.
        cardImage1 = findViewById(R.id.image1);
        cardImage1.setOnClickListener(this);
        cardImage2 = findViewById(R.id.image2);
        cardImage2.setOnClickListener(this);
        cardImage3 = findViewById(R.id.image3);
        cardImage3.setOnClickListener(this);
        cardImage4 = findViewById(R.id.image4);
        cardImage4.setOnClickListener(this);
        cardImage5 = findViewById(R.id.image5);
        cardImage5.setOnClickListener(this);
        cardImage6 = findViewById(R.id.image6);
        cardImage6.setOnClickListener(this);
        coinText1 = findViewById(R.id.first_coins_text);
        coinText2 = findViewById(R.id.ads_remove);
        coinText3 = findViewById(R.id.all_coins);
        coinText4 = findViewById(R.id.ads_text);
        coinText5 = findViewById(R.id.coins_text);
        coinText6 = findViewById(R.id.all_coins_coins);
        scratchCardButton = findViewById(R.id.scratch_card_layout);
        videoButton = findViewById(R.id.video_button_layout);
        spinWheelButton = findViewById(R.id.spin_layout);

        scratchCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.animateClick(scratchCardButton);
                ActivityUtils.openActivity(EarnMelvo_Vadhare_Coin.this, EarnScratchCardActivity.class, "false");
            }
        });

        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.animateClick(videoButton);
                ActivityUtils.openActivity(EarnMelvo_Vadhare_Coin.this, NewVideoSplash.class, "false");
            }
        });

        spinWheelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.animateClick(spinWheelButton);
                ActivityUtils.openActivity(EarnMelvo_Vadhare_Coin.this, EarnSpinWheelActivity.class, "false");
            }
        });

    }

    /**
     * Reads the last reward time stored under key, which is 0 when none is stored. When a time
     * exists, it sets remainingMillis to the two-hour window minus the elapsed time. Example: a
     * 30-minute-old stamp gives 7,200,000 - 1,800,000 = 5,400,000 ms left and returns true. A
     * stamp older than two hours makes remainingMillis negative and returns false.
     */
    private boolean isCooldownActive(String key) {
        long lastRewardTime = AppUtils.getLong(key, 0L);
        if (lastRewardTime > 0) {
            long currentTime = getCurrentTimeMillis();
            long elapsed = currentTime - lastRewardTime;
            long cooldown = TimeUnit.MINUTES.toMillis(120); // 2 hours
            remainingMillis = cooldown - elapsed;
            return remainingMillis >= 0;
        }
        return false;
    }

    /**
     * Wall-clock time in epoch milliseconds, the same base as the stored cooldown stamp it is
     * compared with.
     */
    private long getCurrentTimeMillis() {
        return new Date().getTime();
    }

    @Override
    public void onClick(View view) {
        // The count goes up before the check, so taps 1 to 3 are accepted and the fourth and later
        // taps do nothing.
        tapCount += 1;
        if (tapCount < 4 && !extraTimeActive) {
            // Removing the listener from the tapped card stops the same card from being rolled
            // twice.
            view.setOnClickListener(null);
            if (view.getId() == R.id.image1) {
                coinText1.setVisibility(View.VISIBLE);
                // Rolling also adds the amount to totalCoins, so after three taps the dialog total
                // equals the sum of the three values shown on the cards.
                int coins = rollCoinReward();
                coinText1.setText(String.valueOf(coins) + " coins");
                revealCard(cardImage1);

            } else if (view.getId() == R.id.image2) {
                coinText2.setVisibility(View.VISIBLE);
                int coins = rollCoinReward();
                coinText2.setText(String.valueOf(coins) + " coins");
                revealCard(cardImage2);

            } else if (view.getId() == R.id.image3) {
                coinText3.setVisibility(View.VISIBLE);
                int coins = rollCoinReward();
                coinText3.setText(String.valueOf(coins) + " coins");
                revealCard(cardImage3);

            } else if (view.getId() == R.id.image4) {
                coinText4.setVisibility(View.VISIBLE);
                int coins = rollCoinReward();
                coinText4.setText(String.valueOf(coins) + " coins");
                revealCard(cardImage4);

            } else if (view.getId() == R.id.image5) {
                coinText5.setVisibility(View.VISIBLE);
                int coins = rollCoinReward();
                coinText5.setText(String.valueOf(coins) + " coins");
                revealCard(cardImage5);

            } else if (view.getId() == R.id.image6) {
                coinText6.setVisibility(View.VISIBLE);
                int coins = rollCoinReward();
                coinText6.setText(String.valueOf(coins) + " coins");
                revealCard(cardImage6);

            }
        }

    }

    /**
     * Random.nextInt(46) gives 0 to 45, and adding minCoins shifts the range to 5 to 50. For
     * example, a draw of 0 yields 5 and a draw of 45 yields 50. A new Random is created on each
     * call.
     */
    private int rollCoinReward() {
        int coins = new Random().nextInt(maxCoins - minCoins + 1) + minCoins;
        totalCoins += coins;
        return coins;
    }

    /**
     * Flips the card by shrinking scaleX to 0, swapping in the face image in the end listener,
     * then growing it back, so the image change happens while the card is edge-on. It then uses
     * tapCount to pick the step image to cover. Any value other than 1 or 2 falls to the last
     * branch, which only the third accepted tap reaches.
     */
    private void revealCard(final ImageView card) {
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(card, "scaleX", 1f, 0f);
        final ObjectAnimator animator2 = ObjectAnimator.ofFloat(card, "scaleX", 0f, 1f);
        animator1.setInterpolator(new DecelerateInterpolator());
        animator2.setInterpolator(new AccelerateDecelerateInterpolator());
        animator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                card.setImageResource(R.drawable.queen_of_hearts);
                animator2.start();
            }
        });
        animator1.start();

        if(tapCount==1){
            coverCard(firstStepImage);

        }else if(tapCount==2){
            coverCard(secondStepImage);

        }else{
            coverCard(thirdStepImage);
            // Saving the time before the dialog opens starts the two-hour window that
            // isCooldownActive checks the next time onCreate runs.
            AppUtils.putLong("get_extra_time", getCurrentTimeMillis());
            // extraTimeActive is still false here, so the dialog shows the earned total without a
            // countdown.
            showRewardDialog();

        }

    }

    /**
     * Builds a full-screen, non-cancelable dialog with a native ad, shows totalCoins, and adds it
     * to both the "point" and "Extratemp" stored values. Both stored strings go through
     * Integer.parseInt, so a value that is not a whole number throws NumberFormatException. On the
     * cooldown path the dialog is retitled "Sorry" and starts the countdown, whose ticks overwrite
     * the earned-coins text.
     */
    private void showRewardDialog() {
        dialog = new Dialog(this, R.style.DialogTheme);
        dialog.setContentView(R.layout.dialouge);

        /*set status bar color*/
        ActivityUtils.setStatusBarColor(this);

        FrameLayout frameLayout = dialog.findViewById(R.id.native_ad_container);
        ImageView closeImage = dialog.findViewById(R.id.close_image);
        new AdManager().showDialogNativeAd(EarnMelvo_Vadhare_Coin.this, frameLayout, closeImage);

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(false);

        dialogIcon = dialog.findViewById(R.id.reject_image);
        dialogTimerText = dialog.findViewById(R.id.msg);
        dialogTitleText = dialog.findViewById(R.id.tile_text);
        dialogMessageText = dialog.findViewById(R.id.email);
        dialogButton = dialog.findViewById(R.id.okk);
        dialogTimerText.setText("You have earned "+String.valueOf(totalCoins) + " Coins");

        // Example: stored points "120" with totalCoins 75 writes "195". On the cooldown path
        // totalCoins is 0, so the stored value is rewritten unchanged.
        int coin=Integer.parseInt(AppUtils.getPoints());
        AppUtils.putValue("point", coin+totalCoins+"");
        int extraCoins=Integer.parseInt(AppUtils.getString("Extratemp"));
        AppUtils.putValue("Extratemp", extraCoins+totalCoins+"");

        if (extraTimeActive) {

            dialogTitleText.setText("Sorry");

            dialogMessageText.setVisibility(View.VISIBLE);
            dialogMessageText.setText("Please try after");

            dialogIcon.setImageResource(R.drawable.tik_clock_red);

            // Ticks once per second. remainingMillis is the value that isCooldownActive computed
            // during onCreate.
            startCountdown(remainingMillis, 1000);

        }
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * onTick splits the remaining time into hours, minutes and seconds for the dialog's timer
     * text. The parts are not zero-padded, so 5,400,000 ms shows as 5400 s, then 1 hour and 1800
     * s, then 30 minutes and 0 seconds, displayed as "1:30:0".
     */
    public void startCountdown(long duration, long interval) {
        countDownTimer = new CountDownTimer(duration, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Convert the remaining time to hours, minutes, and seconds
                int seconds = (int) (millisUntilFinished / 1000);
                int hours = seconds / 3600;
                seconds %= 3600;
                int minutes = seconds / 60;
                seconds %= 60;

                // Update the TextView with the remaining time
                String timeFormatted = hours + ":" + minutes + ":" + seconds;
                dialogTimerText.setText(timeFormatted);
            }

            @Override
            public void onFinish() {
                // When the countdown is finished, update the TextView to show 00:00:00
                dialogTimerText.setText("00:00:00");
                cancel();
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops ticks that would otherwise keep writing to the dialog text after the activity is
        // destroyed.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    /**
     * Same flip as revealCard, but it turns a step image to the card back and does not touch
     * tapCount or the coin totals.
     */
    private void coverCard(final ImageView card) {
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(card, "scaleX", 1f, 0f);
        final ObjectAnimator animator2 = ObjectAnimator.ofFloat(card, "scaleX", 0f, 1f);
        animator1.setInterpolator(new DecelerateInterpolator());
        animator2.setInterpolator(new AccelerateDecelerateInterpolator());
        animator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                card.setImageResource(R.drawable.card_back);
                animator2.start();
            }
        });
        animator1.start();
    }

}
