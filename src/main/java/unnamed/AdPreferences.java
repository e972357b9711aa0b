/*
 * Presents the private ad_settings file as getter/setter pairs, each bound to one fixed key.
 * Everything is stored as a string, so callers must parse counts and flags themselves.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The ad settings that SplashActivity reads and fills in; "" when unset. */
public class AdPreferences {

    /**
     * Every instance opens the same named file, so a value written through one instance is read by
     * the others.
     */
    SharedPreferences prefs;

    public AdPreferences(Context context) {
        prefs = context.getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
    }

    String get(String key) {
        return prefs.getString(key, "");
    }

    void set(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a get made right
        // after sees the new value.
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Each get/set pair must use the same key string, or a stored value is never read back.
     */
    public String getInterstitialPlacementId() { return get("interstitial"); }
    public void setInterstitialPlacementId(String v) { set("interstitial", v); }
    public String getNativePlacementId() { return get("native"); }
    public void setNativePlacementId(String v) { set("native", v); }
    public String getBannerPlacementId() { return get("banner"); }
    public void setBannerPlacementId(String v) { set("banner", v); }
    public String getAppId() { return get("app_id"); }
    public void setAppId(String v) { set("app_id", v); }
    public String getLaunchMode() { return get("launch_mode"); }
    public void setLaunchMode(String v) { set("launch_mode", v); }
    public String getCounter() { return get("counter"); }
    public void setCounter(String v) { set("counter", v); }
    public String getAdInterval() { return get("ad_interval"); }
    public void setAdInterval(String v) { set("ad_interval", v); }
    public String getReviewFlag() { return get("review"); }
    public void setReviewFlag(String v) { set("review", v); }
}
