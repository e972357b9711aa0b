// Stand-in for the ad network SDK: shows no ad, reaches no server.
package com.facebook.ads;

public class AdSettings {

    /**
     * Registers no device, unlike the SDK, which marks it for test ads.
     */
    public static void addTestDevice(String deviceId) {
    }
}
