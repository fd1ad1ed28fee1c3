/*
 * Picks the one feed item offered from the remix history and builds it as an unlock or use item,
 * and separately maps points and paths through a chain of three matrices. chooseItem or
 * chooseFallbackItem scan the history against the remix list and category groups, and
 * createUnlockItem or createUseItem build the item and record it with its action in the item and
 * action fields. consumeAction then writes that remix id to observeTextY, or clears it, and
 * chooseFallbackItem reads it back on its next call. Mapping applies transformMatrix, the
 * geometry's matrix, then innerMatrix, and inverts them in reverse order.
 */
package app.feed.items;

import telmeto.feed.items.FeedItemAction;
import telmeto.wallpapers.model.PreviewType;

import android.graphics.Matrix;
import android.graphics.Path;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.feed.FeedItem;
import kotlin.NoWhenBranchMatchedException;
import geometry.MappedPoint;
import geometry.PreviewGeometry;
import wallpaper.remix.RemixHistoryViewModel;
import wallpaper.remix.SavedRemix;
import app.text2.SolmeNixLabels;
import remix.wallpaper.mapper.RemixMappersKt;
import app.solmenix.SolmeNixManager;
import app.sensor.FlickSource;
import app.settings3.SettingsStore;
import app.prefs4.SettingsFlows;
import app.upgrade2.UpgradeStrings;
import wallpaper.text.WallpaperTextUtils;
import app.content.tier.ContentTier;
import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperDesignObnovelResult;
import app.wallpaper.design.WallpaperId.WallpaperDesignId;
import app.wallpaper.design.WallpaperId.WallpaperRemixId;
import app.wallpaper.design.WallpaperRemix;
import app.wallpaper.design.WallpaperRemixImage;
import app.wallpaper.design.WallpaperRemixParallax;

import art.cryptowalls.playstore.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import java.util.ListIterator;

/**
 * Builds the "unlock" or "use" feed item from the remix history, and maps points and paths
 * through the preview's value, geometry and offset matrices.
 */

public class PreviewFeedBuilder {
    public RemixHistoryViewModel historyManager;
    public SolmeNixManager remixFilter;
    public SettingsStore settingsStore;
    public UpgradeStrings resources;
    public SettingsFlows appState;
    public FlickSource rotationScaleSource;
    public LiveData<Boolean> tiltInvertHorizontal;
    public LiveData<Boolean> tiltInvertVertical;
    public LiveData<Integer> dimAmount;

    /**
     * Only historyManager is null-checked. The preset Unlock action gives consumeAction an action
     * to read before any item is built; the matrices stay null, so only the feed-item methods work
     * on an instance built here.
     */
    public PreviewFeedBuilder(RemixHistoryViewModel historyManager, SolmeNixManager remixFilter, SettingsStore settingsStore, UpgradeStrings resources, SettingsFlows appState, FlickSource rotationScaleSource, LiveData<Boolean> tiltInvertHorizontal, LiveData<Boolean> tiltInvertVertical, LiveData<Integer> dimAmount) {
        Intrinsics.checkNotNullParameter(historyManager, "historyManager");
        this.historyManager = historyManager;
        this.remixFilter = remixFilter;
        this.settingsStore = settingsStore;
        this.resources = resources;
        this.appState = appState;
        this.rotationScaleSource = rotationScaleSource;
        this.tiltInvertHorizontal = tiltInvertHorizontal;
        this.tiltInvertVertical = tiltInvertVertical;
        this.dimAmount = dimAmount;

        action = FeedItemAction.Unlock;
    }

    /**
     * Walks the history from the newest entry and returns the id of the first remix that is still locked.
     */
    @Nullable
    private WallpaperRemixId getLastLockedRemixId(List<? extends WallpaperRemix> obnovel) {
        List<SavedRemix> history = getHistory();
        // The iterator starts past the last element, so the newest entry is read first. Entries
        // whose remix is not in obnovel are skipped, duplicates are checked again, and an empty
        // history gives null.
        ListIterator<SavedRemix> i = history.listIterator(history.size());
        while (i.hasPrevious()) {
            SavedRemix previous = i.previous();
            WallpaperRemix remix = findRemix(obnovel, previous.remixId);

            // An entry counts only when its id is found in obnovel and tierUnlocked reports it
            // locked for remixFilter; for history [a, b, c] with c unlocked and b locked, the
            // result is b.
            if (remix != null && !RemixMappersKt.tierUnlocked(remix, remixFilter)) {
                return previous.remixId;
            }
        }

        return null;
    }

