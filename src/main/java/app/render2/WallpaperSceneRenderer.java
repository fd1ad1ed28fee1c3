/*
 * Draws wallpaper scenes on a GLSurfaceView and animates the switch from the current scene to the
 * next one. The GL callbacks set up blending, the viewport and a pixel-space orthographic
 * projection; each onDrawFrame clears the screen and asks the inner TransitionController whether
 * another frame is needed, then hands that answer to the render refresh policy.
 * TransitionController owns a set of ProgressAnimator tweens and, on each frame, turns their
 * values into per-scene DrawFrameParamsGl, then draws the dim overlay and the system bar shadows.
 * When a blur-out or crossfade ends, completeBlurIn makes nextScene the current one and unloads
 * the old scene. createScene and createSceneLayers build a scene and its per-layer animation
 * controllers from a WallpaperRemix, passing suppliers that read preferences each time they are
 * invoked.
 */
package app.render2;

import telmeto.image.repository.BitmapLoader;
import telmeto.render.renderer.LoadState;
import telmeto.render.renderer.SceneRenderer;
import telmeto.render.ui.PreviewMode;
import telmeto.wallpapers.model.AnimationType;

import android.graphics.Color;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import androidx.lifecycle.LiveData;

import app.animation.AnimatedLayerAnimationController;
import app.animation.FlingDragController;
import app.animation.LayerAnimationController;
import app.animation.StaticLayerAnimationController;
import app.animation2.ProgressAnimator;
import app.animation2.ReleaseEndAction;
import app.animation2.ResetEndAction;
import androidx.core.graphics.ColorUtils;
import app.cutout.CutoutsProvider;
import darkmode.DarkModeRepository;
import app.display.refresh.RefreshRateController;
import app.display.refresh.TargetRefreshRateDescriptor;
import app.solmenix.DimmingState;
import app.preview.controller.SeekablePlaybackControl;
import app.preview.controller.SizedPlaybackControl;
import app.gl.render.ColorContent;
import app.gl.render.Picture;
import app.image2.Image;
import app.image2.UrlImage;
import app.image3.ImageBucket;
import app.geometry.CutoutBounds;
import app.prefs.live.ViewAnimations;
import loading.LoadingLayersProvider;
import app.lockscreen.DeviceLockState;
import app.preferences.UserPreferences;
import app.prefs4.SettingsFlows;
import app.process.ProcessInfo;
import app.providers.FeatureFlags;
import display.DeviceRefreshRate;
import app.remix.RemixRenderConfigFactory;
import app.render.BitmapBlurer;
import app.render.ParallaxOffsetProvider;
import app.render.RenderFactory;
import app.render.SceneRenderer2;
import render.RenderTimeDelta;
import resources.ResourceRepository;
import app.scene.resources.LayerFactory;
import app.scene.resources.Scene;
import app.sensor.FlickSource;
import app.settings3.SettingsStore;
import touch.RenderTarget;
import zoompan.ZoomPanManager;
import app.time.TimestampSource;
import app.wallpaper.design.WallpaperAnimatedImageLayer;
import app.wallpaper.design.WallpaperLayer;
import app.wallpaper.design.WallpaperRemix;
import app.wallpaper.design.WallpaperRemixParallax;
import app.wallpaper.design.WallpaperVideoLayer;
import app.wallpapers.repository.WallpaperViewModel;

import download.cache.FileDownloader;

import eo.Intrinsics;

import kotlin.Unit;

