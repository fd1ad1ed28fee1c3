/*
 * A mutable feed item that previews an image remix held in LiveData, along with live
 * rotation-scale, tilt and dim inputs that callers assign directly. Its id is derived from the
 * remix's current image rather than stored. The item is its own preview-state source:
 * shouldAnimate hands itself and the settings to PreviewStateChecks.isReady, and getPreviewState
 * returns the same remix LiveData.
 */
package app.feed.items;

import telmeto.wallpapers.model.PreviewType;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.sensor.RotationScaleInfo;
import app.prefs4.SettingsFlows;
import app.update2.AppUtilsKt;
import app.wallpaper.design.WallpaperId.WallpaperCategoryId;
import app.wallpaper.design.WallpaperId.WallpaperDesignId;
import app.wallpaper.design.WallpaperId.WallpaperRemixId;
import app.wallpaper.design.WallpaperRemixImage;

public class LiveImagePreviewFeedItem implements PreviewFeedItem, PreviewStateSource {

    public LiveData<WallpaperRemixImage> remix;
    public CharSequence label;
    public PreviewType previewType;

    public LiveData<RotationScaleInfo> rotationScaleInfo;

    // tilt scroll direction
    public LiveData<Boolean> tiltInvertHorizontal;
    public LiveData<Boolean> tiltInvertVertical;

    // image dim
    public LiveData<Integer> dimAmount;

    public WallpaperCategoryId categoryId;
    public WallpaperDesignId designId;
    public int groupObnovelCount;
    public boolean showLayerIcon;

    public boolean selected;

    @Override
    public WallpaperRemixId getId() {
        // Derived on each call, so the id tracks whichever image requireValue yields for remix at
        // that moment rather than one fixed when the item was filled in.
        return AppUtilsKt.requireValue(remix).getRemixId();
    }

    @Override
    public boolean shouldAnimate(@NotNull SettingsFlows appState) {
        Intrinsics.checkNotNullParameter(appState, "appState");
        return PreviewStateSource.PreviewStateChecks.isReady(this, appState);
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public LiveData<WallpaperRemixImage> getPreviewState() {
        return remix;
    }
}
