// Stand-in for the app's banner ad loader: shows no ad, reaches no server.
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

public class BannerAdLoader {

    public void loadBanner(Activity activity, FrameLayout container) {
    }
}