    /**
     * Linear scan returning the first remix whose id matches by areEqual, so a duplicated id
     * resolves to its earliest position and a missing one gives null.
     */
    @Nullable
    private static WallpaperRemix findRemix(List<? extends WallpaperRemix> obnovel, WallpaperRemixId remixId) {
        for (WallpaperRemix remix : obnovel) {
            if (Intrinsics.areEqual(remix.getRemixId(), remixId)) {
                return remix;
            }
        }
        return null;
    }

    /**
     * Returns the first category whose obnovel contain the id, or null. A remix listed in several
     * categories resolves to the earliest one.
     */
    @Nullable
    private static WallpaperDesignObnovelResult findGroup(List<WallpaperDesignObnovelResult> categories, WallpaperRemixId remixId) {
        for (WallpaperDesignObnovelResult category : categories) {
            for (WallpaperRemix remix : category.obnovel) {
                if (Intrinsics.areEqual(remix.getRemixId(), remixId)) {
                    return category;
                }
            }
        }
        return null;
    }

    /**
     * Creates an unlock item for the last locked remix of the history when a new item is given,
     * otherwise falls back to {@link #chooseFallbackItem}.
     */
    @Nullable
    public FeedItem chooseItem(WallpaperRemix newItem, List<? extends WallpaperRemix> obnovel, List<WallpaperDesignObnovelResult> categories) {
        WallpaperRemixId lastLockedRemixId = getLastLockedRemixId(obnovel);
        // Both must hold: with a null newItem the locked id still goes to chooseFallbackItem,
        // where it ranks below a usable stored remix.
        if (newItem != null && lastLockedRemixId != null) {
            // Clear the stored remix id before offering the unlock
            appState.observeTextY().setDefault("");
            return createUnlockItem(lastLockedRemixId, obnovel, categories);
        } else {
            return chooseFallbackItem(lastLockedRemixId, obnovel, categories);
        }
    }

    /**
     * Tries in order the remix id stored in observeTextY, then the last locked remix, then the
     * second-newest history entry. The stored id wins only when createUseItem finds it in obnovel
     * and unlocked; the stored value is cleared only on the locked path.
     */
    @Nullable
    public FeedItem chooseFallbackItem(@Nullable WallpaperRemixId lastLockedRemixId, List<? extends WallpaperRemix> obnovel, List<WallpaperDesignObnovelResult> categories) {
        FeedItem feedItem = null;
        String previousId = appState.observeTextY().value();
        // An empty value means nothing is stored, which is what consumeAction and the unlock paths
        // write to clear it.
        if (previousId.length() > 0) {
            feedItem = createUseItem(new WallpaperRemixId(previousId), obnovel, categories);
        }

        if (feedItem != null) {
            // the stored remix can be used
        } else if (lastLockedRemixId != null) {
            appState.observeTextY().setDefault("");
            feedItem = createUnlockItem(lastLockedRemixId, obnovel, categories);
        } else if (getHistory().size() > 1) {
            WallpaperRemixId id = getHistory().get(getHistory().size() - 2).remixId;
            feedItem = createUseItem(id, obnovel, categories);
        }

        return feedItem;
    }

    /**
     * History of previous obnovel. May have duplicated entries.
     */
    @NotNull
    public List<SavedRemix> getHistory() {
        // Returns the view model's list object itself, so changes made to it show up on the next
        // scan.
        return historyManager.obnovel;
    }

