/*
 * Immutable bundle of the 22 dependencies a scene renderer needs, from factories and image loading
 * to refresh-rate control, blur, lock state and setting suppliers. The constructor rejects null
 * for 16 of them and stores the other six as given, so those six may be null. equals, hashCode and
 * toString cover all 22 fields in declaration order. Two bundles are equal only when every
 * dependency is equal by its own equals. The Function0 fields are suppliers, so their values are
 * produced when a holder invokes them and are not captured here.
 */
package app.render2;

import java.util.List;

import telmeto.render.ui.PreviewMode;
import app.animation.LayerAnimationController;
import telmeto.image.repository.BitmapLoader;
import kotlin.jvm.internal.Intrinsics;
import display.DeviceRefreshRate;
import download.cache.FileDownloader;
import kotlin.jvm.functions.Function0;
import app.image3.ImageBucket;
import app.scene.resources.LayerFactory;
import loading.LoadingLayersProvider;
import app.lockscreen.DeviceLockState;
import app.preview.controller.PreviewFactory;
import app.display.refresh.RefreshRateController;
import app.display.refresh.TargetRefreshRateDescriptor;
import app.render.BitmapBlurer;
import app.render.RenderFactory;
import resources.ResourceRepository;
import app.ads.StringBuilderFactory;
import app.time.TimestampSource;
import render.RenderTimeDelta;
import zoompan.ZoomPanManager;

public final class SceneResourcesInfo {

	public final RenderFactory renderFactory;

	public final ImageBucket imageBucket;

	public final LayerFactory sceneLayerFactory;

	public final PreviewFactory renderItemFactory;

	public final BitmapLoader imageRepository;

	/**
	 * May be null, because the constructor does not check it.
	 */
	public final ZoomPanManager zoomPanManager;

	public final TimestampSource timeRepository;

	public final RenderTimeDelta renderTimeDelta;

	public final DeviceRefreshRate deviceRefreshRate;

	public final LoadingLayersProvider loadingConfig;

	public final RefreshRateController targetRefreshRateController;

	public final TargetRefreshRateDescriptor targetRefreshRateDescriptor;

	/**
	 * A supplier whose result comes from each call; this class never invokes it, it only stores it
	 * and compares it.
	 */
	public final Function0<Boolean> isAnimationEnabled;

	/**
	 * May be null, because the constructor does not check it.
	 */
	public final BitmapBlurer imageBlurController;

	/**
	 * Checked non-null, unlike the blur controller above and the list below.
	 */
	public final PreviewMode wallpaperDestination;

	/**
	 * May be null; the field holds the caller's list object itself, so later changes the caller
	 * makes to that list show through here.
	 */
	public final List<LayerAnimationController> layerAnimationControllers;

	/**
	 * May be null, like the next two suppliers; the constructor checks none of the three.
	 */
	public final Function0<Boolean> rotateOnVisibilityChange;

	public final Function0<Float> postDragRotationIntensity;

	public final Function0<Integer> renderDimAmount;

	public final ResourceRepository resourceRepository;

	public final FileDownloader remoteAssetFetcher;

	public final DeviceLockState deviceState;

