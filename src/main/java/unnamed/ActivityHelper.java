package unnamed;

import android.app.Activity;

/** SlotMainActivity's name for ActivityUtils. */
public class ActivityHelper extends ActivityUtils {

    public static void showAd(Activity activity) {
        AdHelper.loadInterstitial(activity);
    }
}
