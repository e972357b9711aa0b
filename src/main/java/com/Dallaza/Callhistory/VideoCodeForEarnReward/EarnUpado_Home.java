/*
 * Offers six withdrawal tiers, from 100 to 400, that trade stored points for a cash amount, at
 * costs from 10,000 to 35,000 points. onClick sets requiredPoints for the tapped tier and then
 * calls requestWithdrawal. If the balance is high enough, that opens a form asking for contact and
 * payment details; otherwise it opens a "Sorry" dialog with a native ad. Submitting the form with
 * a contact number shows a progress dialog for three seconds through the shared handler. After
 * that, showWithdrawalConfirmation subtracts requiredPoints from stored points and shows a
 * confirmation whose button closes the screen; the balance text refreshes in onResume.
 */
package com.Dallaza.Callhistory.VideoCodeForEarnReward;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.Dallaza.Callhistory.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ActivityUtils;
import unnamed.AdManager;
import unnamed.AppUtils;

public class EarnUpado_Home extends SadiActivity implements View.OnClickListener {

    LinearLayout rewardOption300Layout;
    LinearLayout rewardOption250Layout;
    LinearLayout rewardOption200Layout;
    LinearLayout rewardOption150Layout;
    LinearLayout rewardOption100Layout;
    LinearLayout rewardOption400Layout;
    ImageView backButton;
    TextView balanceText;
    CircleImageView profileImage;
    ImageView submitButton;
    ImageView dialogImage;

    EditText amountText;
    EditText contactInput;
    EditText detailInput;
    EditText codeInput;

    Dialog dialog;

    /**
     * Cash amount of the tier being requested, shown in the form and in the confirmation text.
     */
    int selectedAmount = 0;

    /**
     * Point cost of the chosen tier. It must be set before requestWithdrawal, which compares the
     * balance against it, and showWithdrawalConfirmation reads it again when deducting.
     */
    int requiredPoints = 0;

