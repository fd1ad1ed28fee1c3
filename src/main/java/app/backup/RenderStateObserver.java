/*
 * Observes render LoadState values and fades MainActivity's overlay to fully transparent once a
 * state is LOADED or ERROR; other states leave the overlay as it is.
 */
package app.backup;

import android.view.View;

import telmeto.MainActivity;
import telmeto.render.renderer.LoadState;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class RenderStateObserver<T> implements Observer {
    public final MainActivity overlayHost;

    // Fades the overlay out once rendering has finished, successfully or not.
    @Override
    public void onChanged(Object o) {
        LoadState state = (LoadState) o;
        if(state == LoadState.LOADED || state == LoadState.ERROR) {
            View view = this.overlayHost.overlay;
            Intrinsics.checkNotNullExpressionValue(view, "overlay");
            // Skips starting a new animation when the overlay is already at alpha 0, so repeated
            // terminal states do not restart the fade.
            if(view.getAlpha() != 0.0f) {
                this.overlayHost.overlay.animate().alpha(0.0f).start();
            }
        }
    }

    public RenderStateObserver(FragmentTransaction fragment, MainActivity overlayHost) {
        this.overlayHost = overlayHost;
    }
}
