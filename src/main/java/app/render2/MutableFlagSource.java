/*
 * Backs FlagSource with a MutableLiveData created without a value, so getFlag().getValue() is null
 * until something sets it; every call returns the same LiveData.
 */
package app.render2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class MutableFlagSource implements FlagSource {
    public final MutableLiveData<Boolean> flag = new MutableLiveData<>();

    @Override
    public LiveData<Boolean> getFlag() {
        return this.flag;
    }
}
