/*
 * Builds the force-render-dim preference: an ObservableValueImpl keyed forceRenderDim over a new
 * LiveData that starts at false. Writes go through ForceDimSetter into that same LiveData.
 */
package app.solmenix;

import action.prefs.ObservableValueImpl;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;
import app.update2.AppUtilsKt;

import kotlin.jvm.functions.Function0;

public final class ForceRenderDimProvider extends Lambda implements Function0 {
    /**
     * Stateless shared instance. Each invoke still creates a new LiveData and preference, so any
     * sharing comes from the caller's lazy.
     */
    public static final ForceRenderDimProvider INSTANCE = new ForceRenderDimProvider();

    public ForceRenderDimProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        MutableLiveData localObject1 = new MutableLiveData<>(false);
        // The starting value is read back from the LiveData just created, so it is false.
        Object localObject2 = AppUtilsKt.requireValue(localObject1);
        ForceDimSetter localForceDimSetter = new ForceDimSetter(localObject1);
        Object localObject3 = new ObservableValueImpl("forceRenderDim", localObject1, localObject2, localForceDimSetter);

        return localObject3;
    }
}
