package app.scene.resources

import telmeto.render.ui.PreviewMode
import telmeto.wallpapers.model.WallpaperLayerLayoutParams
import android.app.WallpaperColors
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.view.Gravity
import app.animation.AnimatedLayerAnimationController
import app.animation.LayerAnimationController
import app.animation5.ResponsiveSizes
import androidx.palette.graphics.Palette as ColorPalette
import app.geometry.CutoutBounds
import app.image2.BitmapImage
import app.image2.ColorImage
import app.image2.DrawableImage
import app.image2.FileUriImage
import app.image2.Image
import app.image2.SvgAssetImage
import app.image2.SvgUrlImage
import app.image2.UrlImage
import app.logging.Logger2
import app.render.WallpaperPalette
import app.render2.SceneLayerListener
import app.render2.SceneResourcesInfo
import theme.ThemeSettings
import app.update2.darkenColor
import app.update2.darkenColorOrNull
import app.wallpaper.design.WallpaperAnimatedImageLayer
import app.wallpaper.design.WallpaperImageLayer
import app.wallpaper.design.WallpaperLayer
import app.wallpaper.design.WallpaperRemix
import app.wallpaper.design.WallpaperRemixColor
import app.wallpaper.design.WallpaperRemixImage
import app.wallpaper.design.WallpaperRemixParallax
import art.cryptowalls.playstore.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * SceneResources coordinates the resources needed to display the layers of a wallpaper.
 * Every wallpaper type is turned into a list of wallpaper layers; for each layer the bitmap is
 * loaded in the background and combined into a scene layer by the scene layer factory, so that
 * the render process on the main thread only has to swap in ready layers.
 *
 * It also prepares an error layer and the loader layers, and reports the load state of all layers.
 *
 * @param wallpaper the wallpaper to display
 * @param index the index of this set of scene resources
 * @param renderer the listener notified when layers are ready and render items change
 * @param renderContext the bounds the layers are rendered in
 * @param resourcesInfo information needed in the loading and rendering process
 * @param stateListener receives every new load state of this resource
 * @param onReady callback for when all layers have finished loading
 */