	/**
	 * The suppression covers only the list assignment further down.
	 */
	@SuppressWarnings("unchecked")
	public SceneResourcesInfo(RenderFactory renderFactory, ImageBucket imageBucket, LayerFactory sceneLayerFactory, PreviewFactory renderItemFactory, BitmapLoader imageRepository, ZoomPanManager zoomPanManager, TimestampSource timeRepository, RenderTimeDelta renderTimeDelta, DeviceRefreshRate deviceRefreshRate, LoadingLayersProvider loadingConfig, RefreshRateController targetRefreshRateController, TargetRefreshRateDescriptor targetRefreshRateDescriptor, Function0<Boolean> isAnimationEnabled, BitmapBlurer imageBlurController, PreviewMode wallpaperDestination, List<? extends LayerAnimationController> layerAnimationControllers, Function0<Boolean> rotateOnVisibilityChange, Function0<Float> postDragRotationIntensity, Function0<Integer> renderDimAmount, ResourceRepository resourceRepository, FileDownloader remoteAssetFetcher, DeviceLockState deviceState) {
		super();
		// Each check throws before any field is assigned, so a null in any of these 16 arguments
		// means no instance reaches the caller.
		Intrinsics.checkNotNullParameter(renderFactory, "renderFactory");
		Intrinsics.checkNotNullParameter(imageBucket, "imageBucket");
		Intrinsics.checkNotNullParameter(sceneLayerFactory, "sceneLayerFactory");
		Intrinsics.checkNotNullParameter(renderItemFactory, "renderItemFactory");
		Intrinsics.checkNotNullParameter(imageRepository, "imageRepository");
		Intrinsics.checkNotNullParameter(timeRepository, "timeRepository");
		Intrinsics.checkNotNullParameter(renderTimeDelta, "renderTimeDelta");
		Intrinsics.checkNotNullParameter(deviceRefreshRate, "deviceRefreshRate");
		Intrinsics.checkNotNullParameter(loadingConfig, "loadingConfig");
		Intrinsics.checkNotNullParameter(targetRefreshRateController, "targetRefreshRateController");
		Intrinsics.checkNotNullParameter(targetRefreshRateDescriptor, "targetRefreshRateDescriptor");
		Intrinsics.checkNotNullParameter(isAnimationEnabled, "isAnimationEnabled");
		Intrinsics.checkNotNullParameter(wallpaperDestination, "wallpaperDestination");
		Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
		Intrinsics.checkNotNullParameter(remoteAssetFetcher, "remoteAssetFetcher");
		Intrinsics.checkNotNullParameter(deviceState, "deviceState");
		this.renderFactory = renderFactory;
		this.imageBucket = imageBucket;
		this.sceneLayerFactory = sceneLayerFactory;
		this.renderItemFactory = renderItemFactory;
		this.imageRepository = imageRepository;
		this.zoomPanManager = zoomPanManager;
		this.timeRepository = timeRepository;
		this.renderTimeDelta = renderTimeDelta;
		this.deviceRefreshRate = deviceRefreshRate;
		this.loadingConfig = loadingConfig;
		this.targetRefreshRateController = targetRefreshRateController;
		this.targetRefreshRateDescriptor = targetRefreshRateDescriptor;
		this.isAnimationEnabled = isAnimationEnabled;
		this.imageBlurController = imageBlurController;
		this.wallpaperDestination = wallpaperDestination;
		// The cast only changes the static element type from a wildcard to
		// LayerAnimationController; no element is converted or copied.
		this.layerAnimationControllers = (List<LayerAnimationController>) layerAnimationControllers;
		this.rotateOnVisibilityChange = rotateOnVisibilityChange;
		this.postDragRotationIntensity = postDragRotationIntensity;
		this.renderDimAmount = renderDimAmount;
		this.resourceRepository = resourceRepository;
		this.remoteAssetFetcher = remoteAssetFetcher;
		this.deviceState = deviceState;
	}

