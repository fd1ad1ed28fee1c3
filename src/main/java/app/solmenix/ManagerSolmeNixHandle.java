/*
 * Adapts a SolmeNixManager to SolmeNixHandle: reset and getLevel forward to the manager, while
 * isActive always answers false whatever the manager's state.
 */
package app.solmenix;

import androidx.lifecycle.LiveData;

public final class ManagerSolmeNixHandle implements SolmeNixHandle {
    public final SolmeNixManager solmeNixManager;

    public ManagerSolmeNixHandle(SolmeNixManager solmeNixManager) {
        this.solmeNixManager = solmeNixManager;
    }

    @Override // app.solmenix.SolmeNixHandle
    public void reset() {
        this.solmeNixManager.reset();
    }

    @Override // app.solmenix.SolmeNixHandle
    public boolean isActive() {
        return false;
    }

    @Override // app.solmenix.SolmeNixHandle
    public LiveData<Double> getLevel() {
        return this.solmeNixManager.getLevelData();
    }
}
