/*
 * SolmeNixHandle over a caller-supplied MutableLiveData and a fixed active flag. reset does
 * nothing, and getLevel returns the same LiveData given to the constructor, so the caller can
 * still change the level through its own reference.
 */
package app.solmenix;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class StaticSolmeNixHandle implements SolmeNixHandle {
    public final MutableLiveData<Double> level;
    public final boolean active;

    @Override // app.solmenix.SolmeNixHandle
    public void reset() {
    }

    public StaticSolmeNixHandle(MutableLiveData<Double> level, boolean active) {
        this.level = level;
        this.active = active;
    }

    @Override // app.solmenix.SolmeNixHandle
    public boolean isActive() {
        return this.active;
    }

    @Override // app.solmenix.SolmeNixHandle
    public LiveData<Double> getLevel() {
        return this.level;
    }
}
