/*
 * Exposes a Boolean flag as LiveData for observers; MutableFlagSource is the implementation that
 * FlagSourceProvider hands out.
 */
package app.render2;

import androidx.lifecycle.LiveData;

public interface FlagSource {
    LiveData<Boolean> getFlag();
}
