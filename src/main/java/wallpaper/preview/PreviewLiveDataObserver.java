/*
 * Turns each Result into a boolean for the target. A Success whose data is true yields true, and
 * any other result yields false. The value is handed to ViewAnimations.setValueIfNew.
 */
package wallpaper.preview;

import androidx.lifecycle.Observer;

import app.prefs.live.ViewAnimations;

import result.Result;

public final class PreviewLiveDataObserver<T> implements Observer {

    public final androidx.lifecycle.w_2 target;

    public PreviewLiveDataObserver(androidx.lifecycle.w_2 target) {
        this.target = target;
    }

    @Override
    public void onChanged(Object o) {
        Result result = (Result) o;
        androidx.lifecycle.w_2 liveData = target;
        // Any result other than Success maps to false.
        Result.Success success = result instanceof Result.Success ? (Result.Success) result : null;
        ViewAnimations.setValueIfNew(liveData, success != null && (Boolean) success.data);
    }

}
