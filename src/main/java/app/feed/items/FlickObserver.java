/*
 * Reacts to each FlickInfo delivered to this observer by driving the rotation animation controller
 * held by the view holder. When flick effects are enabled and a preview session exists, an east or
 * west flick does one of two things. Usually it starts a fresh rotation animation sized by the
 * flick velocity. If a device flick arrives while the previous animation is still running and
 * fewer than eight flicks have been chained, it instead replaces the running animator with a
 * slightly longer one and relaunches a reset coroutine. The animator, chain count, timestamp and
 * pending job all live on the controller and are overwritten here.
 */
package app.feed.items;

import action.types.Direction;
import action.types.DirectionKt;

import telmeto.feed.items.RotatingFeedItemViewHolder;

import android.view.animation.Interpolator;

import androidx.lifecycle.Observer;

import app.animation2.ProgressAnimator;
import app.animation3.AnimatedPreviewAnimationController;
import app.animation3.ResetMultiFlickCountCoroutine;
import app.logging.Logger2;
import render.RenderTimeDelta;
import app.sensor.FlickInfo;
import app.sensor.FlickType;
import app.time.TimestampSource;
import app.wallpaper.design.RotationInfo;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class FlickObserver implements Observer<FlickInfo> {
   public final RotatingFeedItemViewHolder holder;

   public FlickObserver(RotatingFeedItemViewHolder holder) {
      this.holder = holder;
   }

   public final void onChanged(FlickInfo value) {
      FlickInfo flickInfo = value;
      // Nothing happens unless the flick-effects feature gate is on and the user preference read
      // here is above zero, so a value of 0 turns flicks off.
      if ((Boolean)this.holder.featureGate.getFlickFx().value() && ((Number)this.holder.userPreferences.getUserPrefR().value()).doubleValue() > 0) {
         FlickInfo defaultInfo = FlickInfo.DEFAULT_FLICK;
         // An EMPTY value, compared by equality, produces no animation.
         boolean isEmpty = Intrinsics.areEqual(flickInfo, FlickInfo.EMPTY);
         boolean clockwise = true;
         if (!isEmpty) {
            AnimatedPreviewAnimationController controller = this.holder.rotationState;
            // Without a controller on the holder, or without a preview session on that controller,
            // the flick is dropped.
            if (controller != null) {
               Logger2.debug("AnimatedPreviewAnimationController: flick()");
               RotationInfo rotationInfo = controller.previewSession;
               // Only east and west flicks rotate; north and south directions are dropped here.
               if (rotationInfo != null && !DirectionKt.isNorthSouth(flickInfo.direction)) {
                  FlickType type = flickInfo.flickType;
                  // HOME_OFFSET flicks never animate; every other flick type reaches one of the
                  // two paths below.
                  if (type != FlickType.HOME_OFFSET) {
                     ProgressAnimator animator = controller.animator;
                     // another device flick while the previous animation is still running
                     if (animator != null && animator.animating && type == FlickType.DEVICE_FLICK) {
                        int flickCount = controller.count;
                        // Up to eight chained device flicks extend the running animation. Once the
                        // count reaches 8, the flick falls through to the fresh path below, which
                        // resets the count to 0.
                        if (flickCount < 8) {
                           int duration;
                           float step;
                           if (flickCount < 8) {
                              // Each chained flick lengthens the duration by 5% and divides the
                              // end value by 1.2. A duration of 400 with an end value of 1.2
                              // becomes 420 and 1.0.
                              duration = MathKt.roundToInt(animator.duration * 1.05F);
                              step = animator.endValue / 1.2F;
                              controller.count++;
                           } else {
                              if (controller.secondaryAnimator == null) {
                                 controller.secondaryAnimator = animator;
                              }
                              duration = animator.duration;
                              long elapsed = controller.timeRepository.now() - controller.timestamp;
                              if (elapsed <= 700L) {
                                 ProgressAnimator firstAnimator = controller.secondaryAnimator;
                                 step = firstAnimator.endValue;
                              } else {
                                 ProgressAnimator firstAnimator = controller.secondaryAnimator;
                                 step = firstAnimator.endValue * (float)Math.pow(1.2F, (float)((elapsed - 700.0) / 700.0 * 8));
                              }
                           }

                           // The replacement animator reuses the controller's clock, frame delta,
                           // interpolator and enabled check, and it starts from the controller's
                           // current progress.
                           TimestampSource timestampSource = controller.timeRepository;
                           RenderTimeDelta renderTimeDelta = controller.renderTimeDelta;
                           Interpolator interpolator = controller.interpolator;
                           Function0<Boolean> enabledCheck = controller.animationStateCallback;
                           (controller.animator = new ProgressAnimator(duration, timestampSource, renderTimeDelta, interpolator, enabledCheck)).start(step, controller.progress, controller.restoreFpsCallback);
                           // The timestamp is taken after start, so later elapsed-time reads
                           // measure from this chained flick.
                           controller.timestamp = controller.timeRepository.now();
                           // The previous reset job is cancelled before a new one is launched, so
                           // the pending reset always belongs to the latest chained flick.
                           Job resetJob = controller.job;
                           if (resetJob != null) {
                              resetJob.cancel((CancellationException)null);
                           }

                           ResetMultiFlickCountCoroutine reset = new ResetMultiFlickCountCoroutine(controller);
                           controller.job = BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> reset.resetFrameCounter(scope, continuation));
                           // Returning skips the fresh-flick path, which would otherwise zero the
                           // chain count.
                           return;
                        }
                     }

                     // Only an EAST flick sets clockwise; every other direction reaching this line
                     // sets it false.
                     rotationInfo.clockwise = flickInfo.direction != Direction.EAST ? false : clockwise;
                     // Duration scales with velocity and the session's rotation scaler: velocity
                     // 2.0 with scaler 1.0 gives round(2.0 × 350 × 1.0) = 700.
                     int flickDuration = MathKt.roundToInt(flickInfo.velocity * 350 * rotationInfo.inputRotationScaler);
                     TimestampSource timestampSource = controller.timeRepository;
                     RenderTimeDelta renderTimeDelta = controller.renderTimeDelta;
                     Interpolator interpolator = controller.interpolator;
                     Function0<Boolean> enabledCheck = controller.animationStateCallback;
                     ProgressAnimator newAnimator = controller.animator = new ProgressAnimator(flickDuration, timestampSource, renderTimeDelta, interpolator, enabledCheck);
                     float angle = controller.progress;
                     // The first start argument is the current progress divided by velocity × 17 ×
                     // scaler. Progress 34 at velocity 2 and scaler 1 gives 34 / 34 = 1.0.
                     newAnimator.start(angle / (flickInfo.velocity * 17 * rotationInfo.inputRotationScaler), angle, controller.restoreFpsCallback);
                     // Clearing the count and the saved secondary animator makes the next device
                     // flick during a running animation begin a new chain.
                     controller.count = 0;
                     controller.secondaryAnimator = null;
                  }
               }
            }
         }
      }
   }
}
