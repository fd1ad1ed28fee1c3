/*
 * Contract for setting and observing the current loading RenderMode.
 */
package app.render2;

import telmeto.render.renderer.RenderMode;
import androidx.lifecycle.LiveData;

public interface LoadingStateSource {
	void setLoadingState(RenderMode mode);
	
	LiveData<RenderMode> getLoadingState();
}
