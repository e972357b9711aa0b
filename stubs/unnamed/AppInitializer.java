// Stand-in for the push-notification SDK start: registers nothing, reaches no server.
package unnamed;

import android.content.Context;

public class AppInitializer {

    public AppInitializer(Context context) {
    }

    public void start() {
    }
}
