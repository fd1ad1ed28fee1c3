/*
 * Loads bitmaps for image requests through Glide. When the device lock state reports no support,
 * it reads from a separate bitmap store instead. Both Glide paths submit a blocking request and
 * retry up to five times while the result is null. Each result then goes through a debug overlay,
 * which draws a crosshair and border when the settings flag is on. SVG asset images never reach
 * Glide: they are rendered onto a canvas sized to the bucket's maximum height. The overlay colour
 * index is mutable state shared by every load on this instance.
 */
package telmeto.image.repository

import telmeto.image.glide.GlideApp
import telmeto.image.glide.cache.GlideLruDiskCache
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import theme.ThemeSettings as ErrorReporter
import app.image2.DrawableImage
import app.image2.FileUriImage
import app.image2.Image
import app.image2.SvgAssetImage
import app.image2.SvgUrlImage
import app.image2.UrlImage
import app.image3.ImageBucket
import app.imagecache.BitmapStore
import app.lockscreen.DeviceLockState
import app.logging.Logger2
import app.prefs.live.DisplayInfo
import app.settings3.SettingsStore
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import svg.asset.SvgAssetLoader
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlin.math.ceil

/**
 * canHandle accepts an image only when the Glide disk cache reports its source as already present.
 */
class ImageRepositoryGlide(
	private val context:        Context,
	private val svgFetcher:     SvgAssetLoader,
	private val glideDiskCache: GlideLruDiskCache,
	private val deviceState:    DeviceLockState,
	private val directBootDiskCache: BitmapStore,
	private val windowDimens:   DisplayInfo,
	private val appConfig:      SettingsStore
) : BitmapLoader {
	
	// Semi-transparent colours cycled through by the debug overlay
	private val debugColors = listOf(
		0x99FFFFFF.toInt(), 0x9900FFFF.toInt(), 0x99FF00FF.toInt(), 0x99FFFF00.toInt()
	)
	
	/**
	 * Advanced once per decorated bitmap and taken modulo the four colours, so the fifth overlay
	 * reuses the first colour.
	 */
	private var bucketIndex = 0
	
	//region BitmapLoader
	
	override fun clear() {
		// Only Glide's memory cache is cleared; disk-cached data is left in place.
		Glide.get(context).clearMemory()
	}
	
	/**
	 * Loads a bitmap from the URL [key].
	 *
	 * When [deviceState] is not supported, the bitmap is read from [directBootDiskCache] instead.
	 */
	override suspend fun loadFromId(
		key: String,
		imageBucket: ImageBucket,
	): Bitmap? {
		if (!deviceState.isSupported()) {
			// In the fallback path the key must look like a non-SVG URL, otherwise require throws
			// IllegalArgumentException.
			require(key.startsWith("http")) { "Input does not appear to be a URL: $key" }
			require(!key.toLowerCase().endsWith(".svg")) { "Input appears to be an SVG: $key" }
			// The store key joins the bucket's computed key and the URL with a slash, so one URL
			// in two buckets maps to two entries.
			return directBootDiskCache.loadBitmap("${imageBucket.computeKey()}/$key")
		}
		
		var bitmap: Bitmap? = null
		var i = 0
		// The loop stops at the first non-null bitmap; after five failures null reaches the
		// overlay, which returns it unchanged.
		while (bitmap == null && i < 5) {
			if (i > 0) {
				Logger2.verbose("[glide] Retrying glide image request for url: %s", key)
			}
			
			// submit().get() blocks the calling thread until Glide finishes, although the function
			// is suspend.
			bitmap = try {
				GlideApp.with(context)
					.asBitmap()
					.apply {
						diskCacheStrategy(DiskCacheStrategy.DATA)
						load(key)
						listener(GlideListenerImpl(key, imageBucket) as RequestListener<Bitmap>)
					}
					.submit()
					.get()
			} catch (e: InterruptedException) {
				// The interrupt flag is restored before rethrowing; without this catch the generic
				// one below would swallow the interruption and retry.
				Thread.currentThread().interrupt()
				throw e
			} catch (e: Exception) {
				e.printStackTrace()
				null
			}
			
			i++
		}
		
		return bitmap.addDebugOverlay()
	}
	
	/**
	 * Checks if [ImageRepositoryGlide] can handle the input [image]
	 */
	override fun canHandle(image: Image, imageBucket: ImageBucket): Boolean {
		// Glide handles any image that exists in its Disk cache directory
		return glideDiskCache.existsInCache(image.source)
	}
	
	/**
	 * Loads [image] as a bitmap.
	 *
	 * When [deviceState] is not supported, the bitmap is read from [directBootDiskCache] instead.
	 */
	override suspend fun loadFromRequest(image: Image, imageBucket: ImageBucket): Bitmap? {
		// The !! throws if the bucket has no maximum height.
		if (image is SvgAssetImage) return image.getSvgAssetImageAsBitmap(imageBucket.maxHeight!!, bucketName = imageBucket.name)
		
		// Unlike loadFromId, this fallback applies no URL or SVG checks to the source.
		if (!deviceState.isSupported()) return directBootDiskCache.loadBitmap("${imageBucket.computeKey()}/${image.source}")
		
		var bitmap: Bitmap? = null
		var i = 0
		while (bitmap == null && i < 5) {
			if (i > 0) Logger2.verbose("Retrying glide image request for: %s", image.source)
			
			bitmap = try {
				GlideApp.with(context).asBitmap().apply {
					// Any other Image subtype makes the whole function return null at once, with
					// no retries.
					when (image) {
						is UrlImage      -> {
							diskCacheStrategy(DiskCacheStrategy.DATA)
							load(image.url)
						}
						is SvgUrlImage   -> load(image.url)
						is DrawableImage -> load(image.drawableRes)
						is FileUriImage  -> load(image.fileUri)
						else             -> return null
					}
					// Bit 0 of the size flags switches to another disk cache strategy and skips the memory cache
					if ((image.defaultSize and 1) != 0) {
						diskCacheStrategy(DiskCacheStrategy.ALL)
						skipMemoryCache(true)
					}
					listener(GlideListenerImpl(image.source, imageBucket) as RequestListener<Bitmap>)
				}.submit().get()
			} catch (e: Exception) {
				// InterruptedException is caught here as well, so an interrupted load counts as a
				// failed attempt.
				e.printStackTrace()
				null
			}
			
			i++
		}
		
		return bitmap.addDebugOverlay()
	}
	
	//endregion
	
	//region Helpers
	
	/** Converts an [SvgAssetImage] into a bitmap */
	private suspend fun SvgAssetImage.getSvgAssetImageAsBitmap(maxHeight: Int, bucketName: String): Bitmap? {
		val svg = svgFetcher.loadSvg(fileName) ?: return null
		
		val svgWidth = try {
			var width = svg.documentWidth
			// The negated test also catches NaN, which falls back to the view box size.
			if (!(width > 0f)) width = svg.documentViewBox.width()
			width
		} catch (e: IllegalArgumentException) {
			throw ErrorReporter.getInstance().wrapError(e, "getBestWidth(): $fileName")
		}
		
		val svgHeight = try {
			var height = svg.documentHeight
			if (!(height > 0f)) height = svg.documentViewBox.height()
			height
		} catch (e: IllegalArgumentException) {
			throw ErrorReporter.getInstance().wrapError(e, "getBestHeight(): $fileName")
		}
		
		// A zero or negative view box size still fails here after the fallback.
		require(svgWidth > 0f && svgHeight > 0f)
		
		// Width keeps the aspect ratio, for example maxHeight 100 and a 50 by 20 document give 100
		// / 20 * 50 = 250 by 100 pixels.
		val bmapWidth = ceil(maxHeight / svgHeight * svgWidth).toInt()
		val bmapHeight = ceil(maxHeight.toFloat()).toInt()
		
		val bmap = Bitmap.createBitmap(bmapWidth, bmapHeight, Bitmap.Config.ARGB_8888)
		val canvas = Canvas(bmap)
		
		val startTime = System.currentTimeMillis()
		try {
			svg.renderToCanvas(canvas)
		} catch (e: ArrayIndexOutOfBoundsException) {
			throw ErrorReporter.getInstance().wrapError(e, "renderToBitmap(): $fileName")
		}
		
		Logger2.verbose("SVG render time: ${System.currentTimeMillis() - startTime}")
		
		bmap?.run {
			Logger2.warn("SVG bitmap width: $width, height: $height, bucket: $bucketName")
		}
		
		return bmap
	}
	
	/**
	 * Draws directly into the given bitmap, and Canvas needs that bitmap to be mutable.
	 */
	private fun Bitmap?.addDebugOverlay(): Bitmap? {
		// Debug mode - Draw some stuff on the image to make life easier
		if (!appConfig.debugOverlay().value()) return this
		
		this?.run {
			// Half the bar thickness is 0.5% of screen height, so a 2000 pixel screen gives 10,
			// making the crosshair and border strips 20 pixels thick.
			val linePtx = windowDimens.screenSize.y * 0.005f
			val centerX = width / 2f
			val centerY = height / 2f
			// lineX holds the bitmap height and lineY its width.
			val lineX = height.toFloat()
			val lineY = width.toFloat()
			val lineSize = linePtx * 2f
			val canvas = Canvas(this)
			val paint = Paint()
			paint.color = debugColors[bucketIndex++ % debugColors.size]
			
			// Vertical then horizontal bars through the centre; the next pairs are the top and
			// bottom strips, then the left and right strips.
			canvas.drawRect(centerX - linePtx, 0f, centerX + linePtx, lineX, paint)
			canvas.drawRect(0f, centerY - linePtx, lineY, centerY + linePtx, paint)
			
			canvas.drawRect(0f, 0f, lineY, lineSize, paint)
			canvas.drawRect(0f, lineX - lineSize, lineY, lineX, paint)
			
			canvas.drawRect(0f, 0f, lineSize, lineX, paint)
			canvas.drawRect(lineY - lineSize, 0f, lineY, lineX, paint)
		}
		
		return this
	}
	
	//endregion
}
