/*
 * Application-wide lifecycle observer that forwards only activity destruction to an
 * ActivityDestroyListener. Constructing it registers it with the given Application, so it starts
 * receiving every activity's callbacks at once. Each other callback does nothing beyond requiring
 * that a listener exists. A null listener therefore fails with a NullPointerException on the first
 * event rather than at construction.
 */
package ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import eo.p_2;

import java.util.Objects;

public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
   public final ActivityCallbacks.ActivityDestroyListener listener;

   public ActivityCallbacks(Application application, ActivityCallbacks.ActivityDestroyListener listener) {
      // Assigned before registering, so the object is complete before the Application can call
      // back into it.
      this.listener = listener;
      application.registerActivityLifecycleCallbacks(this);
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle bundle) {
      p_2.g(activity, "activity");
      // Objects.requireNonNull throws if the listener is null. The result is discarded, so with a
      // non-null listener this callback has no effect.
      Objects.requireNonNull(this.listener);
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      p_2.g(activity, "activity");
      // The only callback that reaches the listener. It passes along the activity being destroyed,
      // once for each destruction the Application reports.
      this.listener.onActivityDestroyed(activity);
   }

   @Override
   public void onActivityPaused(Activity activity) {
      p_2.g(activity, "activity");
      Objects.requireNonNull(this.listener);
   }

   @Override
   public void onActivityPostCreated(Activity activity, Bundle bundle) {
      p_2.g(activity, "activity");
      // The platform calls the pre and post callbacks only on API 29 and later. On older devices
      // these methods never run, which changes nothing here since they only check the listener.
      Objects.requireNonNull(this.listener);
   }

   @Override
   public void onActivityPostDestroyed(Activity activity) {
      p_2.g(activity, "activity");
      Objects.requireNonNull(this.listener);
   }

   @Override
   public void onActivityPostPaused(Activity activity) {
      p_2.g(activity, "activity");
      Objects.requireNonNull(this.listener);
   }

   @Override
   public void onActivityPostResumed(Activity activity) {
      p_2.g(activity, "activity");
      Objects.requireNonNull(this.listener);
   }

   @Override
   public void onActivityPostSaveInstanceState(Activity activity, Bundle outState) {
      p_2.g(activity, "activity");
      // The saved-state bundle is checked along with the activity, but nothing is written to it.
      p_2.g(outState, "outState");
      Objects.requireNonNull(this.listener);
   }

   @Override
   public void onActivityPostStarted(Activity activity) {
      p_2.g(activity, "activity");
      Objects.requireNonNull(this.listener);
   }

   @Override
   public void onActivityPostStopped(Activity activity) {
      p_2.g(activity, "activity");
      Objects.requireNonNull(this.listener);
   }

   @Override
   public void onActivityPreCreated(Activity activity, Bundle bundle) {
      p_2.g(activity, "activity");
      Objects.requireNonNull(this.listener);
   }

   @Override
   public void onActivityPreDestroyed(Activity activity) {
      p_2.g(activity, "activity");
      Objects.requireNonNull(this.listener);
   }

   @Override
   public void onActivityPrePaused(Activity activity) {
      p_2.g(activity, "activity");
      Objects.requireNonNull(this.listener);
   }

   @Override
   public void onActivityPreResumed(Activity activity) {
      p_2.g(activity, "activity");
      Objects.requireNonNull(this.listener);
   }

   @Override
   public void onActivityPreSaveInstanceState(Activity activity, Bundle outState) {
      p_2.g(activity, "activity");
      p_2.g(outState, "outState");
      Objects.requireNonNull(this.listener);
   }

   @Override
   public void onActivityPreStarted(Activity activity) {
      p_2.g(activity, "activity");
      Objects.requireNonNull(this.listener);
   }

   @Override
   public void onActivityPreStopped(Activity activity) {
      p_2.g(activity, "activity");
      Objects.requireNonNull(this.listener);
   }

   @Override
   public void onActivityResumed(Activity activity) {
      p_2.g(activity, "activity");
      Objects.requireNonNull(this.listener);
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      p_2.g(activity, "activity");
      p_2.g(outState, "outState");
      Objects.requireNonNull(this.listener);
   }

   @Override
   public void onActivityStarted(Activity activity) {
      p_2.g(activity, "activity");
      Objects.requireNonNull(this.listener);
   }

   @Override
   public void onActivityStopped(Activity activity) {
      p_2.g(activity, "activity");
      Objects.requireNonNull(this.listener);
   }

   /**
    * Subclasses supply the single reaction to destruction; no other lifecycle event is delivered
    * to them.
    */
   public abstract static class ActivityDestroyListener {
      public abstract void onActivityDestroyed(Activity activity);
   }
}
