// Stand-in for the social sign-in helper: signs in nobody, reaches no server.
package unnamed;

import android.app.Activity;

public class AuthHelper {

    public AuthHelper(Activity activity) {
    }
}
