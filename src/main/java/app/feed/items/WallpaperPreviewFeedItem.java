/*
 * Wallpaper preview feed item that adds a remix image source, a preview type and several LiveData
 * flags to the BaseFeedItem fields. Its id comes from the current value of content, and equals and
 * hashCode use only that id. content also serves as the preview state that shouldAnimate checks
 * through PreviewStateSource.PreviewStateChecks.isReady against the app settings.
 */
package app.feed.items;

import telmeto.wallpapers.model.PreviewType;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.y_2;

import app.prefs4.SettingsFlows;
import app.sensor.RotationScaleInfo;
import app.update2.AppUtilsKt;
import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperRemixImage;

public final class WallpaperPreviewFeedItem extends BaseFeedItem implements PreviewFeedItem, PreviewStateSource {
    public final y_2<WallpaperRemixImage> content;
    public final PreviewType previewType;
    public final LiveData<RotationScaleInfo> footerLabel;
    public final LiveData<Boolean> canFavorite;
    public final LiveData<Boolean> isFavorite;
    public final LiveData<Integer> badgeCount2;
    public boolean selected;

    public WallpaperPreviewFeedItem(
        y_2<WallpaperRemixImage> content,
        y_2<String> title,
        String text,
        LiveData<Integer> badgeCount,
        PreviewType previewType,
        LiveData<RotationScaleInfo> footerLabel,
        LiveData<Boolean> canFavorite,
        LiveData<Boolean> isFavorite,
        LiveData<Integer> badgeCount2,
        boolean enabled,
        boolean selected,
        WallpaperId.WallpaperCategoryId categoryId,
        int defaultsMask
    ) {
        // Bit 0x200 forces enabled to false before the value reaches BaseFeedItem. The other bits,
        // 0x20 to 0x400, pick null or false for the fields below. Example: defaultsMask 0x600
        // makes enabled and selected false and keeps every LiveData argument.
        super(title, text, (defaultsMask & 0x200) != 0 ? false : enabled, badgeCount, null);
        eo.p_2.g(previewType, "previewType");
        this.content = content;
        this.previewType = previewType;
        this.footerLabel = (defaultsMask & 0x20) != 0 ? null : footerLabel;
        this.canFavorite = (defaultsMask & 0x40) != 0 ? null : canFavorite;
        this.isFavorite = (defaultsMask & 0x80) != 0 ? null : isFavorite;
        this.badgeCount2 = (defaultsMask & 0x100) != 0 ? null : badgeCount2;
        this.selected = (defaultsMask & 0x400) == 0 ? selected : false;
    }


    @Override
    public WallpaperId.WallpaperRemixId getId() {
        return AppUtilsKt.requireValue(this.content).getRemixId();
    }

    @Override
    public LiveData getPreviewState() {
        // Returns the same content source that getId reads, so readiness and identity follow one
        // image source.
        return content;
    }

    @Override
    public void setSelected(boolean z) {
        this.selected = z;
    }

    @Override
    public boolean shouldAnimate(SettingsFlows appState) {
        eo.p_2.g(appState, "appState");
        return PreviewStateSource.PreviewStateChecks.isReady(this, appState);
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof WallpaperPreviewFeedItem)) {
            return false;
        }
        // Only the remix id counts; selected, previewType and the LiveData flags are ignored, so
        // toggling selection keeps equality and the hash stable.
        return eo.p_2.b(getId(), ((WallpaperPreviewFeedItem) obj).getId());
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }
}
