/*
 * Accepts a context but neither keeps nor uses it; holds no state.
 */
package unnamed;

import android.content.Context;

public class SessionHelper {

    public SessionHelper(Context context) {
    }
}
