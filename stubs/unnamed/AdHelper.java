// Stand-in for the app's interstitial and native ad loader: shows no ad, reaches no server.
package unnamed;

import android.app.Activity;
import android.content.Context;

public class AdHelper {

    public static String testDeviceId = "";

    public static void init(Context context) {
    }

    public static void loadInterstitial(Activity activity) {
    }

    public static void loadNative(Activity activity) {
    }
}
