/*
 * Observable meter state: visibility, empty and full flags, current and target level, a dimmed
 * flag, and scaleDim mapping one double to another.
 */
package app.solmenix;

import androidx.lifecycle.LiveData;

public interface SolmeNixState {
    public LiveData<Boolean> isMeterVisible();

    public LiveData<Boolean> isMeterEmpty();

    public LiveData<Double> getLevel();

    public LiveData<Boolean> isDimmed();

    public LiveData<Boolean> isMeterFull();

    public LiveData<Double> getTargetLevel();

    public double scaleDim(double paramDouble);
}
