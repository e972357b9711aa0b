package unnamed;

import android.app.ActionBar;
import android.app.Activity;

public class BaseActivity extends Activity {

    public ActionBar getTitleBar() {
        return getActionBar();
    }
}
