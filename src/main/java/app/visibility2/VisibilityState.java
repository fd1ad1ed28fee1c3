/*
 * Holds a visibility flag that starts false. isVisible returns the same MutableLiveData stored in
 * visibleState, typed as LiveData for interface callers, while the public field allows setting it.
 */
package app.visibility2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import visibility.VisibilityProvider;

public final class VisibilityState implements VisibilityProvider {

    public final MutableLiveData<Boolean> visibleState = new MutableLiveData<>(false);

    public VisibilityState() {
    }

    @Override
    public LiveData<Boolean> isVisible() {
        return this.visibleState;
    }
}
