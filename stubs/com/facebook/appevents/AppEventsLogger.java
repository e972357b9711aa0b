// Stand-in for the analytics SDK start: records nothing, reaches no server.
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {

    /**
     * Empty, unlike the SDK, which begins logging app activation events.
     */
    public static void activateApp(Application application) {
    }
}
