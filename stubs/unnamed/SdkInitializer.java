// Stand-in for the social sign-in SDK start: reaches no server.
package unnamed;

import android.content.Context;

public class SdkInitializer {

    public static void setApplicationId(String appId) {
    }

    public static void initialize(Context context) {
    }
}
