/*
 * Drives a wallpaper scene. It checks the remix's loading color, builds a render config and
 * rebuilds it whenever display cutouts change, and on initialize creates a SceneResources and
 * loads each wallpaper layer into it according to the layer's media kind. Input and lifecycle
 * callbacks are wrapped by renderFactory into tasks queued on sceneHost, and each task walks a
 * snapshot of the built layers taken from getRenderItems. The renderer field is the shared state:
 * it is null before initialize and after unload, and its sceneLayers list is read under
 * layersLock. initialize always calls unload first, and coroutines launched on the main dispatcher
 * add and remove the cutouts observer.
 */
package app.scene.resources;

import action.types.Direction;
import action.types.DirectionKt;

import telmeto.render.ui.PreviewMode;
import telmeto.wallpapers.model.MediaType;
import telmeto.wallpapers.model.layermodifier.WallpaperLayerModifierBlendMode;

import android.os.Build;
import android.view.MotionEvent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.animation.AnimatedLayerAnimationController;
import app.animation.LayerAnimationController;
import app.cutout.CutoutsProvider;
import app.cutout.DisplayCutouts;
import app.geometry.CutoutBounds;
import app.gesture.DragEvent;
import app.image2.Image;
import app.image2.UrlImage;
import app.loader.LayerLoader;
import app.loader.LayerLoaderReleaseJob;
import app.logging.Logger2;
import app.preview.controller.PlaybackControl;
import app.prefs.live.ViewAnimations;
import app.remix.RemixRenderConfig;
import app.remix.RemixRenderConfigFactory;
import app.render.SceneResourcesGl;
import app.render.MarkInitializedLambda;
import app.render.ProcessEventHandler;
import app.render.RenderFactory;
import app.render.SceneRenderer2;
import app.render2.SceneResourcesInfo;
import app.render2.SceneLayerListener;
import app.sensor.FlickInfo;
import app.sensor.FlickType;
import app.sensor.RotationScaleInfo;
import app.wallpaper.design.WallpaperAnimatedImageLayer;
import app.wallpaper.design.WallpaperImageLayer;
import app.wallpaper.design.WallpaperLayer;
import app.wallpaper.design.WallpaperLayerMedia;
import app.wallpaper.design.WallpaperRemix;
import app.wallpaper.design.WallpaperVideoLayer;
import app.wallpaper.layer2.WallpaperLayerModifier;
import app.wallpaper.layer2.WallpaperLayerModifierBlend;
import remix.wallpaper.mapper.RemixMappersKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public abstract class DefaultScene extends Scene {
    public final WallpaperRemix wallpaperAsset;
    public final SceneLayerListener sceneHost;
    public final RemixRenderConfigFactory renderConfigProvider;
    public final CutoutsProvider resources;
    public final RenderFactory renderFactory;
    public final float transformMatrix[];
    /**
     * Null until initialize builds it and null again after unload; every method here that uses it
     * checks for null first, directly or through getRenderItems.
     */
    public SceneResources renderer;
    /**
     * Starts as Uninitialized and is exposed through getState.
     */
    public final MutableLiveData<LoadState> state;
    /**
     * Holds the config for the current cutouts; onDrag and onSwipe read its invertSceneX flag, and
     * a null value means no inversion.
     */
    public final MutableLiveData<RemixRenderConfig> renderConfig;
    /**
     * Builds a fresh config on each cutout change and hands it to ViewAnimations.updateValueIfNew;
     * LoadResourcesJob registers it and UnloadResourcesJob removes it.
     */
    public final Observer<DisplayCutouts> renderConfigObserver;

    public DefaultScene(WallpaperRemix wallpaperAsset,
                        SceneLayerListener sceneHost,
                        RemixRenderConfigFactory renderConfigProvider,
                        CutoutsProvider resources,
                        RenderFactory renderFactory) {
        super();
        this.wallpaperAsset = wallpaperAsset;
        this.sceneHost = sceneHost;
        this.renderConfigProvider = renderConfigProvider;
        this.resources = resources;
        this.renderFactory = renderFactory;
        // Runs after wallpaperAsset is assigned because the check reads it; a loading color that
        // is not opaque throws here, so no scene is built.
        this.shouldPreventAlpha();
        this.transformMatrix = new float[16];
        this.state = new MutableLiveData<>(LoadState.Uninitialized);
        // Needs renderConfigProvider and wallpaperAsset already set, so renderConfig holds a value
        // from construction on.
        this.renderConfig = new MutableLiveData<>(this.createRenderConfig());

        this.renderConfigObserver = new Observer<DisplayCutouts>() {
            @Override
            public void onChanged(DisplayCutouts cutouts) {
                ViewAnimations.updateValueIfNew(DefaultScene.this.renderConfig, DefaultScene.this.createRenderConfig());
            }
        };


    }

    // The loading color must be fully opaque
    private final void shouldPreventAlpha() {
        int alpha = this.wallpaperAsset.getColors().getLoadingColor() >> 24;
        // The shift is signed, so the mask keeps only the alpha byte: 0x80FFFFFF >> 24 is
        // 0xFFFFFF80, which masks to 128 and throws, while 0xFF000000 gives 255 and passes.
        alpha = alpha & 255;
        if (alpha != 255) {
            String message = "Scene (id=" + this.wallpaperAsset + ", alpha=" + alpha + ") previewColor alpha must be 0xff";
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * Asks the provider for a config for this remix and logs it verbosely, tagged with the remix
     * id; it is called at construction and on each cutout change.
     */
    public final RemixRenderConfig createRenderConfig() {
        RemixRenderConfig config = this.renderConfigProvider.createConfig(this.wallpaperAsset);
        StringBuilder builder = new StringBuilder();
        builder.append(this.wallpaperAsset.getRemixId().idString);
        builder.append(" RenderConfig: ");
        builder.append(config);
        Logger2.verbose(builder.toString());
        return config;
    }

    @Override
    public LiveData<LoadState> getState() {
        return state;
    }

    /**
     * Returns a new list on each call, so the loops below never iterate sceneLayers itself. It
     * holds the built layers only: a slot whose layer is still loading (or failed) is empty. It
     * returns null when there is no renderer or no layer list.
     */
    public final List<LayerRenderer> getRenderItems() {
        SceneResources sceneResources = this.renderer;
        if (sceneResources != null) {
            // The copy is made under layersLock, so a concurrent insert or unload cannot change
            // the list while it is being filtered.
            synchronized (sceneResources.layersLock) {
                List<LayerRenderer> items = sceneResources.sceneLayers;
                if (items != null) {
                    return CollectionsKt.filterNotNull(items);
                }
            }
        }

        return null;
    }


    @Override
    public WallpaperRemix getWallpaperAsset() {
        return this.wallpaperAsset;
    }

    @Override
    public void onDrag(DragEvent dragEvent) {
        // Inversion is decided on the calling thread from the current config, and the adjusted
        // event is then captured for the queued task; for example, distanceX 12 becomes -12 when
        // invertSceneX is set, and the other fields stay the same.
        RemixRenderConfig config = renderConfig.getValue();
        if (config != null && config.invertSceneX) {
            dragEvent = new DragEvent(-dragEvent.distanceX, dragEvent.distanceY, dragEvent.systemZoom, dragEvent.systemZoomDelta, dragEvent.startTouchPoint);
        }
        final DragEvent event = dragEvent;

        sceneHost.queueEvent(renderFactory.createTask(new Runnable() {
            @Override
            public final void run() {
                // Layers without a destRect or a listener are skipped; each remaining layer gets
                // the event together with its own destination width and height.
                Iterable<LayerRenderer> layers = getRenderItems();
                if (layers != null) {
                    for (LayerRenderer layer : layers) {
                        CutoutBounds bounds = layer.destRect;
                        if (bounds != null) {
                            LayerAnimationController listener = layer.listener;
                            if (listener != null) {
                                listener.onDrag(event, bounds.getWidth(), bounds.getHeight());
                            }
                        }
                    }
                }
            }
        }, false));
    }

    @Override
    public void onSwipe(FlickInfo flickInfo) {
        RemixRenderConfig config = renderConfig.getValue();
        // With inversion on, only the direction is flipped through DirectionKt.invertDirection,
        // and copy keeps the other fields.
        final FlickInfo flick = config != null && config.invertSceneX
            ? FlickInfo.copy(flickInfo, 0.0F, DirectionKt.invertDirection(flickInfo.direction), null, null, null, false, 61)
            : flickInfo;

        sceneHost.queueEvent(this.renderFactory.createTask(new Runnable() {
            @Override
            public final void run() {
                Iterable<LayerRenderer> layers = getRenderItems();
                if (layers != null) {
                    for (LayerRenderer layer : layers) {
                        layer.onFlick(flick);
                    }
                }
            }
        }, false));
        // Only this handler also calls requestRender after queueing its task.
        this.sceneHost.requestRender();
    }

    @Override
    public void initialize() {
        // Drops any previous renderer, its jobs and the cutouts observer before a new renderer is
        // built, so repeated calls start from scratch.
        unload();
        // Registers renderConfigObserver on the cutouts LiveData from the main dispatcher, since
        // observeForever must be called on the main thread.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new LoadResourcesJob(this, null));
        // This cast ties initialize to SceneRenderer2 scenes; any other subclass gets a
        // ClassCastException here.
        SceneRenderer2 sceneRenderer = (SceneRenderer2) this;
        SceneResources sceneResources = new SceneResourcesGl(
            sceneRenderer.wallpaperAsset,
            64,
            sceneRenderer.sceneHost, sceneRenderer.getDestBgRect(), sceneRenderer.resourcesInfo, new ProcessEventHandler(sceneRenderer), new MarkInitializedLambda(sceneRenderer));
        this.renderer = sceneResources;
        LoadState loading = LoadState.Loading;
        // A newly built SceneResources must still be Uninitialized; any other state throws
        // IllegalArgumentException before the state moves to Loading.
        if (sceneResources.state != LoadState.Uninitialized) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        sceneResources.onStateChanged(loading);
        // The layer list and the per-layer states are reset before any placeholder is inserted,
        // and the loader layer is built with the loading color.
        sceneResources.sceneLayers = new ArrayList<>();
        sceneResources.resetLayerStates();
        sceneResources.loaderLayer = sceneResources.resourcesInfo.sceneLayerFactory.createLayer(
            sceneResources.wallpaper.getColors().getLoadingColor(), null, null,
            sceneResources.resourcesInfo, sceneResources.renderContext, null);
        // Only the preview image is shown when full rendering is not possible
        if (RemixMappersKt.isVideoRemix(sceneResources.wallpaper)) {
            SceneResourcesInfo context = sceneResources.resourcesInfo;
            // Any one of the three conditions selects the fallback: a background destination,
            // animations turned off, or an unsupported device.
            if (context.wallpaperDestination == PreviewMode.BACKGROUND || !context.isAnimationEnabled.invoke().booleanValue()
                || !sceneResources.resourcesInfo.deviceState.isSupported()) {
                String previewUrl = sceneResources.wallpaper.getFallbackImageUrl();
                if (previewUrl != null) {
                    UrlImage previewImage = new UrlImage(previewUrl);
                    // Finds the first WallpaperVideoLayer, throws NoSuchElementException when the
                    // remix has none, and reuses that layer's parallax scale for the fallback
                    // image at index 0.
                    Iterator<WallpaperLayer> layerIterator = sceneResources.getWallpaperLayers().iterator();
                    WallpaperLayer videoLayer;
                    do {
                        if (!layerIterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        videoLayer = layerIterator.next();
                    } while (!(videoLayer instanceof WallpaperVideoLayer));
                    float depth = videoLayer.getParallaxScale();
                    sceneResources.loadBitmapAndCreateSceneLayer(new WallpaperImageLayer(previewImage, depth, false, null, false, null, false, 0, false, null, null, 2044), 0,
                        new StringResourceLoader(previewUrl, sceneResources));
                }
                // Returns even when there is no fallback URL, so in that case no layer from
                // getWallpaperLayers is loaded.
                return;
            }
        }
        Iterator<WallpaperLayer> iterator = sceneResources.getWallpaperLayers().iterator();
        // index counts every layer, skipped or not, so it always equals the layer's position in
        // getWallpaperLayers().
        int index = 0;
        while (iterator.hasNext()) {
            WallpaperLayer layer = iterator.next();
            // For layers [image, masked, video] the indices are 0, 1 and 2, matching the slots
            // their placeholders take.
            int nextIndex = index + 1;
            WallpaperLayerModifier modifier = layer.getWallpaperLayerModifier();
            List<WallpaperLayerMedia> maskedMedia;
            // A layer takes the masked path only with a SrcAtop blend modifier and exactly two
            // media items; one or three items fall through to the single-media branch below.
            if (modifier != null && modifier instanceof WallpaperLayerModifierBlend
                && ((WallpaperLayerModifierBlend) modifier).blendMode == WallpaperLayerModifierBlendMode.SrcAtop
                && (maskedMedia = layer.getWallpaperLayerMedia()) != null && maskedMedia.size() == 2) {
                ResourcePairLoader maskedLoader = new ResourcePairLoader(maskedMedia, layer, index, sceneResources);
                // Inserting a null placeholder gates the job. The state is set to Loading before
                // launch, and the job is kept in jobs so unload can cancel it.
                if (sceneResources.insertSceneLayer(index, null)) {
                    sceneResources.setLayerState(index, loading);
                    sceneResources.jobs.add(BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new BitmapMaskPairLoader(sceneResources, maskedLoader, index, layer)));
                }
            } else {
                List<WallpaperLayerMedia> layerMedia = layer.getWallpaperLayerMedia();
                // Only the first media item picks the loader; this branch reads no later items.
                if (layerMedia != null && !layerMedia.isEmpty()) {
                    List<WallpaperLayerMedia> mediaList = layer.getWallpaperLayerMedia();
                    if (mediaList != null) {
                        WallpaperLayerMedia media = mediaList.get(0);
                        if (media != null) {
                            MediaType type = media.type;
                            // The media type's ordinal is mapped through MediaTypeSwitchMap: audio
                            // throws IllegalArgumentException and ends the loop with earlier
                            // layers already queued, and any type outside the three cases is
                            // skipped.
                            switch (MediaTypeSwitchMap.stringLookupTable[type.ordinal()]) {
                                case 1:
                                    throw new IllegalArgumentException("Audio not supported");
                                case 2:
                                    {
                                        // The layer is cast to WallpaperVideoLayer, so a video
                                        // media item on any other layer type throws
                                        // ClassCastException.
                                        WallpaperVideoLayer video = (WallpaperVideoLayer) layer;
                                        SingleMaskLoader videoLoader = new SingleMaskLoader(media, layer, index, sceneResources);
                                        // If the placeholder cannot be inserted, no state is set
                                        // and no job is launched for this index.
                                        if (!sceneResources.insertSceneLayer(index, null)) {
                                            break;
                                        }
                                        sceneResources.setLayerState(index, loading);
                                        sceneResources.jobs.add(BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                            new SceneVideoLoader(sceneResources, videoLoader, index, video)));
                                        break;
                                    }
                                case 3:
                                    // Image media goes to loadBitmapAndCreateSceneLayer, which
                                    // inserts its own placeholder, without the gate used for
                                    // video and masked layers.
                                    sceneResources.loadBitmapAndCreateSceneLayer(layer, index, new SingleBitmapLoader(media, layer, index, sceneResources));
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                } else {
                    // With no media, only image and animated image layers are built, straight from
                    // their own Image; other layer types get no slot here.
                    Image image;
                    if (layer instanceof WallpaperImageLayer) {
                        image = ((WallpaperImageLayer) layer).image;
                        sceneResources.createLayer(image, index, layer);
                    } else if (layer instanceof WallpaperAnimatedImageLayer) {
                        image = ((WallpaperAnimatedImageLayer) layer).image;
                        sceneResources.createLayer(image, index, layer);
                    }
                }
            }
            index = nextIndex;
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        // The base class replaces destBgRect first, so the bounds read next are the new (0, 0,
        // width, height) rectangle.
        super.onSizeChanged(width, height);
        SceneResources sceneResources = renderer;
        if (sceneResources != null) {
            CutoutBounds bounds = getDestBgRect();
            // This runs directly on the calling thread rather than being queued; built layers get
            // the same bounds under layersLock, and slots that are still loading are skipped.
            sceneResources.renderContext = bounds;
            synchronized (sceneResources.layersLock) {
                List<LayerRenderer> layers = sceneResources.sceneLayers;
                if (layers != null) {
                    for (LayerRenderer layer : CollectionsKt.filterNotNull(layers)) {
                        layer.destRect = bounds;
                    }
                }
            }
        }
    }

    @Override
    public void onMotionEvent(final MotionEvent motionEvent) {
        // The same MotionEvent object is passed to every layer listener inside the queued task.
        sceneHost.queueEvent(renderFactory.createTask(new Runnable() {
            @Override
            public final void run() {
                Iterable<LayerRenderer> layers = getRenderItems();
                if (layers != null) {
                    for (LayerRenderer layer : layers) {
                        MotionEvent event = motionEvent;
                        LayerAnimationController listener = layer.listener;
                        if (listener != null) {
                            listener.onTouchEvent(event);
                        }
                    }
                }

            }
        }, false));
    }

    @Override
    public void onPause() {
        // Pausing resets the animation controller of each built layer; layers without a listener
        // are skipped.
        this.sceneHost.queueEvent(this.renderFactory.createTask(new Runnable() {
            @Override
            public final void run() {
                Iterable<LayerRenderer> layers = DefaultScene.this.getRenderItems();
                if (layers != null) {
                    for (LayerRenderer layer : layers) {
                        LayerAnimationController listener = layer.listener;
                        if (listener != null) {
                            listener.reset();
                        }
                    }
                }

            }
        }, false));
    }

    @Override
    public void onResume() {
        // Resuming calls onDragEnd on each listener, which ends any drag still in progress.
        this.sceneHost.queueEvent(this.renderFactory.createTask(new Runnable() {
            @Override
            public final void run() {
                Iterable<LayerRenderer> layers = DefaultScene.this.getRenderItems();
                if (layers != null) {
                    for (LayerRenderer layer : layers) {
                        LayerAnimationController listener = layer.listener;
                        if (listener != null) {
                            listener.onDragEnd();
                        }
                    }
                }

            }
        }, false));
    }

    @Override
    public void onStop() {
        // Stops the playback source of each built layer; onStart starts them again in the same
        // way.
        this.sceneHost.queueEvent(this.renderFactory.createTask(new Runnable() {
            @Override
            public final void run() {
                Iterable<LayerRenderer> layers = DefaultScene.this.getRenderItems();
                if (layers != null) {
                    for (LayerRenderer layer : layers) {
                        layer.source.stop();
                    }
                }

            }
        }, false));
    }

    @Override
    public void onStart() {
        this.sceneHost.queueEvent(this.renderFactory.createTask(new Runnable() {
            @Override
            public final void run() {
                Iterable<LayerRenderer> layers = DefaultScene.this.getRenderItems();
                if (layers != null) {
                    for (LayerRenderer layer : layers) {
                        layer.source.start();
                    }
                }

            }
        }, false));
    }

    // Releases all layer resources and returns to the uninitialized state
    @Override
    public void unload() {
        // Removes the cutouts observer on the main dispatcher; this is launched even when no
        // renderer exists.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain().getImmediate(),
            CoroutineStart.DEFAULT,
            new UnloadResourcesJob(this, null));
        SceneResources sceneResources = renderer;
        if (sceneResources != null) {
            // Every launched load job is cancelled first, and the resources are released after
            // that.
            for (Job job : sceneResources.jobs) {
                job.cancel((CancellationException) null);
            }

            sceneResources.release();
            // The loader, store and error layers are paused one by one, and any null layer or null
            // source is skipped.
            LayerRenderer loaderLayer = sceneResources.loaderLayer;
            if (loaderLayer != null) {
                PlaybackControl source = loaderLayer.source;
                if (source != null) {
                    source.pause();
                }
            }
            sceneResources.loaderLayer = null;
            WallpaperRenderer layerStore = sceneResources.layerStore;
            synchronized (layerStore) {
                for (LayerRenderer layer : layerStore.layers) {
                    if (layer != null) {
                        PlaybackControl source = layer.source;
                        if (source != null) {
                            source.pause();
                        }
                    }
                }

                layerStore.layers.clear();
                // The store ends up holding exactly two null slots rather than an empty list.
                layerStore.layers.addAll(Arrays.asList(null, null));
            }

            LayerRenderer errorLayer = sceneResources.errorLayer;
            if (errorLayer != null) {
                PlaybackControl source = errorLayer.source;
                if (source != null) {
                    source.pause();
                }
            }
            sceneResources.errorLayer = null;
            synchronized (sceneResources.layersLock) {
                List<LayerRenderer> layers = sceneResources.sceneLayers;
                if (layers != null) {
                    // Each built layer pauses its source and, if it has one, its blurred source;
                    // its loader is released in a coroutine on the main dispatcher.
                    for (LayerRenderer layer : CollectionsKt.filterNotNull(layers)) {
                        layer.source.pause();
                        PlaybackControl maskSource = layer.blurredSource;
                        if (maskSource != null) {
                            maskSource.pause();
                        }
                        LayerLoader loader = layer.loader;
                        if (loader != null) {
                            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT,
                                new LayerLoaderReleaseJob(loader));
                        }
                    }
                }

                // Clearing before nulling empties the list for any other holder of the same
                // reference, and the null makes getRenderItems return null afterward.
                List<LayerRenderer> remainingLayers = sceneResources.sceneLayers;
                if (remainingLayers != null) {
                    remainingLayers.clear();
                }
                sceneResources.sceneLayers = null;
            }

            // The released resources report Uninitialized before the renderer reference is
            // dropped.
            sceneResources.onStateChanged(LoadState.Uninitialized);
        }

        renderer = null;

    }

    @Override
    public void onScroll(final float offset) {
        // Each listener gets the offset as its zoom progress with the second argument false,
        // whereas onVisibilityChanged passes visible.
        sceneHost.queueEvent(renderFactory.createTask(new Runnable() {
            @Override
            public final void run() {
                Iterable<LayerRenderer> layers = getRenderItems();
                if (layers != null) {
                    for (LayerRenderer layer : layers) {
                        float scrollOffset = offset;
                        LayerAnimationController listener = layer.listener;
                        if (listener != null) {
                            listener.setZoomProgress(scrollOffset, false);
                        }
                    }
                }

            }
        }, false));

    }

    @Override
    public void onVisibilityChanged(final boolean visible,
                                    final boolean avoidAnimOverlap) {
        sceneHost.queueEvent(renderFactory.createTask(new Runnable() {
            @Override
            public final void run() {
                Iterable<LayerRenderer> layers =
                    getRenderItems();
                if (layers != null) {
                    for (LayerRenderer layer : layers) {
                        Function0<Boolean> homeAnimationEnabled = layer.visibleSupplier;
                        // A HOME_VISIBILITY flick fires only when the layer's visibleSupplier
                        // returns true, its listener is an AnimatedLayerAnimationController and
                        // the scene became visible; avoidAnimOverlap is passed through unchanged.
                        if (homeAnimationEnabled != null && homeAnimationEnabled.invoke().booleanValue()
                            && layer.listener instanceof AnimatedLayerAnimationController && visible) {
                            layer.onFlick(new FlickInfo(5.0F, Direction.NONE, FlickType.HOME_VISIBILITY, null, null, avoidAnimOverlap, 24));
                        }
                        // Below API 30, visibility also drives zoom: visible gives progress 0 and
                        // hidden gives progress 1.
                        if (Build.VERSION.SDK_INT < 30) {
                            float scrollOffset = visible ? 0.0F : 1.0F;
                            LayerAnimationController listener = layer.listener;
                            if (listener != null) {
                                listener.setZoomProgress(scrollOffset, visible);
                            }
                        }
                    }
                }

            }
        }, false));
    }

    @Override
    public Integer getLoadingColor2() {
        return wallpaperAsset.getColors().getLoadingColor();
    }


    /**
     * This scene ignores rotation and scale input.
     */
    @Override
    public void onAction(RotationScaleInfo rotationScaleInfo) {
    }

    @Override
    public void reset() {
        sceneHost.queueEvent(renderFactory.createTask(new Runnable() {
            @Override
            public final void run() {
                // The renderer is read when the task runs, not when reset is called, so a scene
                // unloaded in between does nothing; otherwise the blur images reload before the
                // onReady callback fires.
                SceneResources sceneResources = DefaultScene.this.renderer;
                if (sceneResources != null) {
                    sceneResources.reloadBlurImages();
                    sceneResources.getOnReady().invoke();
                }
            }
        }, false));
    }

    @Override
    public void onDetach() {
        // Runs synchronously on the caller and does nothing when no renderer exists.
        SceneResources sceneResources = renderer;
        if (sceneResources != null) {
            sceneResources.generatePalette();
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        return sb.append("wallpaperAsset = ").append(this.wallpaperAsset).append(", ").append(super.toString()).toString();
    }

    /**
     * Coroutine body that adds renderConfigObserver to the cutouts LiveData; create builds a new
     * instance for each continuation, and invoke runs the body, which has no suspension point.
     */
    private final class LoadResourcesJob extends SuspendLambda implements Function2<Object, Object, Object> {

        private final DefaultScene scene;

        LoadResourcesJob(DefaultScene scene,
                         Continuation completion) {
            super(2, completion);
            this.scene = scene;
        }

        @Override
        public final Continuation<Unit> create(Object obj,
                                               Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new LoadResourcesJob(this.scene, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((LoadResourcesJob) (Continuation) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // observeForever is not tied to any lifecycle, so this registration stays until
            // UnloadResourcesJob removes it.
            this.scene.resources.cutouts().observeForever(this.scene.renderConfigObserver);
            return Unit.INSTANCE;
        }
    }

    /**
     * Counterpart of LoadResourcesJob that removes renderConfigObserver; unload launches it on
     * every call, including the call that initialize makes before registering again.
     */
    private final class UnloadResourcesJob extends SuspendLambda implements Function2<Object, Object, Object> {

        private final DefaultScene scene;

        UnloadResourcesJob(DefaultScene scene,
                           Continuation completion) {
            super(2, completion);
            this.scene = scene;
        }

        @Override
        public final Continuation<Unit> create(Object obj,
                                               Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new UnloadResourcesJob(
                this.scene, continuation);
        }

        @Override
        public final Object invoke(Object obj,
                                   Object obj2) {
            return ((UnloadResourcesJob) (Continuation) create(obj, (Continuation<?>) obj2))
                .invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            scene.resources.cutouts().removeObserver(scene.renderConfigObserver);
            return Unit.INSTANCE;

        }
    }
}
