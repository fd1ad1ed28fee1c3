// Stand-in for the app-open ad of the ad network SDK (not served): every load reports no fill, so no
// ad is ever shown and the app goes on as after a failed load.
package ads;

import android.app.Activity;
import android.util.Log;

public class AppOpenAdManager {
    /** The ad network's error code for "no ad to serve". */
    public static final int ERROR_CODE_NO_FILL = 3;

    public AppOpenAdManager() {
    }

    /** Asks for an app-open ad to show over the activity; there is none to give. */
    public void show(Activity activity) {
        Log.d("AppOpenAdManager", "App open ad failed to load: error " + ERROR_CODE_NO_FILL + " (no fill)");
    }
}
