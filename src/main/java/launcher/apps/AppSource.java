package launcher.apps;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;

import java.util.Collection;

/**
 * Supplies launcher activities and resolved activities, and looks up items by ComponentKey.
 */
public interface AppSource {
    public Collection<LauncherActivityInfo> getLauncherActivities();

    public Collection<ActivityInfo> queryActivities(Intent intent);

    public int getTargetSdk(ComponentKey componentKey);

    /**
     * The component's enabled setting in the package manager (PackageManager.COMPONENT_ENABLED_STATE_*),
     * which decides whether it shows in the launcher.
     */
    public int getLauncherState(ComponentKey componentKey);

    /**
     * Lookups are by ComponentKey, matching how items compare equal.
     */
    public LaunchableItem findItem(ComponentKey componentKey);
}
