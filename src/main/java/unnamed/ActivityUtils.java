/*
 * Helpers shared by screens: open another screen and optionally close the current one, request an
 * ad, and tint the status and navigation bars with colorPrimaryDark.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.Dallaza.Callhistory.R;

public class ActivityUtils {

    public static void openActivity(Activity from, Class<?> cls, String finish) {
        from.startActivity(new Intent(from, cls));
        // Only the exact string "true" closes the caller; null or any other text leaves it open.
        if ("true".equals(finish))
            from.finish();
    }

    public static void showAd(Activity activity) {
        AdHelper.loadInterstitial(activity);
    }

    public static void setStatusBarColor(Activity activity) {
        activity.getWindow().setStatusBarColor(activity.getColor(R.color.colorPrimaryDark));
    }

    public static void setNavigationBarColor(Activity activity) {
        activity.getWindow().setNavigationBarColor(activity.getColor(R.color.colorPrimaryDark));
    }
}
