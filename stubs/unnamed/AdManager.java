// Stand-in for the app's banner and native ad manager: shows no ad, reaches no server.
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class AdManager {

    public void showBannerAd(Activity activity, FrameLayout container) {
    }

    public void showNativeAd(Activity activity, FrameLayout container, ImageView image) {
    }

    public void showDialogNativeAd(Activity activity, FrameLayout container, ImageView image) {
    }
}