    /**
     * Creates an {@link UnlockTierFeedItem} or {@link UnlockTierImageFeedItem}
     */
    @Nullable
    public FeedItem createUnlockItem(WallpaperRemixId remixId, List<? extends WallpaperRemix> obnovel, List<WallpaperDesignObnovelResult> categories) {
        FeedItemAction action = FeedItemAction.Unlock;
        WallpaperRemix remix = findRemix(obnovel, remixId);

        // The history id may no longer be in obnovel, and then no item is built.
        if (remix == null) {
            return null;
        } else {
            // The design is optional: a remix outside every category still gets an item, with a
            // null designId and null passed as the design to wallpaperLabel.
            WallpaperDesignObnovelResult group = findGroup(categories, remixId);
            WallpaperDesign design = group != null ? group.design : null;

            WallpaperRemixImage bitmapPreview = null;
            WallpaperRemixParallax parallax = remix instanceof WallpaperRemixParallax ? (WallpaperRemixParallax) remix : null;
            if (parallax != null) {
                // Only parallax remixes can get an image preview: render-mode ordinals 0 and 1
                // convert the remix to a single-column image, 2 keeps the plain remix item, and
                // any other ordinal throws NoWhenBranchMatchedException.
                int renderMode = RemixMappersKt.resolveRenderMode(parallax, appState).ordinal();
                if (renderMode == 0 || renderMode == 1) {
                    bitmapPreview = RemixMappersKt.toPreviewWallpaperRemixImage(parallax, PreviewType.SINGLE_COLUMN);
                } else if (renderMode != 2) {
                    throw new NoWhenBranchMatchedException();
                }
            }

            FeedItem itemToUnlock;

            // An image preview yields an UnlockTierImageFeedItem wrapping it in a fresh
            // MutableLiveData together with the current rotation scale and the shared tilt and dim
            // inputs; otherwise an UnlockTierFeedItem wraps the remix itself.
            if (bitmapPreview != null) {
                // UNLOCK IMAGE
                LiveData<WallpaperRemixImage> imageRemix = new MutableLiveData<>(bitmapPreview);
                String label = WallpaperTextUtils.wallpaperLabel(resources, bitmapPreview, design, true);
                ContentTier contentTier = bitmapPreview.contentTier;
                String buttonText = SolmeNixLabels.getUnlockButtonLabel(resources, contentTier != null ? SolmeNixLabels.toFeatureFromContentTier(contentTier) : null);
                boolean enabled = isEnabled();
                WallpaperDesignId designId = design != null ? design.id : null;
                PreviewType previewType = PreviewType.SINGLE_COLUMN;

                itemToUnlock = new UnlockTierImageFeedItem(imageRemix, label, buttonText, previewType, action, rotationScaleSource.getRotationScale(), tiltInvertHorizontal, tiltInvertVertical, dimAmount, enabled, false, null, designId, 3072);
            } else {
                String label = WallpaperTextUtils.wallpaperLabel(resources, remix, design, true);
                ContentTier contentTier = remix.getContentTier();
                String buttonText = SolmeNixLabels.getUnlockButtonLabel(resources, contentTier != null ? SolmeNixLabels.toFeatureFromContentTier(contentTier) : null);
                boolean enabled = isEnabled();
                WallpaperDesignId designId = design != null ? design.id : null;

                itemToUnlock = new UnlockTierFeedItem(remixId, remix, label, buttonText, action, enabled, false, null, designId, 192);
            }

            // consumeAction reads these two fields; the null return above leaves both as they
            // were.
            this.action = action;
            this.item = itemToUnlock;
            return itemToUnlock;
        }
    }

    /**
     * Mirrors createUnlockItem with the UseAsWallpaper action and a fixed use button label, but
     * builds an item only when the remix is found and tierUnlocked reports it unlocked; otherwise
     * it returns null and leaves item and action unchanged.
     */
    @Nullable
    public FeedItem createUseItem(WallpaperRemixId remixId, List<? extends WallpaperRemix> obnovel, List<WallpaperDesignObnovelResult> categories) {
        FeedItemAction action = FeedItemAction.UseAsWallpaper;
        WallpaperRemix remix = findRemix(obnovel, remixId);
        if (remix != null && RemixMappersKt.tierUnlocked(remix, remixFilter)) {
            WallpaperDesignObnovelResult group = findGroup(categories, remix.getRemixId());
            WallpaperDesign design = group != null ? group.design : null;

            WallpaperRemixImage bitmapPreview = null;
            WallpaperRemixParallax parallax = remix instanceof WallpaperRemixParallax ? (WallpaperRemixParallax) remix : null;
            if (parallax != null) {
                int renderMode = RemixMappersKt.resolveRenderMode(parallax, appState).ordinal();
                if (renderMode == 0 || renderMode == 1) {
                    bitmapPreview = RemixMappersKt.toPreviewWallpaperRemixImage(parallax, PreviewType.SINGLE_COLUMN);
                } else if (renderMode != 2) {
                    throw new NoWhenBranchMatchedException();
                }
            }

            FeedItem itemToUnlock;
            if (bitmapPreview != null) {
                // Image remix

                LiveData<WallpaperRemixImage> imageRemix = new MutableLiveData<>(bitmapPreview);
                String label = WallpaperTextUtils.wallpaperLabel(resources, bitmapPreview, design, true);
                String buttonText = resources.getString(R.string.use);
                boolean enabled = isEnabled();
                WallpaperDesignId designId = design != null ? design.id : null;
                PreviewType previewType = PreviewType.SINGLE_COLUMN;

                itemToUnlock = new UnlockTierImageFeedItem(imageRemix, label, buttonText, previewType, action, rotationScaleSource.getRotationScale(), tiltInvertHorizontal, tiltInvertVertical, dimAmount, enabled, false, null, designId, 3072);
            } else {
                // Basic remix

                WallpaperRemixId foundRemixId = remix.getRemixId();
                String label = WallpaperTextUtils.wallpaperLabel(resources, remix, design, true);
                String buttonText = resources.getString(R.string.use);
                boolean enabled = isEnabled();
                WallpaperDesignId designId = design != null ? design.id : null;

                itemToUnlock = new UnlockTierFeedItem(foundRemixId, remix, label, buttonText, action, enabled, false, null, designId, 192);
            }

            this.action = action;
            this.item = itemToUnlock;
            return itemToUnlock;
        } else {
            return null;
        }
    }

