package tutorial;

import com.facebook.rebound.Spring;

/**
 * Sets the spring's end value to 1.0; the spring then runs there and notifies its listeners.
 */
public final class FinishAnimationRunnable implements Runnable {
   public final Spring animator;

   public FinishAnimationRunnable(Spring animator) {
      this.animator = animator;
   }

   public final void run() {
      // move to 1.0 unless it is already there and at rest
      this.animator.setEndValue(1.0D);
   }
}
