/*
 * Base activity for the earning screens; it only adds a helper that turns a Bitmap into Base64
 * text.
 */
package com.Dallaza.Callhistory.VideoCodeForEarnReward;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

import unnamed.BaseActivity;

public class SadiActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Compresses the bitmap to PNG, where the quality value 100 has no effect because PNG is
     * lossless. It then Base64-encodes the bytes with Base64.DEFAULT line breaks and logs the full
     * string before returning it. A null bitmap throws NullPointerException.
     */
    public static String encodeBitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        String encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);
        Log.d("Image Log:",encodedImage);
        return encodedImage;
    }
}