    /**
     * Returns the last recorded action after updating observeTextY from it. Ordinals other than 0
     * and 1 leave the stored value untouched.
     */
    public FeedItemAction consumeAction() {
        // Stores the remix id of the current item for the first action, clears it for the second
        int ordinal = action.ordinal();
        if (ordinal == 0) {
            FeedItem item = this.item;

            // The id is read from the remix of whichever item type was recorded; a null item,
            // another item type, or a missing remix or id stores an empty string, which
            // chooseFallbackItem treats as nothing stored.
            String id = null;

            if (item instanceof UnlockTierFeedItem) {
                UnlockTierFeedItem i = (UnlockTierFeedItem) item;
                WallpaperRemix r = i.preview;
                if (r != null) {
                    WallpaperRemixId rid = r.getRemixId();
                    if (rid != null) {
                        id = rid.idString;
                    }
                }
            } else if (item instanceof UnlockTierImageFeedItem) {
                UnlockTierImageFeedItem i = (UnlockTierImageFeedItem) item;
                // For an image item the id comes from the LiveData's current value, not
                // necessarily the image the item was built with.
                WallpaperRemixImage r = i.remix != null ? i.remix.getValue() : null;
                if (r != null) {
                    WallpaperRemixId rid = r.getRemixId();
                    if (rid != null) {
                        id = rid.idString;
                    }
                }
            }

            appState.observeTextY().setDefault(id != null ? id : "");
        } else if (ordinal == 1) {
            appState.observeTextY().setDefault("");
        }
        return action;
    }

    /**
     * Read on each call, so every item gets the feed flag's value at the moment it is built.
     */
    public boolean isEnabled() {
        return settingsStore.feedFlag().value();
    }

    /**
     * Mapping state, set only by the geometry constructor; pointBuffer is scratch space shared by
     * the single-point methods.
     */
    public Matrix transformMatrix;
    public Matrix innerMatrix;
    public float[] mappedPoint;
    public float[] singleMappedPoint;
    public PreviewGeometry geometry;
    public Matrix inverseMatrix;
    public float[] inversePoint;
    public float[] extraValue;
    public float[] pointBuffer;
    public Matrix extraMatrix;
    public Matrix auxMatrix;
    /**
     * The last item built by createUnlockItem or createUseItem and its action, both read by
     * consumeAction.
     */
    public FeedItem item;
    public FeedItemAction action;

    /**
     * Allocates the mapping state only; the feed dependencies stay null, so only the mapping
     * methods work on an instance built here.
     */
    public PreviewFeedBuilder(PreviewGeometry geometry) {
        this.transformMatrix = new Matrix();
        this.innerMatrix = new Matrix();
        this.mappedPoint = new float[1];
        this.singleMappedPoint = new float[1];
        inversePoint = new float[1];
        extraValue = new float[1];
        inverseMatrix = new Matrix();
        pointBuffer = new float[2];
        extraMatrix = new Matrix();
        auxMatrix = new Matrix();
        this.geometry = geometry;
    }

