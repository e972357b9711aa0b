// Stand-in for the ad network SDK: shows no ad, reaches no server.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /**
     * Empty, unlike the SDK, which starts Audience Network initialization.
     */
    public static void initialize(Context context) {
    }
}
