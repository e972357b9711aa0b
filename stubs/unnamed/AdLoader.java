// Stand-in for the app's dialog ad loader: shows no ad, reaches no server.
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class AdLoader {

    public void loadAd(Activity activity, FrameLayout container, ImageView image) {
    }
}