    /**
     * Resets the offset matrix to the geometry's bounds.
     *
     * @param flipVertical Whether to translate by the top bound and invert the y axis
     */
    public void setBaseMatrix(boolean flipVertical) {
        // Resetting matters for the unflipped branch, which posts its translation onto whatever
        // the matrix already held.
        innerMatrix.reset();
        Matrix matrix = this.innerMatrix;
        if (!flipVertical) {
            // Unflipped, a point moves by left in x and by bottom - scaledHeight in y; with bottom
            // 500 and scaled height 200, y gains 300.
            matrix.postTranslate(this.geometry.bounds.left, this.geometry.bottom - this.geometry.scaledHeight());
        } else {
            PreviewGeometry previewGeometry = this.geometry;
            // Flipped, (x, y) becomes (x + left, top - y); with top 100, a y of 30 maps to 70.
            matrix.setTranslate(previewGeometry.bounds.left, -previewGeometry.bounds.top);
            this.innerMatrix.postScale(1.0f, -1.0f);
        }
    }

    /**
     * Builds the matrix that translates by `(-left, -top)` and scales the given width and height
     * to the geometry's size, inverting the y axis. Infinite scales become 0.
     */
    public void setViewportMatrix(float left, float width, float height, float top) {
        // Each scale is geometry size over the given size; scaled width 200 over width 50 gives 4.
        // A zero width or height with a nonzero geometry size gives infinity, which becomes 0 and
        // collapses that axis.
        float horizontalScale = this.geometry.scaledWidth() / width;
        float verticalScale = this.geometry.scaledHeight() / height;
        float horizontalParallax = Float.isInfinite(horizontalScale) ? 0.0f : horizontalScale;
        float verticalParallax = Float.isInfinite(verticalScale) ? 0.0f : verticalScale;

        this.transformMatrix.reset();
        // Translating before scaling makes (left, top) the origin; with scales 4 and 2, the point
        // (left + 10, top + 5) lands at (40, -10).
        this.transformMatrix.postTranslate(-left, -top);
        this.transformMatrix.postScale(horizontalParallax, -verticalParallax);
    }

    /**
     * Maps a point into the preview system.
     */
    @NotNull
    public MappedPoint mapPoint(float x, float y) {
        // Copies both floats out of the shared pointBuffer into the returned MappedPoint, so later
        // calls do not change its values.
        float[] fArr = this.pointBuffer;
        fArr[0] = x;
        fArr[1] = y;
        mapPoints(fArr);
        return MappedPoint.of(this.pointBuffer[0], this.pointBuffer[1]);
    }

    /**
     * Maps x, y pairs in place through the viewport matrix, then the geometry's matrix, then the
     * base offset; each stage takes the previous stage's output, so the order fixes the result.
     */
    public void mapPoints(float[] dst) {
        this.transformMatrix.mapPoints(dst);
        this.geometry.matrix.mapPoints(dst);
        this.innerMatrix.mapPoints(dst);
    }

    @NotNull
    public MappedPoint inverseMapPoint(float x, float y) {
        MappedPoint inverse = MappedPoint.of(0.0d, 0.0d);
        inverseMapPointInto(x, y, inverse);
        return inverse;
    }

    public void inverseMapPointInto(float x, float y, @NotNull MappedPoint output) {
        float[] fArr = this.pointBuffer;
        fArr[0] = x;
        fArr[1] = y;
        inverseMapPoints(fArr);
        output.x = this.pointBuffer[0];
        output.y = this.pointBuffer[1];
    }

    /**
     * Undoes mapPoints stage by stage in reverse, the base offset first, then the geometry, then
     * the viewport, reusing inverseMatrix as the target of each invert.
     */
    public void inverseMapPoints(@NotNull float[] dst) {
        Matrix matrix = this.inverseMatrix;
        matrix.reset();
        this.innerMatrix.invert(matrix);
        matrix.mapPoints(dst);
        this.geometry.matrix.invert(matrix);
        matrix.mapPoints(dst);
        this.transformMatrix.invert(matrix);
        matrix.mapPoints(dst);
    }

    /**
     * Transforms the path in place in the same order as mapPoints, so paths and points mapped with
     * the same state stay aligned.
     */
    public void transformPath(@NotNull Path dst) {
        dst.transform(this.transformMatrix);
        dst.transform(this.geometry.matrix);
        dst.transform(this.innerMatrix);
    }


}
