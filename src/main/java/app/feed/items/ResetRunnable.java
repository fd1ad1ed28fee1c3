/*
 * Runs one deferred rotation frame for the holder: under the holder's lock it clears
 * frameScheduled, then applies the frame.
 */
package app.feed.items;

import telmeto.feed.items.RotatingFeedItemViewHolder;

public final class ResetRunnable implements Runnable {
   public final RotatingFeedItemViewHolder holder;

   public ResetRunnable(RotatingFeedItemViewHolder holder) {
      this.holder = holder;
   }

   public final void run() {
      synchronized(this.holder.lock) {
         RotatingFeedItemViewHolder holder = this.holder;
         holder.frameScheduled = false;
         holder.applyRotationFrame();
      }
   }
}
