/*
 * Setter callback that takes a key and a Boolean. The key must be non-null but is otherwise
 * ignored, and the value is written into the wrapped LiveData.
 */
package app.solmenix;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ForceDimSetter extends Lambda implements Function2 {
    public final MutableLiveData liveData;

    public ForceDimSetter(MutableLiveData liveData) {
        super(2);
        this.liveData = liveData;
    }

    @Override
    public Object invoke(Object obj1, Object obj) {
        Intrinsics.checkNotNullParameter((String)obj1, "<anonymous parameter 0>");
        obj1 = (Boolean)obj;
        // MutableLiveData.setValue must be called on the main thread, so this invoke must be too.
        liveData.setValue(obj1);
        return Unit.INSTANCE;
    }

}
