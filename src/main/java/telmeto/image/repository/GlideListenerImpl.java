/*
 * A Glide request listener that logs the outcome of loading one image. Failures are logged at info
 * level with the exception, and successes at warn level with the scaler's size, the decoded bitmap
 * size and the data source. Both callbacks return false, so Glide carries on with its normal
 * handling and updates the target itself.
 */
package telmeto.image.repository;

import android.graphics.Bitmap;

import imagescale.ImageScaler;
import app.image3.ImageBucket;
import app.logging.Logger2;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.engine.GlideException;

public final class GlideListenerImpl implements RequestListener {
   public final ImageBucket arbitrator;
   public final String imageId;

   public GlideListenerImpl(String imageId, ImageBucket arbitrator) {
      this.imageId = imageId;
      this.arbitrator = arbitrator;
   }

   @Override
   public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
      Logger2.infoWithThrowable(e, "[glide] imageId=%s", this.imageId);
      return false;
   }

   @Override
   public boolean onResourceReady(Object r, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
      Object resource = r;
      // The six arguments fill the six placeholders of the message below in order, and any of them
      // except imageId may be null.
      Object[] args = new Object[6];
      Integer height = null;
      // The target width and height come from the bucket's ImageScaler when it is present, and are
      // null otherwise.
      ImageScaler size = this.arbitrator.arbitrator;
      Object value;
      if (size != null) {
         value = size.width;
      } else {
         value = null;
      }

      args[0] = value;
      size = this.arbitrator.arbitrator;
      if (size != null) {
         height = size.height;
      }

      args[1] = height;
      // The cast assumes the resource is a Bitmap; any other type throws a ClassCastException,
      // while a null resource passes and leaves both sizes null.
      Bitmap bitmap = (Bitmap)resource;
      if (resource != null) {
         value = bitmap.getWidth();
      } else {
         value = null;
      }

      args[2] = value;
      if (resource != null) {
         value = bitmap.getHeight();
      } else {
         value = null;
      }

      args[3] = value;
      if (dataSource != null) {
         // name() gives the enum constant, such as REMOTE or MEMORY_CACHE, showing where Glide got
         // the image from.
         value = dataSource.name();
      } else {
         value = null;
      }

      args[4] = value;
      args[5] = this.imageId;
      Logger2.warn("[glide] onResourceReady(), arbitrator.width=%d, arbitrator.height=%d, bitmap.width=%d, bitmap.height=%d, dataSource=%s, imageId=%s", args);
      return false;
   }
}
