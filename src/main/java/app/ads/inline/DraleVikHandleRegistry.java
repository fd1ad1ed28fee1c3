/*
 * Keeps keyed and context-bound ad handles and, on each activity destruction, runs a pass over
 * them. The constructor subscribes to activity lifecycle callbacks through the application, so the
 * registry must be built with an Application context. Destruction events then reach
 * destroyAllForActivity, which logs both collection sizes and requires each stored handle to be
 * non-null.
 */
package app.ads.inline;

import action.ads.inline.DraleVikHandle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;

import app.image.ImageLoader;
import app.logging.Logger2;
import binding.ContextBinding;
import ui.ActivityCallbacks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class DraleVikHandleRegistry implements DraleVikHandleProvider {

   public final ImageLoader imageLoader;
   /**
    * Insertion-ordered, so iteration follows the order in which keys were added.
    */
   public final Map<DraleVikKey, ContextBinding<Activity, DraleVikHandle>> adHandlesByKey;
   public final List<ContextBinding<Activity, DraleVikHandle>> contextBoundHandles;

   public DraleVikHandleRegistry(Context context, ImageLoader imageLoader, Handler mainThreadHandler) {
      this.imageLoader = imageLoader;
      this.adHandlesByKey = new LinkedHashMap<>();
      this.contextBoundHandles = new ArrayList<>();
      ActivityCallbacks.ActivityDestroyListener callbacks = new ActivityCallbacks.ActivityDestroyListener() {
         @Override
         public void onActivityDestroyed(Activity activity) {
            DraleVikHandleRegistry.this.destroyAllForActivity(activity);
         }
      };
      // The cast throws ClassCastException if the context is not an Application, for example an
      // Activity.
      new ActivityCallbacks((Application) context, callbacks);
   }

   /**
    * Called from the activity-destroyed callback; a null entry in either collection makes it throw
    * NullPointerException.
    */
   final void destroyAllForActivity(final Activity activity) {
      Logger2.info("[AdDebug] destroyAllForActivity(), cachedReusableAdHandles.size: %d, contextBoundAdHandles.size: %d",
            this.adHandlesByKey.size(),
            this.contextBoundHandles.size());

      // Every tracked handle is required to be non-null.
      for (ContextBinding<Activity, DraleVikHandle> handle : this.contextBoundHandles) {
         Objects.requireNonNull(handle);
      }

      for (Map.Entry<DraleVikKey, ContextBinding<Activity, DraleVikHandle>> entry : this.adHandlesByKey.entrySet()) {
         Objects.requireNonNull(entry.getValue());
      }
   }
}