	@Override
	public boolean equals(Object o) {
		// Identity returns true at once, and any object that is not a SceneResourcesInfo, null
		// included, is unequal.
		if (this != o) {
			if (o instanceof SceneResourcesInfo) {
				SceneResourcesInfo other = (SceneResourcesInfo) o;
				// Intrinsics.areEqual is null-safe, so two bundles holding null in the same
				// unchecked slot still match; for the Function0 fields it compares the function
				// objects themselves and never their results, and the && chain stops at the first
				// mismatch.
				if (Intrinsics.areEqual(renderFactory, other.renderFactory) && Intrinsics.areEqual(imageBucket, other.imageBucket) && Intrinsics.areEqual(sceneLayerFactory, other.sceneLayerFactory) && Intrinsics.areEqual(renderItemFactory, other.renderItemFactory) && Intrinsics.areEqual(imageRepository, other.imageRepository) && Intrinsics.areEqual(zoomPanManager, other.zoomPanManager) && Intrinsics.areEqual(timeRepository, other.timeRepository) && Intrinsics.areEqual(renderTimeDelta, other.renderTimeDelta) && Intrinsics.areEqual(deviceRefreshRate, other.deviceRefreshRate) && Intrinsics.areEqual(loadingConfig, other.loadingConfig) && Intrinsics.areEqual(targetRefreshRateController, other.targetRefreshRateController) && Intrinsics.areEqual(targetRefreshRateDescriptor, other.targetRefreshRateDescriptor) && Intrinsics.areEqual(isAnimationEnabled, other.isAnimationEnabled) && Intrinsics.areEqual(imageBlurController, other.imageBlurController) && Intrinsics.areEqual(wallpaperDestination, other.wallpaperDestination) && Intrinsics.areEqual(layerAnimationControllers, other.layerAnimationControllers) && Intrinsics.areEqual(rotateOnVisibilityChange, other.rotateOnVisibilityChange) && Intrinsics.areEqual(postDragRotationIntensity, other.postDragRotationIntensity) && Intrinsics.areEqual(renderDimAmount, other.renderDimAmount) && Intrinsics.areEqual(resourceRepository, other.resourceRepository) && Intrinsics.areEqual(remoteAssetFetcher, other.remoteAssetFetcher) && Intrinsics.areEqual(deviceState, other.deviceState)) {
					return true;
				}

				return false;
			} else {
				return false;
			}
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		// A null field adds 0, which only the six unchecked fields can produce after construction;
		// the running value is multiplied by 31 after each of the first 21 fields, and int
		// overflow wraps silently as Java defines.
		int result = (renderFactory != null ? renderFactory.hashCode() : 0) * 31;
		result = (result + (imageBucket != null ? imageBucket.hashCode() : 0)) * 31;
		result = (result + (sceneLayerFactory != null ? sceneLayerFactory.hashCode() : 0)) * 31;
		result = (result + (renderItemFactory != null ? renderItemFactory.hashCode() : 0)) * 31;
		result = (result + (imageRepository != null ? imageRepository.hashCode() : 0)) * 31;
		result = (result + (zoomPanManager != null ? zoomPanManager.hashCode() : 0)) * 31;
		result = (result + (timeRepository != null ? timeRepository.hashCode() : 0)) * 31;
		result = (result + (renderTimeDelta != null ? renderTimeDelta.hashCode() : 0)) * 31;
		result = (result + (deviceRefreshRate != null ? deviceRefreshRate.hashCode() : 0)) * 31;
		result = (result + (loadingConfig != null ? loadingConfig.hashCode() : 0)) * 31;
		result = (result + (targetRefreshRateController != null ? targetRefreshRateController.hashCode() : 0)) * 31;
		result = (result + (targetRefreshRateDescriptor != null ? targetRefreshRateDescriptor.hashCode() : 0)) * 31;
		result = (result + (isAnimationEnabled != null ? isAnimationEnabled.hashCode() : 0)) * 31;
		result = (result + (imageBlurController != null ? imageBlurController.hashCode() : 0)) * 31;
		result = (result + (wallpaperDestination != null ? wallpaperDestination.hashCode() : 0)) * 31;
		result = (result + (layerAnimationControllers != null ? layerAnimationControllers.hashCode() : 0)) * 31;
		result = (result + (rotateOnVisibilityChange != null ? rotateOnVisibilityChange.hashCode() : 0)) * 31;
		result = (result + (postDragRotationIntensity != null ? postDragRotationIntensity.hashCode() : 0)) * 31;
		result = (result + (renderDimAmount != null ? renderDimAmount.hashCode() : 0)) * 31;
		result = (result + (resourceRepository != null ? resourceRepository.hashCode() : 0)) * 31;
		result = (result + (remoteAssetFetcher != null ? remoteAssetFetcher.hashCode() : 0)) * 31;
		// The last field is added without a trailing multiply by 31.
		return result + (deviceState != null ? deviceState.hashCode() : 0);
	}

	@Override
	public String toString() {
		// Calls toString on every dependency, including the suppliers and the list, so the output
		// depends on how each dependency prints itself.
		return StringBuilderFactory.create("SceneResourcesInfo(renderFactory=").append(renderFactory).append(", imageBucket=").append(imageBucket)
				.append(", sceneLayerFactory=").append(sceneLayerFactory).append(", renderItemFactory=").append(renderItemFactory)
				.append(", imageRepository=").append(imageRepository).append(", zoomPanManager=").append(zoomPanManager)
				.append(", timeRepository=").append(timeRepository).append(", renderTimeDelta=").append(renderTimeDelta)
				.append(", deviceRefreshRate=").append(deviceRefreshRate).append(", loadingConfig=").append(loadingConfig)
				.append(", targetRefreshRateController=").append(targetRefreshRateController).append(", targetRefreshRateDescriptor=").append(targetRefreshRateDescriptor)
				.append(", isAnimationEnabled=").append(isAnimationEnabled).append(", imageBlurController=").append(imageBlurController)
				.append(", wallpaperDestination=").append(wallpaperDestination).append(", layerAnimationControllers=").append(layerAnimationControllers)
				.append(", rotateOnVisibilityChange=").append(rotateOnVisibilityChange).append(", postDragRotationIntensity=").append(postDragRotationIntensity)
				.append(", renderDimAmount=").append(renderDimAmount).append(", resourceRepository=").append(resourceRepository)
				.append(", remoteAssetFetcher=").append(remoteAssetFetcher).append(", deviceState=").append(deviceState).append(")").toString();
	}
}
