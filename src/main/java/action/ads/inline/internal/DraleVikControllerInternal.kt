/*
 * Builds ad views by inflating the configured layout into an AdViewImpl, and on render swaps in a
 * fresh AdHandleImpl.
 */
package action.ads.inline.internal

import action.ads.inline.DraleVikConfig
import app.ads.inline.DraleVikAdapter
import app.ads.inline.DraleVikView
import adimpl.AdHandleImpl
import adimpl.AdViewImpl
import app.image.ImageLoader

import android.content.Context

import androidx.annotation.Keep

class DraleVikControllerInternal @Keep constructor(
  adConfig : DraleVikConfig,
  imageLoader : ImageLoader
) : DraleVikAdapter(adConfig, imageLoader)
{
  override fun createNativeAd(context : Context) : DraleVikView
  {
    val inflatedView = config.inflateAd(context,null)
    return AdViewImpl(inflatedView)
  }

  override fun render(context: Any?)
  {
    // The context argument is ignored, and each call replaces any previous native ad.
    nativeAd = AdHandleImpl(config)
  }
}
