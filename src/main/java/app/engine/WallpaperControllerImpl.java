package app.engine;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.gesture.trigger.TouchGestureDetector;
import app.glview.RenderConfig;
import app.glview.RenderSurface;
import app.image3.ImageBucket;
import app.preview.controller.TaskProvider;
import app.render.RenderFactory;
import app.render.WallpaperPalette;
import app.render2.SceneInteractionListener;
import app.render2.SceneViewCallbacks;
import app.wallpaper.design.WallpaperRemix;
import connectivity.ConnectivityState;
import connectivity.NetworkStatusChecker;
import controller.WallpaperController;
import telmeto.render.renderer.LoadState;
import telmeto.render.renderer.RenderMode;
import telmeto.render.ui.PreviewMode;
import touch.RenderTarget;

/**
 * The live preview a feed card shows: a scene renderer from the RenderFactory drawing the remix held
 * by the given LiveData into a GL surface hosted as this view's only child. The surface's render
 * controller follows the lifecycle owner and binds each new remix.
 */
public final class WallpaperControllerImpl extends WallpaperController {
    public final LiveData<WallpaperRemix> wallpaper;
    public final ImageBucket imageBucket;
    public final RenderFactory renderFactory;
    public final LifecycleOwner lifecycleOwner;
    public final PreviewMode previewMode;
    /** A card has no touch target: the renderer gets none and nothing publishes one. */
    public final MutableLiveData<RenderTarget> touchEventsManager = new MutableLiveData<>();
    public SceneInteractionListener renderer;
    public RenderSurface surface;
    /** Read only when a failed load is retried on resume, so it is made on first use. */
    public ConnectivityState networkState;

    public WallpaperControllerImpl(Context context, LiveData<WallpaperRemix> wallpaper, ImageBucket imageBucket, RenderFactory renderFactory, LifecycleOwner lifecycleOwner, PreviewMode previewMode) {
        super(context);
        this.wallpaper = wallpaper;
        this.imageBucket = imageBucket;
        this.renderFactory = renderFactory;
        this.lifecycleOwner = lifecycleOwner;
        this.previewMode = previewMode;
    }

    /** Builds the renderer and its surface and shows the surface; does nothing while they exist. */
    public void start() {
        if (surface != null) {
            return;
        }
        SceneInteractionListener sceneRenderer = renderFactory.createRenderView(renderFactory, imageBucket, callbacks, previewMode, null, new MutableLiveData<>(), null);
        sceneRenderer.setRenderMode(RenderMode.NONE);
        // renderConfig.renderer() reads this field while the surface is being built.
        renderer = sceneRenderer;
        surface = renderFactory.createSurface(getContext(), renderConfig);
        addView(surface.getTextureView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The remix state the renderer reports, or null before start and after detach. */
    public LiveData<LoadState> getWallpaperLoadingState() {
        return renderer != null ? renderer.getWallpaperLoadingState() : null;
    }

    @Override
    public void clear() {
        if (surface != null) {
            surface.getTextureView().setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void detach() {
        RenderSurface current = surface;
        if (current == null) {
            return;
        }
        // The controller observes the remix forever until its onDestroy, so it is ended here.
        lifecycleOwner.getLifecycle().removeObserver(current.getRenderController());
        current.getRenderController().onDestroy(lifecycleOwner);
        current.getRenderController().setVisible(false);
        // Taking the surface out of the window stops the renderer on its GL thread.
        removeView(current.getTextureView());
        surface = null;
        renderer = null;
    }

    @Override
    public void refresh() {
        if (surface == null) {
            return;
        }
        WallpaperRemix remix = wallpaper.getValue();
        if (remix != null) {
            renderer.bindLayer(remix, false);
        }
        surface.getTextureView().setVisibility(View.VISIBLE);
        surface.resume();
        surface.requestRender();
    }

    @Override
    public void reset() {
        if (surface == null) {
            return;
        }
        surface.getTextureView().setVisibility(View.VISIBLE);
        surface.reload();
        surface.requestRender();
    }

    @Override
    public void stop() {
        if (surface != null) {
            surface.pause();
        }
    }

    @Override
    public void pause() {
        if (surface != null) {
            surface.pause();
        }
    }

    @Override
    public void resume() {
        if (surface != null) {
            surface.getTextureView().setVisibility(View.VISIBLE);
            surface.resume();
        }
    }

    /** What the renderer asks of its host, answered by the hosted surface. */
    public final SceneViewCallbacks callbacks = new SceneViewCallbacks() {
        @Override
        public void applyRenderItem(TaskProvider previewItem) {
            if (surface != null) {
                surface.submit(previewItem);
            }
        }

        @Override
        public void applyAnimatedProperties(WallpaperPalette palette) {
            // A card publishes no palette.
        }

        @Override
        public void requestRender() {
            if (surface != null) {
                surface.requestRender();
            }
        }

        @Override
        public void updateRotation(boolean rotationEnabled, boolean autoRotateEnabled) {
            if (surface != null) {
                surface.setScrollEnabled(rotationEnabled, autoRotateEnabled);
            }
        }

        @Override
        public void setAnimationEnabled(boolean enabled) {
            if (surface != null) {
                surface.setLocked(enabled);
            }
        }

        @Override
        public LiveData<LoadState> getWallpaperLoadingState() {
            return WallpaperControllerImpl.this.getWallpaperLoadingState();
        }

        @Override
        public void start2() {
            pause();
        }

        @Override
        public void stop() {
            resume();
        }

        /** The renderer calls this when its scene changed and wants the next frame drawn. */
        @Override
        public void release() {
            requestRender();
        }

        @Override
        public LiveData<RenderTarget> getRendererTouchEventsManager() {
            return touchEventsManager;
        }
    };

    public final RenderConfig renderConfig = new RenderConfig() {
        @Override
        public ConnectivityState networkState() {
            if (networkState == null) {
                networkState = new NetworkStatusChecker((android.net.ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE));
            }
            return networkState;
        }

        @Override
        public Lifecycle lifecycle() {
            return lifecycleOwner.getLifecycle();
        }

        @Override
        public LiveData<WallpaperRemix> currentWallpaper() {
            return wallpaper;
        }

        @Override
        public SceneInteractionListener renderer() {
            return renderer;
        }

        @Override
        public TouchGestureDetector gestureDetector() {
            return null;
        }

        @Override
        public SceneViewCallbacks viewCallbacks() {
            return callbacks;
        }
    };
}
