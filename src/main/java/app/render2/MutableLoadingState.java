/*
 * Holds the loading RenderMode in a MutableLiveData that starts at BLUR_FADE, so observers see
 * BLUR_FADE until a caller sets another mode.
 */
package app.render2;

import telmeto.render.renderer.RenderMode;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.prefs.live.ViewAnimations;

public final class MutableLoadingState implements LoadingStateSource {
	public final MutableLiveData<RenderMode> loadingState = new MutableLiveData<>(RenderMode.BLUR_FADE);
	
	@Override
	public void setLoadingState(RenderMode mode) {
		ViewAnimations.setValueIfNew(loadingState, mode);
	}
	
	@Override
	public LiveData<RenderMode> getLoadingState() {
		return loadingState;
	}
}
