// Stand-in for the analytics SDK start: records nothing, reaches no server.
package com.facebook.appevents;

import android.app.Application;

public class g {

    public static void a(Application application) {
    }
}
