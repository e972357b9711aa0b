/*
 * Edits a stored user profile: the picture, name, mobile number and email. It reads these from
 * AppUtils into the form. Tapping the picture opens the gallery with request code 1, and
 * onActivityResult shows the chosen image. Save reads whatever bitmap the view then holds and
 * stores it as Base64 under "photo" with the text fields under "name", "mobile" and "email".
 */
package com.Dallaza.Callhistory.VideoCodeForEarnReward;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.Dallaza.Callhistory.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.AdHelper;
import unnamed.AppUtils;

public class User_Detail extends SadiActivity {
    CircleImageView profileImage;
    EditText nameInput,emailInput,mobileInput;
    ImageView saveButton,backButton;

    String userName,userEmail,userMobile;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.user_detail);

        AdHelper.loadInterstitial(this);
        AdHelper.loadNative(this);

         backButton = findViewById(R.id.back_button);
         saveButton = findViewById(R.id.save_button);

        profileImage = findViewById(R.id.profile_image);
        nameInput = findViewById(R.id.name_edit);
        mobileInput = findViewById(R.id.mobile_edit);
        emailInput = findViewById(R.id.email_edit);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // When no stored picture exists, the layout's default image stays and is what gets saved.
        Bitmap profileBitmap = AppUtils.getProfileImage();
        if (profileBitmap != null)
            profileImage.setImageBitmap(profileBitmap);

        nameInput.setText(AppUtils.getUserName());
        mobileInput.setText(AppUtils.getMobile());
        emailInput.setText(AppUtils.getEmail());

        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.playSound(R.raw.button_click);

                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Request code 1 is matched in onActivityResult, which puts the picked image into
                // profileImage.
                startActivityForResult(intent, 1);
            }
        });


        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the bitmap currently displayed, whether it is the stored picture, a newly
                // picked one or the layout default.
                Bitmap icon = ((BitmapDrawable)profileImage.getDrawable()).getBitmap();

                userName = nameInput.getText().toString();
                userEmail = emailInput.getText().toString();
                userMobile = mobileInput.getText().toString();
                // Only the email is required; the name and mobile are saved even when empty. The
                // screen closes only after a successful save.
                if (userEmail.equals("") || userEmail.equals(null)) {
                    emailInput.setError("Please Enter Email Id");
                }else{
                     // The picture is stored as text by encoding the bitmap to Base64 through
                     // SadiActivity.
                     AppUtils.putValue("photo", SadiActivity.encodeBitmapToBase64(icon));
                    AppUtils.putValue("name",userName);
                    AppUtils.putValue("mobile",userMobile);
                    AppUtils.putValue("email",userEmail);

                    onBackPressed();
                }


            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick leaves the current image unchanged.
        switch (requestCode) {
            // Request codes 0 and 1 both load the returned image URI into the profile view.
            case 0:
                if (resultCode == RESULT_OK) {
                    Uri imageUri = data.getData();
                    profileImage.setImageURI(imageUri);
                }
                return;
            case 1:
                if (resultCode == RESULT_OK) {
                    Uri imageUri2 = data.getData();
                    profileImage.setImageURI(imageUri2);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
