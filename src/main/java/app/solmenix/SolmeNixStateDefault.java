/*
 * SolmeNixState with inert values: every flag starts false, both levels start at 0.0, and scaleDim
 * returns 0.0 for any input.
 */
package app.solmenix;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class SolmeNixStateDefault implements SolmeNixState {
    /**
     * Declared as LiveData but built as MutableLiveData. This class never writes them, so its own
     * getters hand out the initial values.
     */
    public final LiveData<Boolean> dimmed;
    public final LiveData<Boolean> meterVisible;
    public final LiveData<Boolean> meterFull;
    public final LiveData<Boolean> meterEmpty;
    public final LiveData<Double> level;
    public final LiveData<Double> targetLevel;

    public SolmeNixStateDefault() {
        // A single Boolean.FALSE seeds all four flags, and a single boxed 0.0 seeds both levels.
        Boolean localBoolean = Boolean.FALSE;
        this.dimmed = new MutableLiveData<>(localBoolean);
        this.meterVisible = new MutableLiveData<>(localBoolean);
        this.meterFull = new MutableLiveData<>(localBoolean);
        this.meterEmpty = new MutableLiveData<>(localBoolean);
        Double localDouble = 0.0;
        this.level = new MutableLiveData<>(localDouble);
        this.targetLevel = new MutableLiveData<>(localDouble);
        Long localLong = Long.MAX_VALUE;
        new MutableLiveData<>(localLong);
    }

    @Override
    public LiveData<Boolean> isMeterVisible() {
        return this.meterVisible;
    }

    @Override
    public LiveData<Boolean> isMeterEmpty() {
        return this.meterEmpty;
    }

    @Override
    public LiveData<Double> getLevel() {
        return this.level;
    }

    /**
     * DimmingStateImpl mirrors this flag into getSolmeNixDim, which therefore reads false while
     * this class supplies it.
     */
    @Override
    public LiveData<Boolean> isDimmed() {
        return this.dimmed;
    }

    @Override
    public LiveData<Boolean> isMeterFull() {
        return this.meterFull;
    }

    @Override
    public LiveData<Double> getTargetLevel() {
        return targetLevel;
    }

    @Override
    public double scaleDim(double paramDouble) {
        return 0.0D;
    }
}
