package app.solmenix;

import androidx.lifecycle.LiveData;

/**
 * Minimal meter handle: reset, an active flag and the level as LiveData.
 */
public interface SolmeNixHandle {
    void reset();

    boolean isActive();

    LiveData<Double> getLevel();
}
