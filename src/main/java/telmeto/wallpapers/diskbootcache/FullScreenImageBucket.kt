package telmeto.wallpapers.diskbootcache

import javax.inject.Qualifier

/** Marks the image bucket of full-screen wallpaper images. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FullScreenImageBucket
