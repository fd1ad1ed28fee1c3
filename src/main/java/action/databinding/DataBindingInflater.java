/*
 * Inflates a data-binding layout and ties its release to the owner's lifecycle by adding a
 * ResetOnDestroy observer that wraps a release action. Callers get the binding inside a LiveData
 * holder, released by ReleaseLiveBinding, or get the binding itself or its root view, released
 * through PostBindingRelease.
 */
package action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.y_2;

public final class DataBindingInflater {

    public static final DataBindingInflater INSTANCE = new DataBindingInflater();

    public static /* synthetic */ LiveData inflateLiveData$default(DataBindingInflater dataBindingInflater,
            LifecycleOwner lifecycleOwner, LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean add, int i) {
        // Bit 0x10 marks that no value for "add" was passed
        if ((i & 0x10) != 0) add = false;
        // Only bit 0x10 is checked; e.g. i = 0x10 forces add to false whatever was passed, and
        // other bits are ignored.
        return dataBindingInflater.inflateLiveData(lifecycleOwner, inflater, layoutId, parent, add);
    }

    public static <T extends ViewDataBinding> LiveData<T> inflateLiveData(LifecycleOwner lifecycleOwner,
            LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return inflateLiveData(lifecycleOwner, inflater, layoutId, parent, false);
    }

    public static <T extends ViewDataBinding> LiveData<T> inflateLiveData(LifecycleOwner lifecycleOwner,
            LayoutInflater inflater, int layoutId, ViewGroup parent, boolean add) {
        // With add false the parent only supplies layout params and the inflated root is not
        // attached to it.
        T binding = DataBindingUtil.inflate(inflater, layoutId, parent, add);
        y_2<T> bindingData = new y_2<>();
        bindingData.l(binding);
        // The release action wraps this same holder, so at release time it reads back the binding
        // stored just above.
        lifecycleOwner.getLifecycle().addObserver(new ResetOnDestroy(new ReleaseLiveBinding(bindingData)));
        return bindingData;
    }

    public static <T extends ViewDataBinding> T inflateUnpacked(LifecycleOwner lifecycleOwner,
            LayoutInflater inflater, int layoutId, ViewGroup parent, boolean add) {
        T binding = DataBindingUtil.inflate(inflater, layoutId, parent, add);
        // The one-element array is shared with the release action and its task, which later nulls
        // slot 0.
        lifecycleOwner.getLifecycle().addObserver(new ResetOnDestroy(new PostBindingRelease(new ViewDataBinding[]{binding})));
        return binding;
    }

    public static View inflateRoot(LifecycleOwner lifecycleOwner, LayoutInflater inflater, int layoutId,
            ViewGroup parent) {
        ViewDataBinding inflateUnpacked = inflateUnpacked(lifecycleOwner, inflater, layoutId, parent,
                false);
        return inflateUnpacked.getRoot();
    }
}