abstract class SceneResources(
    @JvmField val wallpaper: WallpaperRemix,
    @JvmField val index: Int,
    @JvmField val renderer: SceneLayerListener,
    @JvmField var renderContext: CutoutBounds,
    @JvmField val resourcesInfo: SceneResourcesInfo,
    val stateListener: (LoadState) -> Unit,
    val onReady: () -> Unit,
) {

    // region vars
    @JvmField var loaderLayer: LayerRenderer? = null
    @JvmField var errorLayer: LayerRenderer? = null
    // Drawn over the loader while loading (SceneRenderer2); no loader here builds one, so it stays null.
    @JvmField var loaderOverlayLayer: LayerRenderer? = null
    @JvmField var palette: WallpaperPalette? = null
    @JvmField val jobs = ArrayList<Job>()

    /**
     * Guards the bitmapCache writes made through runUnderLockIfNoPalette.
     */
    @JvmField val lock = Any()

    /**
     * Map of layer index to a WeakReference<Bitmap>, or to the color for solid color layers
     */
    @JvmField val bitmapCache: MutableMap<Int, Any> = LinkedHashMap()

    @JvmField var state: LoadState = LoadState.Uninitialized

    // holder for the loader layers
    @JvmField val layerStore: WallpaperRenderer = WallpaperRenderer()

    /**
     * lock used when adding to or replacing in our scene layers
     */
    @JvmField val layersLock = Any()

    /**
     * the live running model of the layers to display, this SceneResource class populates
     * those layers one by one after loading.
     */
    @JvmField var sceneLayers: MutableList<LayerRenderer?>? = null

    /**
     * Indexed by layer index in createLayer and loadBitmapAndCreateSceneLayer. Empty when no
     * controllers are passed (a colour or image remix), so those layers get none.
     */
    val animationControllers: MutableList<LayerAnimationController> = ArrayList()

    /**
     * Holds one entry per wallpaper layer after resetLayerStates.
     */
    val layerStates = ArrayList<LoadState>()

    // endregion

    /**
     * To handle various wallpaper types lazily (the object instantiates on the first access), we ensure
     * that everything is turned into the same model of a wallpaper, that is a list of wallpaper layers.
     */
    val lazyLayers: Lazy<List<WallpaperLayer>> = lazy {
        // Evaluated on first access, so an unhandled wallpaper type throws then and not at
        // construction. The exception is the controller size check in init, which reads it when
        // controllers are passed.
        when (wallpaper) {
            is WallpaperRemixParallax -> {
                wallpaper.wallpaperLayers.layers
            }

            // Turn each solid color into a parallax layer with only one layer
            is WallpaperRemixColor -> {
                // parallaxScale 0 for a solid color, while a full image gets 0.5.
                listOf(
                    WallpaperImageLayer(
                        image = ColorImage(wallpaper.color),
                        parallaxScale = 0f,
                    ),
                )
            }

            // Turn each full image into a parallax layer with only one layer
            is WallpaperRemixImage -> {
                listOf(
                    WallpaperImageLayer(
                        image = wallpaper.fullImage,
                        parallaxScale = 0.5f,
                    ),
                )
            }

            else -> throw IllegalArgumentException("Unhandled type: ${wallpaper::class.java.simpleName}")
        }
    }

    /**
     * Just for easy access to the layers, and to also do the lazy loading with the above
     * class instance
     */
    val wallpaperLayers: List<WallpaperLayer>
        get() {
            return lazyLayers.value
        }

    init {
        if (resourcesInfo.layerAnimationControllers != null) {
            animationControllers.addAll(resourcesInfo.layerAnimationControllers.filterNotNull())
        }

        // this launched job prepares our error img to display as a layer on this scene
        // resource, followed by our loader img
        jobs.add(GlobalScope.launch(Dispatchers.Default) {
            // The error layer is set up before the loader layers. Both are posted as render items
            // rather than built on this coroutine.
            setupErrorLayer()
            setupLoaderLayer()
        })

        // The animation controllers, when passed in, must match up with our wallpaper layers 1:1.
        if (resourcesInfo.layerAnimationControllers != null && resourcesInfo.layerAnimationControllers.size != wallpaperLayers.size) {
            throw IllegalArgumentException("[${wallpaper.remixId.idString} / ${resourcesInfo.imageBucket.name}${resourcesInfo.imageBucket.maxHeight?.let { "_$it" } ?: ""}] layer sizes must match, layerAnimationControllers.size=${resourcesInfo.layerAnimationControllers.size}, wallpaperLayers.size=${wallpaperLayers.size}")
        }
    }

    /**
     * Replaces one of the scene layers at a specific index with the created LayerRenderer instance.
     *
     * @param layerIndex The index of the scene layer to replace.
     * @param layer The LayerRenderer instance to replace the scene layer with, or null if the layer is to be removed.
     * @return true if the operation was successful and the scene layer was replaced, false otherwise.
     */
    fun replaceSceneLayer(layerIndex: Int, layer: LayerRenderer?): Boolean {
        // Synchronize on layersLock to ensure that no other thread can modify the sceneLayers list while this operation is in progress
        synchronized(layersLock) {
            // Replacing needs an existing slot, so with size 2 only indices 0 and 1 succeed. A
            // placeholder must already have been inserted at this index.
            if (sceneLayers == null || sceneLayers!!.size <= layerIndex) {
                // Return false if the sceneLayers list is null or the index is out of bounds
                return false
            }
            // Replace the scene layer at the specified index
            sceneLayers!![layerIndex] = layer
            return true
        }
    }


    /**
     * Inserts the created LayerRenderer instance into the scene layers at a specific index.
     *
     * @param layerIndex The index to insert the scene layer at.
     * @param layer The LayerRenderer instance to insert, or null as a placeholder.
     * @return true if the operation was successful and the scene layer was inserted, false otherwise.
     */
    fun insertSceneLayer(layerIndex: Int, layer: LayerRenderer?): Boolean {
        // Synchronize on layersLock to ensure that no other thread can modify the sceneLayers list while this operation is in progress
        synchronized(layersLock) {
            // Uses < rather than <=, so layerIndex == size is accepted and appends at the end;
            // with size 2, indices 0 to 2 succeed.
            if (sceneLayers == null || sceneLayers!!.size < layerIndex) {
                // Return false if the sceneLayers list is null or the index is out of bounds
                return false
            }
            // Insert the scene layer at the specified index
            sceneLayers!!.add(layerIndex, layer)
            return true
        }
    }

    // endregion

    //region Main methods that kick off the loading

    /**
     * Builds the palette and the WallpaperColors from the wallpaper colors, dimmed by the
     * render dim amount.
     */
    fun generatePalette() {
        // Turns the dim amount into a fraction for darkening; a dim amount of 51 gives 51 / 255 =
        // 0.2.
        val dimAmount = resourcesInfo.renderDimAmount().toDouble() / 255
        val colors = wallpaper.colors

        val vibrant = colors.vibrantColor.darkenColorOrNull(dimAmount)
        val lightVibrant = colors.lightVibrantColor.darkenColorOrNull(dimAmount)
        val darkVibrant = colors.darkVibrantColor.darkenColorOrNull(dimAmount)
        val muted = colors.mutedColor.darkenColorOrNull(dimAmount)
        val lightMuted = colors.lightMutedColor.darkenColorOrNull(dimAmount)
        val darkMuted = colors.darkMutedColor.darkenColorOrNull(dimAmount)
        // Unlike the swatch colors, this one is never null. It is the fallback for the primary and
        // secondary colors below.
        val loadingColor = colors.loadingColor.darkenColor(dimAmount)
        val p1 = mutableListOf(vibrant, lightVibrant, darkVibrant)
        val p2 = mutableListOf(muted, lightMuted, darkMuted)
        val responsiveSizes = ResponsiveSizes(vibrant, lightVibrant, darkVibrant, muted, lightMuted, darkMuted)
        // Null colors are dropped, so the builder gets between zero and six swatches.
        // ResponsiveSizes still receives all six, nulls included.
        val swatches = (p1 + p2).filterNotNull().map { ColorPalette.Swatch(it, 0) }
        val builder = ColorPalette.Builder(swatches)
        val constructedPalette = builder.generate()
        // WallpaperColors exists only from API 27 (O_MR1); on earlier versions the palette is
        // built without it.
        val wallpaperColors = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // primary color: first vibrant color, else first muted color
            var primaryColor = p1.firstOrNull { it != null }
            if (primaryColor == null) {
                primaryColor = p2.firstOrNull { it != null }
                if (primaryColor != null) {
                    // Removing the chosen color keeps the secondary pick from reusing the same
                    // entry.
                    p2.remove(primaryColor)
                }
            } else {
                p1.remove(primaryColor)
            }
            primaryColor = primaryColor ?: loadingColor
            // secondary color: first remaining muted color, else first remaining vibrant color
            var secondaryColor = p2.firstOrNull { it != null }
            // Example: vibrant A and lightVibrant B with all muted colors null give primary A and
            // secondary B. With only one color in total, secondary falls back to loadingColor.
            if (secondaryColor == null) {
                secondaryColor = p1.firstOrNull { it != null }
                if (secondaryColor != null) {
                    p1.remove(secondaryColor)
                }
            } else {
                p2.remove(secondaryColor)
            }
            secondaryColor = secondaryColor ?: loadingColor
            WallpaperColors(
                Color.valueOf(primaryColor),
                Color.valueOf(secondaryColor),
                Color.valueOf(loadingColor)
            )
        } else {
            null
        }
        this.palette = WallpaperPalette(wallpaperColors, constructedPalette)
    }

    /**
     * Creates the scene layer for the given image. Solid colors are built directly, all other
     * images are loaded as bitmaps first.
     */
    fun createLayer(image: Image, layerIndex: Int, layer: WallpaperLayer) {
        when (image) {
            is DrawableImage, is BitmapImage, is UrlImage, is FileUriImage, is SvgAssetImage,
            is SvgUrlImage -> {
                val bitmapResolver: suspend () -> Bitmap? = if (image is BitmapImage) {
                    // A BitmapImage already holds its bitmap, so the image repository is not asked
                    // for it.
                    suspend { image.bitmap }
                } else {
                    suspend { resourcesInfo.imageRepository.loadFromRequest(image, resourcesInfo.imageBucket) }
                }
                loadBitmapAndCreateSceneLayer(layer, layerIndex, bitmapResolver)
            }

            is ColorImage -> {

                // Color layers store their color instead of a bitmap, under the same conditions as
                // bitmap layers. Outside those conditions bitmapCache stays empty.
                runUnderLockIfNoPalette {
                    bitmapCache[layerIndex] = image.color
                }
                val l = resourcesInfo.sceneLayerFactory.createLayer(
                    image.color,
                    layer,
                    animationControllers.getOrNull(layerIndex),
                    resourcesInfo,
                    renderContext,
                    resourcesInfo.rotateOnVisibilityChange
                )
                // A color layer needs no loading, so it goes straight to Loaded. If the insert
                // fails, its state stays as it was.
                if (insertSceneLayer(layerIndex = layerIndex, layer = l)) {
                    setLayerState(layerIndex, LoadState.Loaded)
                }
            }

            else -> throw IllegalArgumentException("Unhandled image type: ${image::class.java.simpleName}")
        }
    }


    fun loadBitmapAndCreateSceneLayer(
        layer: WallpaperLayer,
        layerIndex: Int,
        bitmapResolver: suspend () -> Bitmap?,
    ) {
        // add a null place holder so that later replaceSceneLayer calls on this index succeed
        if (!insertSceneLayer(layerIndex, null)) {
            // the current scene layers are null or too short, e.g. after they were unloaded
            val errorMsg = "sceneLayers has been unloaded"
            ThemeSettings.getInstance().report(
                RuntimeException("tried to add to unloaded sceneLayers, current sceneLayer value is ${sceneLayers}, remix is ${wallpaper.remixId.idString}")
            )
            Logger2.log("$errorMsg, %s", sceneLayers)
            return
        }
        // Set only after the placeholder was inserted, so a failed insert leaves the state
        // untouched.
        setLayerState(layerIndex, LoadState.Loading)
        jobs.add(GlobalScope.launch {
            withContext(Dispatchers.Default) {
                val source = bitmapResolver.invoke()
                // A cancelled job stops here, after the possibly slow resolve, without touching
                // the layer state or the cache.
                if (!isActive) {
                    return@withContext
                }
                // We mark an error state here if we cannot resolve the bitmap
                if (source == null) {
                    setLayerState(layerIndex, LoadState.Error)
                    return@withContext
                }
                // Held in vars so the runnable can clear them after the layer is built.
                var sourceRef: Bitmap? = source
                runUnderLockIfNoPalette {
                    // a weak reference, so the bitmap can still be garbage collected
                    bitmapCache[layerIndex] = WeakReference<Bitmap>(source)
                }

                // Let the subclass derive the bottom layer bitmap from the source
                var transformedRef: Bitmap? = transformBitmap(source)

                // Post this update to make sure that we are keeping the scene layers updated
                val updateAfterLayerUpdateRunnable = Runnable {
                    // Runs later, when the render item executes, and by then the source may have
                    // been recycled. In that case the layer is marked as failed instead of being
                    // built.
                    if (sourceRef != null && !sourceRef!!.isRecycled) {
                        // Synchronize on layersLock to prevent concurrent access to shared resources
                        synchronized(layersLock) {
                            // Check if the resources are unloaded
                            if (isUnloaded()) {
                                // When unloaded, the layer state is left as it is and the
                                // placeholder stays null.
                                return@Runnable
                            }

                            if (sourceRef != null) {
                                // A layer that is neither WallpaperImageLayer nor
                                // WallpaperAnimatedImageLayer keeps its null placeholder, but is
                                // still reported ready and Loaded.
                                if (layer is WallpaperImageLayer) {
                                    // Create a layer for the given image
                                    val sceneLayer = resourcesInfo.sceneLayerFactory.createFromMediaLayer(
                                        wallpaper,
                                        layer,
                                        resourcesInfo,
                                        sourceRef!!,
                                        animationControllers.getOrNull(layerIndex),
                                        renderContext,
                                        transformedRef
                                    )
                                    replaceSceneLayer(
                                        layerIndex = layerIndex,
                                        layer = sceneLayer
                                    )
                                } else if (layer is WallpaperAnimatedImageLayer) {
                                    // Create a layer for the given animated image
                                    val sceneLayer = resourcesInfo.sceneLayerFactory.createFromWallpaperLayer(
                                        wallpaper,
                                        layer,
                                        resourcesInfo,
                                        sourceRef!!,
                                        animationControllers.getOrNull(layerIndex),
                                        renderContext,
                                        transformedRef
                                    )
                                    replaceSceneLayer(
                                        layerIndex = layerIndex,
                                        layer = sceneLayer
                                    )
                                }
                                // Trigger the renderer callback to notify that a layer has been added
                                renderer.onLayerReady()
                                // Set the layer state to loaded
                                setLayerState(layerIndex, LoadState.Loaded)
                            }

                            // Dispose of the bitmaps to free up memory
                            transformedRef = null
                            // Dropping both references ends this runnable's hold on the bitmaps;
                            // the created scene layer keeps what it needs.
                            sourceRef = null
                        }
                    } else {
                        setLayerState(layerIndex, LoadState.Error)
                    }
                }

                // Wrap the update into a render item
                val renderItem = resourcesInfo.renderFactory.createTask(updateAfterLayerUpdateRunnable, true)

                // Hand the render item to the renderer
                renderer.onRenderItemChanged(renderItem)
            }
        })
    }
    // endregion

    // region methods overridden

    /**
     * Transform the bitmap before its added as a layer.
     */
    abstract fun transformBitmap(bitmap: Bitmap): Bitmap?

    abstract fun reloadBlurImages()

    abstract fun release()

    /**
     * Checked under layersLock before a loaded bitmap layer is placed into the scene layers.
     */
    abstract fun isUnloaded(): Boolean

    // endregion

    fun runUnderLockIfNoPalette(action: () -> Unit) {
        // only outside of the previews and only when the wallpaper has no palette colors
        if (resourcesInfo.wallpaperDestination != PreviewMode.FEED_PREVIEW && resourcesInfo.wallpaperDestination != PreviewMode.FULL_SCREEN_PREVIEW && !wallpaper.colors.hasPaletteColors()) {
            // bitmapCache is a plain LinkedHashMap written from several coroutines on
            // Dispatchers.Default. All writes to it go through this lock.
            synchronized(lock) {
                action()
            }
        }
    }

    /**
     * Stores the new state and reacts on it: resets the layer states while loading, and once
     * everything is loaded either generates the palette from the wallpaper colors or runs the
     * palette-less actions, then reports that this resource is ready.
     */
    fun onStateChanged(newState: LoadState) {
        state = newState
        when (newState) {
            LoadState.Uninitialized, LoadState.Loading -> {
                // Entering Uninitialized or Loading sets every layer back to Uninitialized, with
                // one entry per wallpaper layer.
                resetLayerStates()
            }

            LoadState.Error -> {
            }

            LoadState.Loaded -> {
                // In the feed and full screen previews, runUnderLockIfNoPalette skips both
                // actions. There, a wallpaper without palette colors gets neither these actions
                // nor a generated palette.
                if (!wallpaper.colors.hasPaletteColors()) {
                    runUnderLockIfNoPalette(ThumbnailBuilder(this@SceneResources))
                    runUnderLockIfNoPalette(CacheClearer(this@SceneResources))
                } else {
                    generatePalette()
                }
                // Tells other users of this class that this resource is done loading
                onReady()
            }
        }
        // Called for every state, including each repeated Error. For Loaded it runs after onReady.
        stateListener(newState)
    }

    /**
     * Loads the error icon and posts the creation of the error layer.
     */
    suspend fun setupErrorLayer() {
        val errorDrawableImage = DrawableImage(R.drawable.ic_error_outline_24px, null)
        val errorBitmap =
            resourcesInfo.imageRepository.loadFromRequest(errorDrawableImage, resourcesInfo.imageBucket)
        // If the icon fails to load, no error layer is created and errorLayer stays null.
        if (errorBitmap != null) {
            // The icon takes 10% of the width and height at 0.45, 0.4. It spans 0.45 to 0.55
            // horizontally, centred at 0.5, and 0.4 to 0.5 vertically.
            val renderItem = resourcesInfo.renderFactory.createTask({
                // Assigned when the render item runs, not on the coroutine that loaded the icon.
                errorLayer = LayerFactory.createWithDefaults(resourcesInfo.sceneLayerFactory,
                    resourcesInfo.renderItemFactory,
                    resourcesInfo.renderItemFactory.createSlide(errorBitmap, "ic_error_outline_24px"),
                    WallpaperImageLayer(
                        image = errorDrawableImage,
                        parallaxScale = 0f,
                        imageSubsetLayoutParams = WallpaperLayerLayoutParams(
                            scaleWidth = 0.1,
                            scaleHeight = 0.1,
                            posX = 0.45,
                            posY = 0.4
                        )
                    ),
                    null,
                    renderContext,
                    resourcesInfo.wallpaperDestination,
                    null, null,
                    resourcesInfo.isAnimationEnabled,
                    null, null, 1728, null
                )
                renderer.onLayerReady()
            }, true)
            renderer.onRenderItemChanged(renderItem)
        }
    }

    /**
     * Sets up our loading layers: one animated layer per loading config, centered on the
     * image bucket's arbitrator when present, each with its own animation controller.
     */
    suspend fun setupLoaderLayer() {
        val arbitrator = resourcesInfo.imageBucket.arbitrator
        val params = if (arbitrator != null) {
            // Example: scale 2 on a 1080x1920 arbitrator gives a 100 px loader. That is scaleWidth
            // 100/1080 ≈ 0.093 and scaleHeight 100/1920 ≈ 0.052. Centring gives left 490 (posX ≈
            // 0.454) and top 910 (posY ≈ 0.474).
            val loaderSize = 50.toFloat()
            val scaledLoaderSize: Float = loaderSize * arbitrator.scale
            val params = WallpaperLayerLayoutParams(
                scaleWidth = (scaledLoaderSize / arbitrator.width).toDouble(),
                scaleHeight = (scaledLoaderSize / arbitrator.height).toDouble(),
                posX = run {
                    val dest = Rect(0, 0, arbitrator.width, arbitrator.height)
                    val rect = Rect()
                    // The pixel size is truncated to Int for Gravity, while the scale fractions
                    // above use the float size.
                    val size = (loaderSize * arbitrator.scale).toInt()
                    Gravity.apply(
                        Gravity.CENTER,
                        size,
                        size,
                        dest,
                        rect
                    )
                    rect.left.toDouble() / arbitrator.width
                },
                posY = run {
                    val dest = Rect(0, 0, arbitrator.width, arbitrator.height)
                    val rect = Rect()
                    val size = (loaderSize * arbitrator.scale).toInt()
                    Gravity.apply(
                        Gravity.CENTER,
                        size,
                        size,
                        dest,
                        rect
                    )
                    rect.top.toDouble() / arbitrator.height
                }
            )
            params
        } else {
            // Without an arbitrator, fixed fractions of the render area are used.
            WallpaperLayerLayoutParams(
                scaleWidth = 0.15,
                scaleHeight = 0.08,
                posX = 0.445,
                posY = 0.455
            )
        }
        // Loaders take the first parallax layer's scale. Other wallpaper types get 0, as do
        // parallax wallpapers without layers.
        val parallaxScale = (wallpaper as? WallpaperRemixParallax)
            ?.wallpaperLayers
            ?.layers
            ?.firstOrNull()
            ?.parallaxScale ?: 0F

        val loadingConfig = resourcesInfo.loadingConfig.getLoadingLayers()
        // Tinted white on dark wallpapers, and black when isDark is false or null.
        val images = loadingConfig.map { config ->
            DrawableImage(config.drawableResId, if (wallpaper.isDark == true) Color.WHITE else Color.BLACK)
        }
        val loaderLayers = mutableListOf<WallpaperAnimatedImageLayer>().apply {
            loadingConfig.forEachIndexed { index, config ->
                add(
                    WallpaperAnimatedImageLayer(
                        image = images[index],
                        rotationInfo = config.rotationInfo,
                        parallaxScale = parallaxScale,
                        imageSubsetLayoutParams = params,
                        allowZoomScale = true
                    )
                )
            }
        }
        // Loaded one after another. A failed load skips only that loader, and loaderLayers[index]
        // stays aligned with images by index.
        images.forEachIndexed { index, image ->
            val loaderResource =
                resourcesInfo.imageRepository.loadFromRequest(image, resourcesInfo.imageBucket)
            if (loaderResource != null) {
                val renderItem =
                    resourcesInfo.renderFactory.createTask({
                        // Build the loader layer
                        val loader = LayerFactory.createWithDefaults(resourcesInfo.sceneLayerFactory,
                            resourcesInfo.renderItemFactory,
                            resourcesInfo.renderItemFactory.createSlide(loaderResource, "ic_refresh"),
                            loaderLayers[index],
                            AnimatedLayerAnimationController(
                                loaderLayers[index],
                                resourcesInfo.timeRepository,
                                resourcesInfo.deviceRefreshRate,
                                resourcesInfo.renderTimeDelta,
                                resourcesInfo.targetRefreshRateController,
                                resourcesInfo.targetRefreshRateDescriptor,
                                resourcesInfo.isAnimationEnabled,
                                DefaultAlphaSupplier.instance,
                                DefaultScaleSupplier.instance,
                                null, null, 1536
                            ),
                            renderContext,
                            resourcesInfo.wallpaperDestination,
                            null, null,
                            resourcesInfo.isAnimationEnabled,
                            null, null, 1728, null
                        )

                        // Add the loader layer at the front unless the store already holds two layers
                        synchronized(layerStore) {
                            // Counts only non-null entries. Once exactly two loaders are present,
                            // later ones are dropped. Index 0 puts the newest loader in front of
                            // the earlier ones.
                            if (layerStore.layers.filterNotNull().size != 2) {
                                layerStore.layers.add(0, loader)
                            }
                        }
                        renderer.onLayerReady()
                    }, true)
                renderer.onRenderItemChanged(renderItem)
            }
        }
    }

    // endregion

    //region Getters and Setters

    fun setLayerState(layerIndex: Int, newState: LoadState) {
        // layerIndex must be below layerStates.size, which resetLayerStates sets to the number of
        // wallpaper layers; a larger index throws IndexOutOfBoundsException.
        layerStates[layerIndex] = newState
        if (newState == LoadState.Error) {
            // the layer failed to load
            onStateChanged(LoadState.Error)

            // also report the layer as done to the renderer
            renderer.onLayerReady()
        }
        // Fires Loaded on every call once all entries are Loaded, so a later setLayerState with
        // Loaded runs onStateChanged and onReady again. A single Error entry keeps this false
        // until that layer is set again. With three layers, the third Loaded call is the first to
        // trigger it.
        if (layerStates.filter { it == LoadState.Loaded }.size == layerStates.size) {
            onStateChanged(LoadState.Loaded)
        }
    }

    fun resetLayerStates() {
        layerStates.clear()
        layerStates.addAll(wallpaperLayers.map { LoadState.Uninitialized })
    }

    // endregion
}