import ol.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class WallpaperSceneRenderer
        extends SceneRenderer
        implements GLSurfaceView.Renderer {

	/**
	 * Holds the bitmapBlurer constructor argument; createScene hands it to every
	 * SceneResourcesInfo it builds.
	 */
	public final BitmapBlurer sceneLayers2;

	/**
	 * Holds the remoteAssetFetcher constructor argument, passed into each scene's
	 * SceneResourcesInfo.
	 */
	public final FileDownloader assetFetcher;

	public final DeviceLockState deviceState;

	/**
	 * Four 4x4 float arrays in the layout used by android.opengl.Matrix; the same instances are
	 * passed into every DrawFrameParamsGl, so the scenes read whatever the surface callbacks last
	 * wrote into them.
	 */
	public final float[] modelMatrix;

	/**
	 * Filled in onSurfaceCreated with a camera at z = 1 looking toward z = -1 with y up.
	 */
	public final float[] viewMatrix;

	/**
	 * Rewritten on every surface size change; until then it holds the zeros from the constructor.
	 */
	public final float[] projectionMatrix;

	public final float[] mvpMatrix;

	/**
	 * Per-frame transition logic; its state is the tweens below plus the outer renderer's
	 * currentScene, nextScene and pending visibility.
	 */
	public final class TransitionController implements SceneTransitionController {
		/**
		 * Not final; reset() restarts it between lowerDim and upperDim, and OverlayAlphaSupplier
		 * reads its value as the overlay alpha while it runs.
		 */
		public ProgressAnimator overlayTween;
		public final ProgressAnimator blurTween;
		public final ProgressAnimator crossfadeTween;
		public final ProgressAnimator blurOutTween;
		/**
		 * Null unless setFading(true) was called; while non-null, steady-state frames tint the
		 * current scene with its loading colour until the scene loads and this tween has faded the
		 * tint out.
		 */
		public ProgressAnimator temporaryBlurTween;
		public final ProgressAnimator dimTween;
		public final ProgressAnimator wallpaperTween;
		/**
		 * Identity transform for the overlay and bar shadows, so they are drawn in place
		 * regardless of the scene matrices.
		 */
		public final float[] identityMatrix;
		/**
		 * Invoked each frame in isTransitioning to get the alpha of the black overlay colour.
		 */
		public final Function0<Integer> blurDurationProvider;

		/**
		 * Builds every tween up front; the crossfade, wallpaper and overlay tweens also receive
		 * isHomeScreenVisible, and the dim tween's first argument is read once from appConfig
		 * here, so later changes to that setting do not reach this controller.
		 */
		public TransitionController() {
			class OverlayAlphaSupplier extends Lambda implements Function0 {
				private OverlayAlphaSupplier() {
					super(0);
				}
				@Override
				public Object invoke() {
					// While the overlay tween runs its value is used, truncated by the int cast
					// (127.8 becomes 127); otherwise the scene's upperDim is returned.
					ProgressAnimator progressAnimator = overlayTween;
					return progressAnimator.animating ? (int) progressAnimator.currentValue
							: getSceneState().upperDim;
				}
			}
			blurDurationProvider = new OverlayAlphaSupplier();
			blurOutTween = new ProgressAnimator(650, timeRepository, renderTimeDelta,
					null, null, 24);
			crossfadeTween =
					new ProgressAnimator(1200, timeRepository, renderTimeDelta, null,
							isHomeScreenVisible, 8);
			wallpaperTween = new ProgressAnimator(100000, timeRepository, renderTimeDelta,
					null, isHomeScreenVisible, 8);
			dimTween = new ProgressAnimator(((Number)
					appConfig.observeCountN().value()).intValue(), timeRepository,
					renderTimeDelta, null, null, 24);
			blurTween =
					new ProgressAnimator(700, timeRepository, renderTimeDelta, null, null,
							24);
			overlayTween =
					new ProgressAnimator(1000, timeRepository, renderTimeDelta, null,
							isHomeScreenVisible, 8);
			float[] fArr = new float[16];
			Matrix.setIdentityM(fArr, 0);
			this.identityMatrix = fArr;
		}

		/**
		 * Uses normalOffsetX when one is set; with no offset, preview mode gets 0.5 (halfway) and
		 * other modes 0.0.
		 */
		public final double getScrollOffset() {
			Double d = normalOffsetX;
			return d != null ? d.doubleValue() : isPreviewMode() ? 0.5d : 0.0d;
		}

		/**
		 * Draw parameters for a single fully opaque scene with no colour tint and zero sharp and
		 * blur weights; used while the blur-out tween runs to draw whichever scene is ready. The
		 * controller's offset and the outer renderer's offset are passed as two separate
		 * arguments.
		 */
		public final DrawParams buildRenderState(Scene scene) {
			return new DrawFrameParamsGl(
					modelMatrix, viewMatrix, projectionMatrix, mvpMatrix,
					getScrollOffset(), 1.0f, currentSettings, WallpaperSceneRenderer.this.getScrollOffset(),
					((Boolean) userPreferences.tiltInvertHorizontal().value()).booleanValue(),
					((Boolean) userPreferences.tiltInvertVertical().value()).booleanValue(),
					0.0f, scene != null ? scene.getLoadingColor2() : null,
					0.0f, 0.0f,
					getShowingLoading(), getAllImagesCached(), false, null, null,
					471040);
		}

		/**
		 * The old current scene is read before setCurrentScene overwrites it, so it can still be
		 * unloaded afterwards. The order is: promote nextScene, take currentRemix from the new
		 * current scene, call observeSceneLoadingState with false for it, clear nextScene and
		 * dataRefreshed, release renderView, then unload the old scene (if any) and request a GC.
		 * The final begin() resets the blur-out, crossfade and dim tweens so the next frame falls
		 * back to steady-state drawing.
		 */
		public static final void completeBlurIn(TransitionController transitionController) {
			SceneRenderer renderer = transitionController.outer();
			Scene scene = renderer.currentScene;
			renderer.setCurrentScene(renderer.nextScene);
			SceneRenderer renderer1 = transitionController.outer();
			Scene scene2 = renderer1.currentScene;
			renderer1.currentRemix = scene2 != null ? scene2.getWallpaperAsset() : null;
			SceneRenderer renderer2 = transitionController.outer();
			renderer2.observeSceneLoadingState(renderer2.nextScene, false);
			transitionController.outer().setNextScene(null);
			SceneRenderer renderer3 = transitionController.outer();
			renderer3.setDataRefreshed(false);
			renderer3.renderView.release();
			if (scene != null) {
				transitionController.outer().observeSceneLoadingState(scene, false);
				scene.unload();
				System.gc();
			}
			transitionController.begin();
		}

		@Override
		public void transitionTo(boolean z, boolean z2) {
			WallpaperSceneRenderer.this.log("setIsBlurred(blur=%s, animate=%s)", Boolean.valueOf(z),
					Boolean.valueOf(z2));
			setPendingVisibility(null);
			if ((!z || blurTween.currentValue != 1.0f) &&
					(z || blurTween.currentValue != 0.0f)) {
				blurTween.finish();
				if (!z2) {
					blurTween.currentValue = z ? 1.0f : 0.0f;
				} else if (wallpaperLoadingState.getValue() == LoadState.LOADED) {
					applyBlur(Boolean.valueOf(z));
				} else {
					setPendingVisibility(Boolean.valueOf(z));
				}
			}
		}

		@Override
		public void setFading(boolean z) {
			temporaryBlurTween = !z ? null : new ProgressAnimator(250,
					WallpaperSceneRenderer.this.timeRepository,
					WallpaperSceneRenderer.this.renderTimeDelta,
					null, null, 24);
		}

		@Override
		public void setLayer(WallpaperRemix wallpaperRemix) {
			boolean containsAnimatedLayer = false;
			if (wallpaperRemix instanceof WallpaperRemixParallax) {
				List<WallpaperLayer> list = ((WallpaperRemixParallax) wallpaperRemix)
						.wallpaperLayers.layers;
				for (WallpaperLayer next : list) {
					if (next instanceof WallpaperAnimatedImageLayer
							|| next instanceof WallpaperVideoLayer) {
						containsAnimatedLayer = true;
						break;
					}
				}
			}
			// Without an animated layer a running wallpaper tween is reset; with one it is
			// restarted from 0 to 1 and ends with a SceneRefreshAction.
			if (!containsAnimatedLayer) {
				if (wallpaperTween.animating) {
					wallpaperTween.reset();
				}
			} else {
				ProgressAnimator progressAnimator = wallpaperTween;
				progressAnimator.start(0, 1, new SceneRefreshAction(this));
			}
		}

		@Override
		public void reset() {
			overlayTween.start(getSceneState().lowerDim,
					getSceneState().upperDim,
					ReleaseEndAction.INSTANCE);
		}

		@Override
		public void begin() {
			blurOutTween.reset();
			crossfadeTween.reset();
			dimTween.reset();
		}

		@Override
		public void finish() {
			begin();
			if (!isHomeScreenVisible.invoke().booleanValue()) {
				class CompleteBlurAction extends Lambda implements Function0 {
					private CompleteBlurAction() {
						super(0);
					}
					@Override
					public Object invoke() {
						completeBlurIn(TransitionController.this);
						return Unit.INSTANCE;
					}
				}
				blurOutTween.start(0, 1, new CompleteBlurAction());
				return;
			}
			// The branch uses the enum's ordinal, so reordering the constants of that enum changes
			// which animation each kind runs.
			int ordinal = sceneTransition.ordinal();
			if (ordinal == 0) {
				// Swap right away once the next scene is loaded, otherwise dim until it is
				class ResetOrCompleteBlurAction extends Lambda implements Function0 {
					private ResetOrCompleteBlurAction() {
						super(0);
					}
					@Override
					public Object invoke() {
						Scene scene = nextScene;
						LiveData<app.scene.resources.LoadState> data;
						app.scene.resources.LoadState state;
						if (scene != null && (data = scene.getState()) != null) {
							state = data.getValue();
						} else {
							state = null;
						}
						// A missing next scene, or a state that is null or anything other than
						// Loaded, takes the dim path; isTransitioning then holds that tween at its
						// midpoint until the scene loads.
						if (state != app.scene.resources.LoadState.Loaded) {
							TransitionController controller = TransitionController.this;
							controller.dimTween.start(0, 1, new SceneInvalidateAction(controller));
							WallpaperSceneRenderer.this.requestRenderIfAttached();
						} else {
							completeBlurIn(TransitionController.this);
						}
						return Unit.INSTANCE;
					}
				}
				ProgressAnimator progressAnimator = blurOutTween;
				progressAnimator.start(0, 1, new ResetOrCompleteBlurAction());
			} else if (ordinal != 1) {
				// Any ordinal past 2 starts no tween, so no swap happens.
				if (ordinal != 2) {
					return;
				}
				// The dim tween drives the two-half draw in isTransitioning; its end action runs a
				// SceneInvalidateAction.
				ProgressAnimator progressAnimator = dimTween;
				progressAnimator.start(0, 1, new SceneInvalidateAction(this));
			} else {
				class CompleteCrossfadeAction extends Lambda implements Function0 {
					private CompleteCrossfadeAction() {
						super(0);
					}
					@Override
					public Object invoke() {
						completeBlurIn(TransitionController.this);
						return Unit.INSTANCE;
					}
				}
				ProgressAnimator progressAnimator = crossfadeTween;
				progressAnimator.start(0, 1, new CompleteCrossfadeAction());
			}
		}

		@Override
		public boolean isTransitioning() {
			app.scene.resources.LoadState loaded = app.scene.resources.LoadState.Loaded;
			if (Intrinsics.areEqual(appKillSwitch.observeEnabled().getValue(), Boolean.TRUE)) {
				return false;
			}
			// A blur request queued by transitionTo before loading is applied on the first frame
			// where the wallpaper is LOADED.
			if (getPendingVisibility() != null && wallpaperLoadingState.getValue() == LoadState.LOADED) {
				applyBlur(getPendingVisibility());
				setPendingVisibility(null);
			}
			boolean z;
			// These three are polled with a short-circuit &&, so once one reports activity the
			// later ones and the temporary tween are not updated on that frame.
			if (!blurOutTween.update() && !crossfadeTween.update() && !dimTween.update()) {
				ProgressAnimator progressAnimator = temporaryBlurTween;
				z = progressAnimator != null && progressAnimator.update();
			} else {
				z = true;
			}
			// Every tween is polled on each frame, so the non-short-circuit OR is intended
			boolean render = (z | overlayTween.update() | wallpaperTween.update() | blurTween.update())
					|| getShowingLoading() || getPendingVisibility() != null;
			ProgressAnimator dim = dimTween;
			if (dim.animating) {
				// Example with the blur tween at 0: progress 0.25 gives current blur 0.5 and sharp
				// 0.5 with the next scene invisible; progress 0.75 gives next alpha 0.5, current
				// alpha 0.5 and next sharp 0.5.
				float progress = dim.currentValue;
				drawScenes:
				{
					float currentSharpWeight;
					float currentBlurWeight;
					float nextSharpWeight;
					float nextBlurWeight;
					float nextAlpha;
					float currentAlpha;
					// First half blurs the current scene, second half fades the next one in
					if (progress >= 0.0f && progress <= 0.5f) {
						// When the scene is already fully blurred, the current scene stays at blur
						// weight 1 instead of animating.
						if (blurTween.currentValue == 1.0f) {
							currentSharpWeight = 0.0f;
							currentBlurWeight = 1.0f;
						} else {
							currentBlurWeight = progress * 2;
							currentSharpWeight = 1 - currentBlurWeight;
						}
						nextSharpWeight = 0.0f;
						nextBlurWeight = 1.0f;
						nextAlpha = 0.0f;
						currentAlpha = 1.0f;
					} else {
						// Values below 0, above 1 or NaN fail both range checks and throw.
						if (!(progress >= 0.5f) || !(progress <= 1.0f)) {
							throw new IllegalArgumentException("Bad blur value");
						}
						if (blurTween.currentValue == 1.0f) {
							nextSharpWeight = 0.0f;
							nextBlurWeight = 1.0f;
						} else {
							nextSharpWeight = (progress - 0.5f) * 2;
							nextBlurWeight = 1 - nextSharpWeight;
						}
						nextAlpha = (progress - 0.5f) * 2;
						currentAlpha = 1 - nextAlpha;
						Scene next = nextScene;
						LiveData<app.scene.resources.LoadState> data;
						app.scene.resources.LoadState nextState;
						if (next != null && (data = next.getState()) != null) {
							nextState = data.getValue();
						} else {
							nextState = null;
						}
						if (nextState != loaded) {
							// Hold the dim tween until the next scene has loaded
							ProgressAnimator pausing = dimTween;
							// Only the first frame of the wait records the pause time; later
							// frames keep it, so the whole wait is measured from that frame.
							if (pausing.pausedAt == null) {
								pausing.pausedAt = pausing.timeSource.getEndMillis();
							}
							Scene scene = currentScene;
							if (scene != null) {
								Scene current = currentScene;
								// While waiting, only the current scene is drawn, at currentAlpha,
								// fully blurred and with the loading flag forced true; the break
								// skips the normal two-scene draws.
								scene.setPreviewMode(new DrawFrameParamsGl(
										modelMatrix, viewMatrix, projectionMatrix,
										mvpMatrix, getScrollOffset(),
										currentAlpha, currentSettings, WallpaperSceneRenderer.this.getScrollOffset(),
										((Boolean) userPreferences.tiltInvertHorizontal().value()).booleanValue(),
										((Boolean) userPreferences.tiltInvertVertical().value()).booleanValue(),
										0.0f,
										current != null ? current.getLoadingColor2() : null,
										0.0f,
										1.0f,
										true,
										getAllImagesCached(),
										false,
										null,
										null,
										458752));
							}
							break drawScenes;
						}
						ProgressAnimator resuming = dimTween;
						// Shifts startMillis forward by the time spent paused so progress resumes
						// where it stopped: start 1000, paused at 1500, now 2300 gives a start of
						// 1800.
						if (resuming.pausedAt != null) {
							long elapsed = resuming.startMillis;
							long now = resuming.timeSource.getEndMillis();
							Long pausedAt = resuming.pausedAt;
							resuming.startMillis = elapsed + (now - pausedAt);
							resuming.pausedAt = null;
						}
						// Once the next scene has loaded in the second half, data is marked
						// refreshed and the outgoing scene is drawn fully blurred while it fades.
						setDataRefreshed(true);
						currentSharpWeight = 0.0f;
						currentBlurWeight = 1.0f;
					}
					Scene scene = currentScene;
					if (scene != null) {
						Scene current = currentScene;
						scene.setPreviewMode(new DrawFrameParamsGl(
								modelMatrix, viewMatrix, projectionMatrix,
								mvpMatrix, getScrollOffset(),
								currentAlpha, currentSettings, WallpaperSceneRenderer.this.getScrollOffset(),
								((Boolean) userPreferences.tiltInvertHorizontal().value()).booleanValue(),
								((Boolean) userPreferences.tiltInvertVertical().value()).booleanValue(),
								0.0f,
								current != null ? current.getLoadingColor2() : null,
								currentSharpWeight,
								currentBlurWeight,
								getShowingLoading(),
								getAllImagesCached(),
								false,
								null,
								null,
								458752));
					}
					Scene nextSceneToDraw = nextScene;
					if (nextSceneToDraw != null) {
						Scene next = nextScene;
						nextSceneToDraw.setPreviewMode(new DrawFrameParamsGl(
								modelMatrix, viewMatrix, projectionMatrix,
								mvpMatrix, getScrollOffset(),
								nextAlpha, currentSettings, WallpaperSceneRenderer.this.getScrollOffset(),
								((Boolean) userPreferences.tiltInvertHorizontal().value()).booleanValue(),
								((Boolean) userPreferences.tiltInvertVertical().value()).booleanValue(),
								0.0f,
								next != null ? next.getLoadingColor2() : null,
								nextSharpWeight,
								nextBlurWeight,
								getShowingLoading(),
								getAllImagesCached(),
								false,
								null,
								null,
								458752));
					}
				}
			} else {
				ProgressAnimator crossfade = crossfadeTween;
				// The crossfade needs both scenes and both loading colours. If any is missing,
				// true is returned early, so this frame draws no scenes, overlay or bar shadows
				// and does not increment the load counter.
				if (crossfade.animating) {
					float progress = crossfade.currentValue;
					Scene current = currentScene;
					if (current == null) {
						return true;
					}
					Integer currentColorValue = current.getLoadingColor2();
					if (currentColorValue == null) {
						return true;
					}
					int currentColor = currentColorValue;
					Scene next = nextScene;
					if (next == null) {
						return true;
					}
					Integer nextColorValue = next.getLoadingColor2();
					if (nextColorValue == null) {
						return true;
					}
					int nextColor = nextColorValue;
					// The current scene fades into its loading colour, the colour blends into
					// the next scene's one, then the next scene fades in from it
					SceneAnimatedProperties properties;
					// The branch is chosen by progress. At 0.175 the second argument is 0.175 /
					// 0.35 = 0.5. At 0.5 the blend fraction is 0.15 / 0.3 = 0.5, an even mix of
					// the two colours. At 0.825 the fifth argument is 1 - 0.175 / 0.35 = 0.5. A
					// negative or NaN progress reaches the last check and throws.
					if (progress == 0.0f) {
						properties = new SceneAnimatedProperties(1.0f, 0.0f, currentColor, 0.0f, 0.0f, nextColor);
					} else if (progress == 1.0f) {
						properties = new SceneAnimatedProperties(0.0f, 0.0f, currentColor, 1.0f, 0.0f, nextColor);
					} else if (progress > 0.0f && progress <= 0.35f) {
						properties = new SceneAnimatedProperties(1.0f, progress / 0.35f, currentColor, 0.0f, 0.0f,
								nextColor);
					} else if (progress > 0.35f && progress <= 0.65f) {
						float fraction = (progress - 0.35f) / 0.3f;
						properties = new SceneAnimatedProperties(0.0f, 1.0f,
								ColorUtils.blendARGB(currentColor, nextColor, fraction), 0.0f, 1.0f,
								ColorUtils.blendARGB(currentColor, nextColor, fraction));
					} else {
						if (!(progress > 0.65f)) {
							throw new IllegalArgumentException("Bad crossfade value");
						}
						properties = new SceneAnimatedProperties(0.0f, 0.0f, currentColor, 1.0f,
								1 - (progress - 0.65f) / 0.35f, nextColor);
					}
					Scene currentToDraw = currentScene;
					if (currentToDraw != null) {
						currentToDraw.setPreviewMode(new DrawFrameParamsGl(
								modelMatrix, viewMatrix, projectionMatrix,
								mvpMatrix, getScrollOffset(),
								properties.sceneGlobalAlpha, currentSettings, WallpaperSceneRenderer.this.getScrollOffset(),
								((Boolean) userPreferences.tiltInvertHorizontal().value()).booleanValue(),
								((Boolean) userPreferences.tiltInvertVertical().value()).booleanValue(),
								properties.sceneSingleColorAlpha,
								properties.sceneSingleColor,
								0.0f,
								0.0f,
								getShowingLoading(),
								getAllImagesCached(),
								false,
								null,
								null,
								471040));
					}
					Scene nextToDraw = nextScene;
					if (nextToDraw != null) {
						nextToDraw.setPreviewMode(new DrawFrameParamsGl(
								modelMatrix, viewMatrix, projectionMatrix,
								mvpMatrix, getScrollOffset(),
								properties.nextSceneGlobalAlpha, currentSettings, WallpaperSceneRenderer.this.getScrollOffset(),
								((Boolean) userPreferences.tiltInvertHorizontal().value()).booleanValue(),
								((Boolean) userPreferences.tiltInvertVertical().value()).booleanValue(),
								properties.nextSceneSingleColorAlpha,
								properties.nextSceneSingleColor,
								0.0f,
								0.0f,
								getShowingLoading(),
								getAllImagesCached(),
								false,
								null,
								null,
								471040));
					}
				} else if (!blurOutTween.animating) {
					// Steady state when no blur-out is running; a temporary tween selects the
					// colour-tint path, otherwise the blur weights come from the blur tween.
					if (temporaryBlurTween != null) {
						Scene current = currentScene;
						LiveData<app.scene.resources.LoadState> data;
						app.scene.resources.LoadState currentState;
						if (current != null && (data = current.getState()) != null) {
							currentState = data.getValue();
						} else {
							currentState = null;
						}
						// The tint fade starts only once the current scene is Loaded and the tween
						// is idle; when it ends, its action nulls the field and steady-state
						// frames switch to the blur-weight path.
						if (currentState == loaded) {
							ProgressAnimator temporary = temporaryBlurTween;
							if (temporary != null && !temporary.animating) {
								class ClearTemporaryBlurAction extends Lambda implements Function0 {
									private ClearTemporaryBlurAction() {
										super(0);
									}
									@Override
									public Object invoke() {
										TransitionController.this.temporaryBlurTween = null;
										return Unit.INSTANCE;
									}
								}
								temporary.start(0, 1, new ClearTemporaryBlurAction());
							}
						}
						ProgressAnimator temporary = temporaryBlurTween;
						// The tint stays full until the fade starts, then shrinks with it: a
						// progress of 0.3 leaves 0.7.
						float colorAmount = temporary != null && temporary.animating ? 1 - temporary.currentValue : 1.0f;
						Scene scene = currentScene;
						if (scene != null) {
							Scene colorSource = currentScene;
							scene.setPreviewMode(new DrawFrameParamsGl(
									modelMatrix, viewMatrix, projectionMatrix,
									mvpMatrix, getScrollOffset(),
									1.0f, currentSettings, WallpaperSceneRenderer.this.getScrollOffset(),
									((Boolean) userPreferences.tiltInvertHorizontal().value()).booleanValue(),
									((Boolean) userPreferences.tiltInvertVertical().value()).booleanValue(),
									colorAmount,
									colorSource != null ? colorSource.getLoadingColor2() : null,
									1.0f,
									0.0f,
									getShowingLoading(),
									getAllImagesCached(),
									false,
									null,
									null,
									458752));
						}
					} else {
						// Sharp and blur weights always add up to 1: a blur of 0.25 gives sharp
						// 0.75 and blur 0.25.
						float blur = blurTween.currentValue;
						Scene scene = currentScene;
						if (scene != null) {
							Scene colorSource = currentScene;
							scene.setPreviewMode(new DrawFrameParamsGl(
									modelMatrix, viewMatrix, projectionMatrix,
									mvpMatrix, getScrollOffset(),
									1.0f, currentSettings, WallpaperSceneRenderer.this.getScrollOffset(),
									((Boolean) userPreferences.tiltInvertHorizontal().value()).booleanValue(),
									((Boolean) userPreferences.tiltInvertVertical().value()).booleanValue(),
									0.0f,
									colorSource != null ? colorSource.getLoadingColor2() : null,
									1 - blur,
									blur,
									getShowingLoading(),
									getAllImagesCached(),
									false,
									null,
									null,
									458752));
						}
					}
				} else {
					// During the blur-out, the next scene is drawn and the tween is told to finish
					// as soon as that scene is Loaded; until then the current scene keeps drawing.
					Scene next = nextScene;
					LiveData<app.scene.resources.LoadState> data;
					app.scene.resources.LoadState nextState;
					if (next != null && (data = next.getState()) != null) {
						nextState = data.getValue();
					} else {
						nextState = null;
					}
					if (nextState == loaded) {
						Scene nextToDraw = nextScene;
						if (nextToDraw != null) {
							nextToDraw.setPreviewMode(buildRenderState(nextToDraw));
						}
						blurOutTween.finish();
					} else {
						Scene currentToDraw = currentScene;
						if (currentToDraw != null) {
							currentToDraw.setPreviewMode(buildRenderState(currentToDraw));
						}
					}
				}
			}
			// Sets the overlay to black with the supplied alpha (the 0 to 255 range of Color.argb)
			// and draws it with the identity matrix over the scenes.
			getFrameBuffer().setPosition(Color.argb(blurDurationProvider.invoke().intValue(), 0, 0, 0));
			SeekablePlaybackControl overlay = getFrameBuffer();
			ColorContent colorContent = overlay instanceof ColorContent ? (ColorContent) overlay : null;
			if (colorContent != null) {
				ColorContent.DefaultImpls.draw$default(colorContent, identityMatrix, null, false, 2, null);
			}
			// Each bar shadow is drawn only when it is a Picture, clipped to the top or bottom
			// clip rect within the scene bounds.
			SizedPlaybackControl statusBar = getStatusBarShadow();
			Picture statusBarContent = statusBar instanceof Picture ? (Picture) statusBar : null;
			if (statusBarContent != null) {
				statusBarContent.draw(identityMatrix, getSceneBounds(),
						getTopClipRect(), 1.0f, null, false);
			}
			SizedPlaybackControl navigationBar = getNavBarShadow();
			Picture navigationBarContent =
					navigationBar instanceof Picture ? (Picture) navigationBar : null;
			if (navigationBarContent != null) {
				navigationBarContent.draw(identityMatrix, getSceneBounds(),
						getBottomClipRect(), 1.0f, null, false);
			}
			// A load state queued elsewhere is published here, after the frame has been drawn, and
			// then cleared so it is published once.
			LoadState pendingState = pendingLoadingState;
			if (pendingState != null) {
				ViewAnimations.updateValue(wallpaperLoadingState, pendingState);
				pendingLoadingState = null;
			}
			setLoadCounter(getLoadCounter() + 1L);
			return render;
		}

		/**
		 * A null argument does nothing. Starting from the current value when the tween is mid-run
		 * lets a reversal continue smoothly: unblurring at 0.6 runs 0.6 to 0; an idle tween starts
		 * from the opposite end.
		 */
		public final void applyBlur(Boolean bool) {
			if (bool != null) {
				boolean booleanValue = bool.booleanValue();
				float f = 0.0f;
				float f1 = 1.0f;
				if (booleanValue) {
					ProgressAnimator progressAnimator = blurTween;
					progressAnimator.start(progressAnimator.animating ? progressAnimator.currentValue : f, 1.0f,
							ResetEndAction.INSTANCE);
				} else {
					ProgressAnimator progressAnimator2 = blurTween;
					float f2 = progressAnimator2.animating ? progressAnimator2.currentValue : f1;
					float f3 = 0.0f;
					progressAnimator2.start(f2, f3, ResetEndAction.INSTANCE);
				}
			}
		}

		/**
		 * Lets the static completeBlurIn reach the enclosing renderer.
		 */
		WallpaperSceneRenderer outer() {
			return WallpaperSceneRenderer.this;
		}
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		Intrinsics.checkNotNullParameter(gl, "unused");
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
		boolean transitioning = sceneTransitionController.isTransitioning();
		((RenderRefreshPolicy) getLazyStrategy().getValue()).requestRender(transitioning, renderView);
	}

	@Override
	public void onSurfaceChanged(GL10 unused, int width, int height) {
		Intrinsics.checkNotNullParameter(unused, "unused");
		GLES20.glViewport(0, 0, width, height);
		onSizeChanged(width, height);
		Matrix.orthoM(projectionMatrix, 0, 0.0f, width, height, 0.0f, 0.0f, 1.0f);
		Scene scene = this.currentScene;
		if (scene != null) {
			scene.onSizeChanged(width, height);
		}
	}

	@Override
	public void onSurfaceCreated(GL10 unused, EGLConfig config) {
		Intrinsics.checkNotNullParameter(unused, "unused");
		Intrinsics.checkNotNullParameter(config, "config");
		attached = false;
		GLES20.glEnable(GLES20.GL_BLEND);
		GLES20.glBlendFuncSeparate(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA,
				GLES20.GL_ONE, GLES20.GL_ONE);
		GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
		Matrix.setLookAtM(viewMatrix, 0, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, -1.0f, 0.0f, 1.0f, 0.0f);
		textureFactory.release();
		setFrameBuffer(textureFactory.createPlayback(null));
		attached = true;
		WallpaperRemix wallpaperRemix = pendingRemix;
		if (wallpaperRemix != null) {
			SceneInteractionListener.DefaultImpls.bindLayer$default(this,
					wallpaperRemix, false, 2, null);
			pendingRemix = null;
		}
		loadSystemBarResourcesIfRequired();
	}

	@Override
	public List<LayerAnimationController> createSceneLayers(List<? extends WallpaperLayer> list) {
		// Presizes the list to the input's size, or 10 when the size is not known.
		ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
		for (WallpaperLayer wallpaperLayer : list) {
			LayerAnimationController
					flingDragController = null;
			if (wallpaperLayer instanceof WallpaperVideoLayer) {
				Object obj = null;
				if (wallpaperLayer instanceof WallpaperAnimatedImageLayer) {
					obj = wallpaperLayer;
				}
				WallpaperAnimatedImageLayer wallpaperAnimatedImageLayer = (WallpaperAnimatedImageLayer) obj;
				TimestampSource timestampSource = timeRepository;
				DeviceRefreshRate deviceRefreshRate = this.deviceRefreshRate;
				RenderTimeDelta renderTimeDelta = this.renderTimeDelta;
				RefreshRateController refreshRateController = refreshRateSelector;
				TargetRefreshRateDescriptor targetRefreshRateDescriptor = this.targetRefreshRateDescriptor;
				Function0<Boolean> function0 = isHomeScreenVisible;
				// Suppliers read the preference on every invoke, so controllers follow preference
				// changes without being rebuilt.
				class SpeedSupplier extends Lambda implements Function0 {
					private SpeedSupplier() {
						super(0);
					}
					@Override
					public Object invoke() {
						return Float.valueOf((float) ((Number) userPreferences.getUserPrefU().
								value()).
								doubleValue());
					}
				}
				Function0<Float> function02 = new SpeedSupplier();
				class DepthSupplier extends Lambda implements Function0 {
					private DepthSupplier() {
						super(0);
					}
					@Override
					public Object invoke() {
						return Float.valueOf((float) ((Number) userPreferences.getUserPrefT().
								value()).
								doubleValue());
					}
				}
				Function0<Float> function03 = new DepthSupplier();
				class RotationFlagSupplier extends Lambda implements Function0 {
					private RotationFlagSupplier() {
						super(0);
					}
					@Override
					public Object invoke() {
						return Boolean.valueOf(((Boolean) appConfig.getRotationEnabled().
								value()).
								booleanValue());
					}
				}
				Function0<Boolean> function04 = new RotationFlagSupplier();
				flingDragController = new FlingDragController(wallpaperAnimatedImageLayer,
						timestampSource, deviceRefreshRate, renderTimeDelta, refreshRateController,
						targetRefreshRateDescriptor, function0, function02, function03,
						function04, ((WallpaperVideoLayer) wallpaperLayer).videoUrl);
			} else {
				switch (wallpaperLayer.getAnimationType()) {
					case BOUNCE: {
						float parallaxScale = wallpaperLayer.getParallaxScale();
						TimestampSource timestampSource2 = timeRepository;
						RefreshRateController refreshRateController2 = refreshRateSelector;
						Function0<Boolean> function05 = isHomeScreenVisible;
						flingDragController = new StaticLayerAnimationController(parallaxScale, 0.1f,
								0.1f, timestampSource2, refreshRateController2, function05);
						break;
					}
					case ROTATION: {
						Object obj2 = null;
						if (wallpaperLayer instanceof WallpaperAnimatedImageLayer) {
							obj2 = wallpaperLayer;
						}
						WallpaperAnimatedImageLayer wallpaperAnimatedImageLayer2 = (WallpaperAnimatedImageLayer) obj2;
						TimestampSource timestampSource3 = timeRepository;
						DeviceRefreshRate deviceRefreshRate2 = this.deviceRefreshRate;
						RenderTimeDelta renderTimeDelta2 = this.renderTimeDelta;
						RefreshRateController refreshRateController3 = refreshRateSelector;
						TargetRefreshRateDescriptor targetRefreshRateDescriptor2 = this.targetRefreshRateDescriptor;
						Function0<Boolean> function06 = isHomeScreenVisible;
						class SpeedSupplier extends Lambda implements Function0 {
							private SpeedSupplier() {
								super(0);
							}
							@Override
							public Object invoke() {
								return Float.valueOf((float) ((Number) userPreferences.getUserPrefU().
										value()).
										doubleValue());
							}
						}
						Function0<Float> function07 = new SpeedSupplier();
						class DepthSupplier extends Lambda implements Function0 {
							private DepthSupplier() {
								super(0);
							}
							@Override
							public Object invoke() {
								return Float.valueOf((float) ((Number) userPreferences.getUserPrefT().
										value()).
										doubleValue());
							}
						}
						Function0<Float> function08 = new DepthSupplier();
						class RotationFlagSupplier extends Lambda implements Function0 {
							private RotationFlagSupplier() {
								super(0);
							}
							@Override
							public Object invoke() {
								return Boolean.valueOf(((Boolean) appConfig.getRotationEnabled().
										value()).
										booleanValue());
							}
						}
						Function0<Boolean> function09 = new RotationFlagSupplier();
						WallpaperAnimatedImageLayer imageLayer = null;
						if (wallpaperLayer instanceof WallpaperAnimatedImageLayer) {
							imageLayer = (WallpaperAnimatedImageLayer) wallpaperLayer;
						}
						Image image = imageLayer != null ? imageLayer.image : null;
						UrlImage urlImage = image instanceof UrlImage ? (UrlImage) image : null;
						flingDragController = new AnimatedLayerAnimationController(
								wallpaperAnimatedImageLayer2,
								timestampSource3,
								deviceRefreshRate2,
								renderTimeDelta2,
								refreshRateController3,
								targetRefreshRateDescriptor2,
								function06, function07,
								function08, function09, urlImage == null ? null : urlImage.url);
						break;
					}
					case TRANSLATION: {
						Object obj3 = null;
						if (wallpaperLayer instanceof WallpaperAnimatedImageLayer) {
							obj3 = wallpaperLayer;
						}
						WallpaperAnimatedImageLayer wallpaperAnimatedImageLayer3 = (WallpaperAnimatedImageLayer) obj3;
						TimestampSource timestampSource4 = timeRepository;
						DeviceRefreshRate deviceRefreshRate3 = this.deviceRefreshRate;
						RenderTimeDelta renderTimeDelta3 = this.renderTimeDelta;
						RefreshRateController refreshRateController4 = refreshRateSelector;
						TargetRefreshRateDescriptor targetRefreshRateDescriptor3 = this.targetRefreshRateDescriptor;
						Function0<Boolean> function010 = isHomeScreenVisible;
						class SpeedSupplier extends Lambda implements Function0 {
							private SpeedSupplier() {
								super(0);
							}
							@Override
							public Object invoke() {
								return Float.valueOf((float) ((Number) userPreferences.getUserPrefU().
										value()).
										doubleValue());
							}
						}
						Function0<Float> function011 = new SpeedSupplier();
						class DepthSupplier extends Lambda implements Function0 {
							private DepthSupplier() {
								super(0);
							}
							@Override
							public Object invoke() {
								return Float.valueOf((float) ((Number) userPreferences.getUserPrefT().
										value()).
										doubleValue());
							}
						}
						Function0<Float> function012 = new DepthSupplier();
						flingDragController = new AnimatedLayerAnimationController(
								wallpaperAnimatedImageLayer3,
								timestampSource4,
								deviceRefreshRate3,
								renderTimeDelta3,
								refreshRateController4,
								targetRefreshRateDescriptor3,
								function010,
								function011, function012, null, null, 1536);
						break;
					}
				}
			}
			arrayList.add(flingDragController);
		}
		return arrayList;
	}

	@Override
	public Scene createScene(WallpaperRemix wallpaperRemix) {
		class SceneEffectsSupplier extends Lambda implements Function0 {
			private SceneEffectsSupplier() {
				super(0);
			}
			@Override
			public Object invoke() {
				return Boolean.valueOf(((Boolean) userPreferences.getUserSettingW().
						value()).
						booleanValue());
			}
		}
		Function0<Boolean> function0 = new SceneEffectsSupplier();
		class DepthSupplier extends Lambda implements Function0 {
			private DepthSupplier() {
				super(0);
			}
			@Override
			public Object invoke() {
				return Float.valueOf((float) ((Number) userPreferences.getUserPrefT().
						value()).
						doubleValue());
			}
		}
		Function0<Float> function02 = new DepthSupplier();
		class SceneKeySupplier extends Lambda implements Function0 {
			private SceneKeySupplier() {
				super(0);
			}
			@Override
			public Object invoke() {
				// Reads upperDim on each call rather than capturing it when the scene is created.
				return Integer.valueOf(getSceneState().upperDim);
			}
		}
		return new SceneRenderer2(wallpaperRemix, this,
				new SceneResourcesInfo(
						renderFactory, imageBucket, sceneLayerFactory,
						textureFactory, imageRepository,
						getRendererTouchEventsManager() instanceof ZoomPanManager
								? (ZoomPanManager) getRendererTouchEventsManager() : null,
						timeRepository, renderTimeDelta, deviceRefreshRate,
						loadingConfig, refreshRateSelector,
						targetRefreshRateDescriptor, isHomeScreenVisible,
						sceneLayers2, wallpaperDestination,
						sceneLayers, function0, function02, new SceneKeySupplier(),
						resourceRepository, assetFetcher, deviceState
				),
				remixRenderConfigManager, displayCutoutsRepository);
	}

	/**
	 * Forwards most arguments to the base renderer, checks the listed ones with Intrinsics, and
	 * keeps the three extra dependencies used by createScene.
	 */
	public WallpaperSceneRenderer(RenderFactory renderFactory,
								  UserPreferences userPreferences, SettingsStore appConfig,
								  FlickSource smoothedSensorRepository,
								  BitmapLoader imageRepository, ImageBucket imageBucket,
								  SceneViewCallbacks scenePresenter,
								  LayerFactory sceneLayerFactory, PreviewMode previewMode,
								  RenderTarget renderTarget, DarkModeRepository darkModeRepository,
								  ResourceRepository resourceRepository,
								  LiveData<CutoutBounds> cutoutBounds,
								  ParallaxOffsetProvider offsetProvider,
								  ProcessInfo process, SettingsFlows appState,
								  RenderTimeDelta renderTimeDelta,
								  TimestampSource timeRepository,
								  DeviceRefreshRate deviceRefreshRate,
								  TargetRefreshRateDescriptor targetRefreshRateDescriptor,
								  CutoutsProvider displayCutoutsRepository,
								  RemixRenderConfigFactory remixRenderConfigManager,
								  DimmingState featureGate,
								  FeatureFlags appKillSwitch,
								  LoadingLayersProvider loadingConfig,
								  WallpaperViewModel wallpaperRepository,
								  BitmapBlurer bitmapBlurer, FileDownloader remoteAssetFetcher,
								  DeviceLockState deviceState) {
		super(renderFactory, userPreferences, appConfig, smoothedSensorRepository, imageRepository,
				imageBucket, scenePresenter,
				sceneLayerFactory, previewMode,
				renderTarget, darkModeRepository, resourceRepository,
				cutoutBounds, offsetProvider,
				process, appState,
				renderTimeDelta, timeRepository,
				deviceRefreshRate, targetRefreshRateDescriptor,
				displayCutoutsRepository, remixRenderConfigManager,
				featureGate, appKillSwitch, loadingConfig, wallpaperRepository);
		Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
		Intrinsics.checkNotNullParameter(appConfig, "appConfig");
		Intrinsics.checkNotNullParameter(smoothedSensorRepository, "smoothedSensorRepository");
		Intrinsics.checkNotNullParameter(imageRepository, "imageRepository");
		Intrinsics.checkNotNullParameter(sceneLayerFactory, "sceneLayerFactory");
		Intrinsics.checkNotNullParameter(darkModeRepository, "darkModeRepository");
		Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
		Intrinsics.checkNotNullParameter(offsetProvider, "offsetProvider");
		Intrinsics.checkNotNullParameter(process, "process");
		Intrinsics.checkNotNullParameter(appState, "appState");
		Intrinsics.checkNotNullParameter(renderTimeDelta, "renderTimeDelta");
		Intrinsics.checkNotNullParameter(timeRepository, "timeRepository");
		Intrinsics.checkNotNullParameter(deviceRefreshRate, "deviceRefreshRate");
		Intrinsics.checkNotNullParameter(targetRefreshRateDescriptor, "targetRefreshRateDescriptor");
		Intrinsics.checkNotNullParameter(displayCutoutsRepository, "displayCutoutsRepository");
		Intrinsics.checkNotNullParameter(remixRenderConfigManager, "remixRenderConfigManager");
		Intrinsics.checkNotNullParameter(featureGate, "featureGate");
		Intrinsics.checkNotNullParameter(appKillSwitch, "appKillSwitch");
		Intrinsics.checkNotNullParameter(loadingConfig, "loadingConfig");
		Intrinsics.checkNotNullParameter(wallpaperRepository, "wallpaperRepository");
		Intrinsics.checkNotNullParameter(remoteAssetFetcher, "remoteAssetFetcher");
		Intrinsics.checkNotNullParameter(deviceState, "deviceState");
		this.sceneLayers2 = bitmapBlurer;
		this.assetFetcher = remoteAssetFetcher;
		this.deviceState = deviceState;
		// The matrices start zeroed; the view and projection matrices are filled only by the
		// surface callbacks, so no scene should be drawn before the surface exists.
		this.modelMatrix = new float[16];
		this.viewMatrix = new float[16];
		this.projectionMatrix = new float[16];
		this.mvpMatrix = new float[16];
	}
}
