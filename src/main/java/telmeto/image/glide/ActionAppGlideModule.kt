/*
 * Configures Glide's disk cache through a factory whose build method asks the application context
 * for a GlideLruDiskCache through GlideDiskCacheProvider.
 */
package telmeto.image.glide

import telmeto.image.glide.cache.GlideDiskCacheProvider
import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.module.AppGlideModule

/**
 * Uses the disk cache provided by the application, if the application provides one.
 */
class ActionAppGlideModule : AppGlideModule() {

  override fun applyOptions(context: Context, builder: GlideBuilder) {
    builder.setDiskCache(object : DiskCache.Factory {
      override fun build(): DiskCache? {
        val applicationContext = context.applicationContext
        // The cast and lookup run inside build, when Glide calls the factory, not while options
        // are applied.
        val provider = applicationContext as? GlideDiskCacheProvider
        return provider?.glideDiskCache()
      }
    })
  }
}
