/*
 * Makes a new MutableLiveData starting at true on each invoke. DimmingStateImpl wraps it lazily as
 * its licence-state holder, so licence counts as granted until the repository emits.
 */
package app.solmenix;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class TrueLiveDataProvider extends Lambda implements Function0 {
    public static final TrueLiveDataProvider INSTANCE = new TrueLiveDataProvider();

    public TrueLiveDataProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>(true);
    }
}
