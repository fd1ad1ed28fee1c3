package tutorial;

import animator.Animator;
import animator.AnimatorListener;

import java.util.Iterator;

/**
 * Jumps an animator straight to its end state and notifies its listeners.
 */
public final class FinishAnimationRunnable implements Runnable {
   public final Animator animator;

   public FinishAnimationRunnable(Animator animator) {
      this.animator = animator;
   }

   public final void run() {
      Animator animator = this.animator;
      // move to 1.0 unless it is already there and complete
      if (animator.progress != 1.0D || !animator.isComplete()) {
         // The value and progress are set before the setter and listeners run, so listeners see
         // the final state.
         animator.currentValue = animator.range.value;
         animator.progress = 1.0D;
         animator.setter.set(animator.target);
         // Thanks to the guard above, an animator that has already finished does not fire
         // onFinished twice.
         Iterator listeners = animator.listeners.iterator();

         while(listeners.hasNext()) {
            ((AnimatorListener)listeners.next()).onFinished(animator);
         }
      }

   }
}
