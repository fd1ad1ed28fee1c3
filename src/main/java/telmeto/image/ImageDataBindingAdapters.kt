/*
 * Binds an Image value to an ImageView. URL images load through Glide with a placeholder and
 * fit-center scaling, drawable, bitmap and color images are set directly, and a null image empties
 * the view.
 */
package telmeto.image

import telmeto.image.glide.GlideApp
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.annotation.Keep
import app.image2.BitmapImage
import app.image2.ColorImage
import app.image2.DrawableImage
import app.image2.Image
import app.image2.UrlImage
import art.cryptowalls.playstore.R

@Keep
fun setDrawableUri(imageView: ImageView, image: Image?) {
  // Any pending Glide request on the view is cleared for non-URL values, so a late URL load cannot
  // overwrite content set directly below.
  if (image !is UrlImage) GlideApp.with(imageView).clear(imageView)
  when (image) {
    null -> imageView.setImageDrawable(null)
    is UrlImage -> {
      GlideApp.with(imageView)
          .load(image.url)
          .placeholder(R.drawable.wallpaper_placeholder)
          .fitCenter()
          .into(imageView)
    }
    is DrawableImage -> imageView.setImageResource(image.drawableRes)
    is BitmapImage -> imageView.setImageBitmap(image.bitmap)
    is ColorImage -> imageView.setImageDrawable(ColorDrawable(image.color))
  }
}
