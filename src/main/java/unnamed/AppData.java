package unnamed;

/** SlotMainActivity's name for the AppUtils store: same file, same keys. */
public class AppData extends AppUtils {

    public static void init(String name) {
        openPreferences(name);
    }

    public static String getValue(String key) {
        return getString(key);
    }

    public static String getTempPoints() {
        return getString("tempPoint");
    }

    public static String getSlots() {
        return getString("slot");
    }

    public static String getScratchStatus() {
        return getString("scratch");
    }
}
