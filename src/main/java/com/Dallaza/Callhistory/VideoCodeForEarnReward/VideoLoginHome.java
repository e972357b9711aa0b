/*
 * Registers the user. It checks the username, mobile number and password, then marks "register" as
 * "true" in the private "testapp" preferences and saves the profile through AppUtils. A
 * six-character invitation code adds 500 points. It then opens VideoDefaultActivity and finishes.
 * When the flag is already "true" on create, it opens VideoDefaultActivity at once but still sets
 * up this screen without finishing.
 */
package com.Dallaza.Callhistory.VideoCodeForEarnReward;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.Dallaza.Callhistory.R;
import com.Dallaza.Callhistory.VideoUIData.VideoDefaultActivity;

import unnamed.AdHelper;
import unnamed.AppUtils;
import unnamed.AuthHelper;
import unnamed.BannerAdLoader;

public class VideoLoginHome extends SadiActivity{

    EditText usernameInput,emailInput,mobileInput,passwordInput,codeInput;
    TextView submitButton;
    AuthHelper authHelper;
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    /**
     * Holds the point total computed on submit; it is written back only when an invitation code
     * applies.
     */
    int coins = 0;


    @Override
    @SuppressLint("MissingPermission")
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
       setContentView(R.layout.video_user_detail_lay) ;
        this.authHelper = new AuthHelper(this);

        // The default "nil" makes a missing key never match "true".
        this.preferences = getSharedPreferences("testapp", MODE_PRIVATE);
        this.preferencesEditor = this.preferences.edit();
        // This screen is not finished here, so it stays underneath the started activity.
        if (this.preferences.getString("register", "nil").equals("true")) startActivity(new Intent(this, VideoDefaultActivity.class));

        AdHelper.loadInterstitial(this);
        FrameLayout adLay = findViewById(R.id.ad_lay);
        new BannerAdLoader().loadBanner(this,adLay);

        FrameLayout banner = findViewById(R.id.banner_container);
        new BannerAdLoader().loadBanner(this ,banner);

        usernameInput = findViewById(R.id.username_edit);
        mobileInput = findViewById(R.id.phone_edit);
        passwordInput = findViewById(R.id.password_edit);
        emailInput = findViewById(R.id.email_edit);
        codeInput = findViewById(R.id.invitation_code);
        submitButton = findViewById(R.id.done_button);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String usernameIn = usernameInput.getText().toString();
                String mobileIn = mobileInput.getText().toString();
                String passwordIn = passwordInput.getText().toString();
                String emailIn = emailInput.getText().toString();

                // The checks are nested in the order username, mobile, password, so only the first
                // failing field shows an error. The limits are at least 4, 10 and 8 characters;
                // the empty-string tests are already covered by the lengths. The email is not
                // checked. For example, "abc" fails at the username.
                if (!usernameIn.equals("") && usernameIn.length() >= 4) {
                    if (!mobileIn.equals("") && mobileIn.length() >= 10) {
                        if (!(!passwordIn.equals("") && passwordIn.length() >= 8)) {
                            passwordInput.setError("Enter Atlist 8 Character ");
                        }
                        else {
                            VideoLoginHome.this.preferencesEditor.putString("register", "true");
                            // commit writes the flag synchronously, so it is stored before this
                            // screen navigates away.
                            VideoLoginHome.this.preferencesEditor.commit();
                            AppUtils.putValue("name",usernameIn);
                            AppUtils.putValue("mobile",mobileIn);
                            AppUtils.putValue("email",emailIn);
                            final int coinsEarn = 500;
                            // Any code of exactly six characters earns the bonus, and its content
                            // is not checked. For example, stored points of "100" become 600 and
                            // are saved as "600".
                            if (codeInput.getText().length()==6) {
                                coins = Integer.parseInt(AppUtils.getPoints());
                                coins =coins + coinsEarn;
                                AppUtils.putValue("point", coins + "");
                                Toast.makeText(VideoLoginHome.this, "You get 500 coins", Toast.LENGTH_SHORT).show();
                            }
                                // Runs whether or not a code was entered.
                                Intent i = new Intent(VideoLoginHome.this,VideoDefaultActivity.class);
                            startActivity(i);
                                finish();

                        }
                    }
                    else{
                        mobileInput.setError("Enter Valid Phone Number");
                    }
                }
                else{
                    usernameInput.setError("Enter Valid Username");
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back only finishes this screen.
        finish();
    }
}
