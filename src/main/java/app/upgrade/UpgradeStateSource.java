package app.upgrade;

import androidx.lifecycle.LiveData;

/**
 * Whether the user has upgraded: true once upgraded, false or unset otherwise. The update-overview
 * screen shows its upgrade button while this is not true.
 */
public interface UpgradeStateSource {
    LiveData<Boolean> getUpgraded();
}
