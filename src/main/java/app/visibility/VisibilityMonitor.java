/*
 * Combines app visibility and screen-on state into one visible LiveData. Both sources are
 * registered on a MediatorLiveData. A change in either one recomputes the combined value through
 * updateVisibility, which logs the inputs and passes the result to ViewAnimations.update.
 */
package app.visibility;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.prefs.live.ViewAnimations;
import app.lockscreen.DeviceLockState;
import app.logging.Logger2;
import app.visibility2.DefaultVisibilityState;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityMonitor {
   public final DefaultVisibilityState appVisibility;
   public final DeviceLockState deviceState;
   public final MediatorLiveData<Boolean> visible;

   public VisibilityMonitor(DefaultVisibilityState appVisibility, DeviceLockState deviceState) {
      this.appVisibility = appVisibility;
      this.deviceState = deviceState;
      MediatorLiveData<Boolean> visible = new MediatorLiveData<>();
      this.visible = visible;
      // The observed value is ignored and the handler rereads both sources, so the result never
      // depends on which source changed.
      visible.addSource(appVisibility.visibleState, new Observer<Object>() {
         public void onChanged(Object value) {
            updateVisibility(VisibilityMonitor.this);
         }
      });
      visible.addSource(deviceState.getScreenOnState(), new Observer<Object>() {
         public void onChanged(Object value) {
            updateVisibility(VisibilityMonitor.this);
         }
      });
   }

   public static final void updateVisibility(VisibilityMonitor monitor) {
      // Null counts as off: only an exact TRUE from both sources makes the result true. For
      // example, app visibility TRUE with a null screen state gives false.
      boolean screenOn = Boolean.TRUE.equals(monitor.deviceState.getScreenOnState().getValue());
      boolean visible;
      if (Intrinsics.areEqual(monitor.appVisibility.visibleState.getValue(), Boolean.TRUE) && screenOn) {
         visible = true;
      } else {
         visible = false;
      }

      Logger2.debug("isVisible: %b, appVisibility.isVisible: %b, deviceState.isScreenOn: %b", visible, monitor.appVisibility.visibleState.getValue(), screenOn);
      ViewAnimations.update(monitor.visible, visible);
   }
}
