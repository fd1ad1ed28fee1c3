/*
 * Exposes one boolean flag as LiveData that callers can observe.
 */
package app.providers;

import androidx.lifecycle.LiveData;

public interface FeatureFlags {
    LiveData<Boolean> observeEnabled();
}
