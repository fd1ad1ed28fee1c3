/*
 * Runs a repeating highlight animation driven by a Boolean LiveData, observed for the owner's
 * lifecycle. A true value cancels any hide animation and starts one on highlightedView. A false
 * value cancels any show animation and starts one on normalView. An animator already running for
 * the same value is kept, so repeated equal values start nothing new. Each change first enables
 * deferred preview animation on solmeNixView and builds a HighlightAnimationAction for the new
 * animator.
 */
package app.solmenix;

import telmeto.feature.SolmeNixView;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.prefs.live.ViewAnimations;
import app.update2.AppUtilsKt;
import resources.ResourceRepository;

public final class SolmeNixHighlighter {
    /**
     * Set while the highlightedView animation runs; cleared when a false value cancels it.
     */
    public ValueAnimator showAnimator;
    /**
     * Set while the normalView animation runs; cleared when a true value cancels it.
     */
    public ValueAnimator hideAnimator;

    public final void observeHighlight(LifecycleOwner lifecycleOwner, LiveData<Boolean> highlightSolmeNix, ResourceRepository resourceRepository, View highlightedView, SolmeNixView solmeNixView, View normalView) {
        highlightSolmeNix.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean highlight) {
                HighlightAnimationAction onComplete = new HighlightAnimationAction(solmeNixView);
                solmeNixView.setUseDeferredPreviewAnimation(true);
                if (highlight.booleanValue()) {
                    ValueAnimator valueAnimator = SolmeNixHighlighter.this.hideAnimator;
                    if (valueAnimator != null) {
                        valueAnimator.cancel();
                        SolmeNixHighlighter.this.hideAnimator = null;
                    }
                    if (SolmeNixHighlighter.this.showAnimator == null) {
                        SolmeNixHighlighter.this.showAnimator = ViewAnimations.animateHighlightingRepeating(highlightedView, AppUtilsKt.getAnimatingHighlightColors(resourceRepository), onComplete);
                        return;
                    }
                    return;
                }
                ValueAnimator valueAnimator2 = SolmeNixHighlighter.this.showAnimator;
                if (valueAnimator2 != null) {
                    valueAnimator2.cancel();
                    SolmeNixHighlighter.this.showAnimator = null;
                }
                if (SolmeNixHighlighter.this.hideAnimator == null) {
                    SolmeNixHighlighter.this.hideAnimator = ViewAnimations.animateHighlightingRepeating(normalView, AppUtilsKt.getAnimatingHighlightColors(resourceRepository), onComplete);
                }
            }
        });
    }
}
