// Stand-in for the push-notification SDK setup: registers nothing, reaches no server.
package unnamed;

import android.content.Context;

public class StartupConfigurator {

    public enum Mode { Notification }

    public static StartupConfigurator with(Context context) {
        return new StartupConfigurator();
    }

    public StartupConfigurator setMode(Mode mode) {
        return this;
    }

    public StartupConfigurator setEnabled(boolean enabled) {
        return this;
    }

    public void apply() {
    }
}
