/*
 * Static store for user data plus small app helpers. init must run first: it binds the application
 * context and opens the UserData file. Every later read and write goes through the shared prefs
 * field, which openPreferences can repoint to another file for all callers. Counters such as
 * points, slots and flags default to "0", while text fields such as name default to "".
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.view.View;

import java.util.Random;

/** The user's data, kept in one SharedPreferences file ("UserData" unless opened by another name). */
public class AppUtils {

    /**
     * Holds the application context, so keeping it static does not hold on to an Activity.
     */
    static Context context;
    /**
     * Null until init runs, so any read or write before that fails.
     */
    static SharedPreferences prefs;

    public static void init(Context c) {
        context = c.getApplicationContext();
        openPreferences("UserData");
    }

    public static void openPreferences(String name) {
        // Every later read and write in the process goes to the named file.
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void putValue(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // A missing key reads as "0", so counters parse as zero before they are first set.
        return prefs.getString(key, "0");
    }

    public static String getPoints() {
        return getString("point");
    }

    public static String getTempPoints() {
        return getString("tempPoint");
    }

    public static String getSlots() {
        return getString("slot");
    }

    public static String getScratchStatus() {
        return getString("scratch");
    }

    public static String getUserName() {
        // Text fields default to the empty string rather than "0".
        return prefs.getString("name", "");
    }

    public static String getMobile() {
        return prefs.getString("mobile", "");
    }

    public static String getEmail() {
        return prefs.getString("email", "");
    }

    public static String getRateUs() {
        return getString("rateus");
    }

    public static long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public static Bitmap getProfileImage() {
        String photo = prefs.getString("photo", "");
        // No stored photo means no bitmap.
        if (photo.equals(""))
            return null;
        byte[] bytes = Base64.decode(photo, Base64.DEFAULT);
        // Returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** The user's own code: made once, 6 upper-case letters or digits, then kept. */
    public static String getReferralCode() {
        String code = prefs.getString("referral_code", "");
        // The code is generated only when none is stored. After that every call returns the same
        // code, 6 picks from 36 characters.
        if (code.equals("")) {
            String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
            Random random = new Random();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++)
                sb.append(chars.charAt(random.nextInt(chars.length())));
            code = sb.toString();
            putValue("referral_code", code);
        }
        return code;
    }

    public static void playSound(int resId) {
        // create returns null when the sound cannot be prepared, in which case nothing plays.
        MediaPlayer player = MediaPlayer.create(context, resId);
        if (player == null)
            return;
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Each call makes its own player and releases it when the sound ends.
                mp.release();
            }
        });
        player.start();
    }

    public static void animateClick(final View view) {
        // Shrinks to 90% in 80 ms, then returns to full size in another 80 ms.
        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(80).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.animate().scaleX(1f).scaleY(1f).setDuration(80);
            }
        });
    }

    public static boolean isNetworkAvailable(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
