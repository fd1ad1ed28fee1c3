/*
 * A layout listener that widens the tap area of a native ad's call-to-action button to the whole
 * root view. It holds the ad view weakly. Once the view is gone, it unregisters itself from the
 * observer at the next layout pass. Otherwise it rebuilds the touch delegate only when the root
 * size differs from the recorded touchBounds, which it updates in place.
 */
package app.ads.inline;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class TouchDelegateLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

   public final DraleVikAdapter owner;
   public final WeakReference viewRef;
   public final ViewTreeObserver viewTreeObserver;
   /**
    * Mutable and updated on each rebuild, so it records the root size the current delegate was
    * made for.
    */
   public final Rect touchBounds;

   public TouchDelegateLayoutListener(DraleVikAdapter owner, WeakReference viewRef, ViewTreeObserver viewTreeObserver, Rect touchBounds) {
      this.owner = owner;
      this.viewRef = viewRef;
      this.viewTreeObserver = viewTreeObserver;
      this.touchBounds = touchBounds;
   }

   @Override
   public void onGlobalLayout() {
      DraleVikView nativeAdView = (DraleVikView) viewRef.get();
      if (nativeAdView == null) {
         // A dead observer cannot be modified, so removal is attempted only while it is alive.
         if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnGlobalLayoutListener(this);
         }
      } else {
         Objects.requireNonNull(owner);
         View view = nativeAdView.getRootView();
         // Only rebuild the touch delegate when the view's size changed.
         if (touchBounds.width() != view.getWidth() || touchBounds.height() != view.getHeight()) {
            View touchTarget = nativeAdView.getCtaButtonView();
            // Without a button the bounds stay unchanged, so the next layout pass tries again.
            if (touchTarget != null) {
               Rect bounds = new Rect(0, 0, view.getWidth(), view.getHeight());
               view.setTouchDelegate(new TouchDelegate(bounds, touchTarget));
               touchBounds.set(bounds);
            }
         }
      }
   }
}