    /**
     * Posts the delayed confirmation step. onDestroy clears all of its callbacks, so no
     * confirmation dialog opens after the activity is destroyed.
     */
    Handler handler = new Handler();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upado);
        // Called before any other AppUtils read in this activity, including the user name and
        // profile image below.
        AppUtils.openPreferences("UserData");

        /*set status bar color*/
        ActivityUtils.setStatusBarColor(this);
        ActivityUtils.setNavigationBarColor(this);

        rewardOption400Layout = findViewById(R.id.upado_layout_400);
        rewardOption300Layout = findViewById(R.id.upado_layout_300);
        rewardOption250Layout = findViewById(R.id.upado_layout_250);
        rewardOption200Layout = findViewById(R.id.upado_layout_200);
        rewardOption150Layout = findViewById(R.id.upado_layout_150);
        rewardOption100Layout = findViewById(R.id.upado_layout_100);
        backButton = findViewById(R.id.back_button);

        rewardOption400Layout.setOnClickListener(this);
        rewardOption300Layout.setOnClickListener(this);
        rewardOption250Layout.setOnClickListener(this);
        rewardOption200Layout.setOnClickListener(this);
        rewardOption150Layout.setOnClickListener(this);
        rewardOption100Layout.setOnClickListener(this);
        backButton.setOnClickListener(this);

        profileImage = findViewById(R.id.profile_image);

        TextView usernameTextView = findViewById(R.id.name_text);
        balanceText = findViewById(R.id.balance_text);

        usernameTextView.setText(AppUtils.getUserName());

        Bitmap profileBitmap = AppUtils.getProfileImage();
        if (profileBitmap != null) {
            profileImage.setImageBitmap(profileBitmap);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, so the shown balance follows the
        // stored points.
        balanceText.setText(AppUtils.getPoints()+"");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Stores amount, then branches on whether the stored points, parsed as an int, reach
     * requiredPoints. Example: 12,000 points pass the 100 tier (10,000) and fail the 150 tier
     * (15,000). isusd only chooses between a dollar and a rupee suffix; every caller here passes
     * false.
     */
    private void requestWithdrawal(int amount, Boolean isusd) {
        selectedAmount = amount;

        if(Integer.parseInt(AppUtils.getPoints()) >= requiredPoints) {
            dialog = new Dialog(this, R.style.DialogTheme);
            dialog.setContentView(R.layout.upado_cash_dialouge);
            dialog.show();
            dialogImage = dialog.findViewById(R.id.image);
            detailInput = dialog.findViewById(R.id.detail);
            codeInput = dialog.findViewById(R.id.username_text_view);
            amountText = dialog.findViewById(R.id.amount);
            contactInput = dialog.findViewById(R.id.contact);
            submitButton = dialog.findViewById(R.id.submit_button);

            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Only the contact field is checked. An empty contact keeps the form open and
                    // shows a toast, while the detail and code inputs may be left blank.
                    if (contactInput.getText().toString().equals("") || contactInput.getText().toString().equals(null)) {
                        Toast.makeText(EarnUpado_Home.this, "Please enter the contact number", Toast.LENGTH_SHORT).show();
                    } else {

                        dialog.dismiss();
                        final ProgressDialog progressDialog = new ProgressDialog(EarnUpado_Home.this);

                        progressDialog.setMessage("Please Wait");
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        // After a fixed 3,000 ms delay the progress dialog closes and the
                        // confirmation step runs. Nothing typed into the form is passed on.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                showWithdrawalConfirmation(isusd);
                            }
                        }, 3000);
                    }

                }
            });

            if(isusd) {
                amountText.setText(String.valueOf(selectedAmount) + " $");
            }else{
                amountText.setText(String.valueOf(selectedAmount) + " \u20B9");
            }

        }
        else{

            dialog = new Dialog(this, R.style.DialogTheme);

            dialog.setContentView(R.layout.dialouge);

            ActivityUtils.setStatusBarColor(this);
            FrameLayout frameLayout = dialog.findViewById(R.id.native_ad_container);
            ImageView closeImage = dialog.findViewById(R.id.close_image);
            new AdManager().showDialogNativeAd(EarnUpado_Home.this, frameLayout, closeImage);

            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

            dialog.setCancelable(false);

            LinearLayout dialogOkButton = dialog.findViewById(R.id.okk);

            ImageView dialogIcon= dialog.findViewById(R.id.reject_image);
            TextView dialogTitleText = dialog.findViewById(R.id.tile_text);

            TextView dialogTimerText = dialog.findViewById(R.id.msg);

            dialogIcon.setImageResource(R.drawable.tik_poor);
            dialogTitleText.setText( "Sorry");
            dialogTimerText.setText("You have not enough coins");

            dialogOkButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.playSound(R.raw.coin);
                    dialog.dismiss();
                }
            });
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();

        }
    }

    /**
     * Deducts requiredPoints from stored points, writes the result to both "point" and
     * "tempPoint", then shows a "Congratulations" dialog. Example: 25,000 points on the 300 tier
     * leaves 0. The balance is not checked again here; that check happened in requestWithdrawal.
     */
    private void showWithdrawalConfirmation(Boolean isusd) {

        int coins=Integer.parseInt(AppUtils.getPoints())-requiredPoints;
        AppUtils.putValue("point", coins+"");
        AppUtils.putValue("tempPoint",  coins+"");

        dialog = new Dialog(this, R.style.DialogTheme);

        dialog.setContentView(R.layout.dialouge);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.setCancelable(false);

        LinearLayout dialogOkButton = dialog.findViewById(R.id.okk);

        ImageView dialogIcon= dialog.findViewById(R.id.reject_image);
        TextView dialogTitleText = dialog.findViewById(R.id.tile_text);

        TextView dialogTimerText = dialog.findViewById(R.id.msg);

        dialogIcon.setImageResource(R.drawable.tik_done);
        dialogTitleText.setText( "Congratulations");
        if(isusd) {
            dialogTimerText.setText("You are going to receive " + selectedAmount + "$ in 2 business days");
        }else{
            dialogTimerText.setText("You are going to receive " + selectedAmount  + "\u20B9" + " in 2 business days");

        }

        dialogOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                finish();
            }
        });
        // setCanceledOnTouchOutside(true) also makes the dialog cancelable again. Back or an
        // outside touch then closes it without calling finish, and only the OK button leaves the
        // screen.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void onClick(View view) {

        // Tiers and costs: 400 for 35,000, 300 for 25,000, 250 for 20,000, 200 for 18,000, 150 for
        // 15,000 and 100 for 10,000 points. requiredPoints is set first because requestWithdrawal
        // reads it.
        int id = view.getId();
        if (id == R.id.upado_layout_400) {
            requiredPoints = 35000;
            requestWithdrawal(400, false);
        } else if (id == R.id.upado_layout_300) {
            requiredPoints = 25000;
            requestWithdrawal(300, false);
        } else if (id == R.id.upado_layout_250) {
            requiredPoints = 20000;
            requestWithdrawal(250, false);
        } else if (id == R.id.upado_layout_200) {
            requiredPoints = 18000;
            requestWithdrawal(200, false);
        }else if (id == R.id.upado_layout_150) {
            requiredPoints = 15000;
            requestWithdrawal(150, false);
        }else if (id == R.id.upado_layout_100) {
            requiredPoints = 10000;
            requestWithdrawal(100, false);
        } else if (id == R.id.back_button) {
            onBackPressed();
        }

    }
}
