package tutorial;

import android.widget.ImageView;
import animator.Animator;
import animator.AnimatorUpdater;

public final class ImageScaleUpdater extends AnimatorUpdater {
   public final ImageView imageView;

   public ImageScaleUpdater(ImageView imageView) {
      this.imageView = imageView;
   }

   public void onProgressChanged(Animator animator) {
      // Using the same value on both axes keeps the image's aspect ratio. A value of 1.0 is the
      // natural size.
      float scale = (float)animator.range.value;
      this.imageView.setScaleX(scale);
      this.imageView.setScaleY(scale);
   }
}
