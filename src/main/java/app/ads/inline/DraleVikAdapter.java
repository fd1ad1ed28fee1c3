/*
 * Abstract base for inline native-ad adapters that keeps the config and image loader given at
 * construction, leaving view creation and rendering to subclasses.
 */
package app.ads.inline;

import action.ads.inline.DraleVikConfig;

import android.content.Context;

import app.image.ImageLoader;
import app.time.NoOpTracer;
import app.time.Tracer;

public abstract class DraleVikAdapter {
   public final DraleVikConfig config;
   public final ImageLoader imageLoader;
   public NativeAdDescriptor nativeAd;
   /**
    * Final and fixed to the no-op tracer, so events sent here go nowhere.
    */
   public final Tracer eventSink = NoOpTracer.INSTANCE;

   public DraleVikAdapter(DraleVikConfig draleVikConfig, ImageLoader imageLoader) {
      this.config = draleVikConfig;
      this.imageLoader = imageLoader;
   }

   public abstract DraleVikView createNativeAd(final Context context);

   public abstract void render(Object adObject);
}
