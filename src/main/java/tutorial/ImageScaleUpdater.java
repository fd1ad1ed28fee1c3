/*
 * Spring listener that copies the spring's current value into both X and Y scale of one ImageView
 * on every update.
 */
package tutorial;

import android.widget.ImageView;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

public final class ImageScaleUpdater extends SimpleSpringListener {
   public final ImageView imageView;

   public ImageScaleUpdater(ImageView imageView) {
      this.imageView = imageView;
   }

   public void onSpringUpdate(Spring animator) {
      // Using one value for both axes keeps proportions: 1.0 is natural size, 0.5 half size.
      float scale = (float)animator.getCurrentValue();
      this.imageView.setScaleX(scale);
      this.imageView.setScaleY(scale);
   }
}
