/*
 * Wraps a WallpaperJsonParser in a BackgroundTask. compute requires non-null parameters, then
 * ignores them and returns whatever the parser's getAll gives.
 */
package app.gestures;

import app.asynctask.BackgroundTask;

import app.triggers.WallpaperJsonParser;

import eo.Intrinsics;

public final class ActionTriggersUseCase extends BackgroundTask {
   public final WallpaperJsonParser actionTriggerManager;

   public ActionTriggersUseCase(WallpaperJsonParser actionTriggerManager) {
      Intrinsics.checkNotNullParameter(actionTriggerManager, "actionTriggerManager");
      this.actionTriggerManager = actionTriggerManager;
   }

   public Object compute(Object parameters) {
      Intrinsics.checkNotNullParameter(parameters, "parameters");
      return this.actionTriggerManager.getAll();
   }
}
