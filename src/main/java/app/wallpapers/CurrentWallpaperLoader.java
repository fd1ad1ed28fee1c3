/*
 * Builds a CurrentSystemWallpaperInfo for the home wallpaper and, when the system reports a
 * different one, the lock-screen wallpaper, each paired with its design. The system info comes
 * first. Any image remix whose full image is a file URI is decoded through a blocking coroutine,
 * and the bitmap replaces its images; otherwise the remix is kept as reported. Designs are looked
 * up by design id in the view model. With no system info, the repository's current wallpaper is
 * used instead, and null comes back when that is absent too.
 */
package app.wallpapers;

import telmeto.image.repository.BitmapLoader;
import app.asynctask.BackgroundTask;
import app.image2.BitmapImage;
import app.image2.FileUriImage;
import app.image2.Image;
import app.image3.ImageBucket;
import app.wallpaper.design.CurrentSystemWallpaperInfo;
import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperRemix;
import app.wallpaper.design.WallpaperRemixImage;
import app.wallpaper.design.WallpaperRemixPreviewImages;
import app.wallpapers.repository.WallpaperViewModel;
import wallpaper.remix.WallpaperRepository;

import java.io.FileNotFoundException;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class CurrentWallpaperLoader extends BackgroundTask<Unit, CurrentSystemWallpaperInfo> {
    public final WallpaperViewModel wallpaperRepository;
    public final WallpaperRepository currentWallpaperManager;
    public final BitmapLoader imageRepository;
    public final ImageBucket previewImageBucket;

    @Override
    public CurrentSystemWallpaperInfo compute(Unit unit) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(unit, "parameters");
        // Null system info sends compute to the fallback branch that reads the repository's
        // current wallpaper.
        CurrentSystemWallpaperInfo previewFile = currentWallpaperManager.getCurrentSystemWallpaperInfo();
        if (previewFile != null) {
            WallpaperRemix info = previewFile.wallpaperInfo;
            // Only image obnovel whose full image is a file URI get a decoded bitmap. Other remix
            // types pass through unchanged.
            WallpaperRemixImage wallpaperRemixImage = info instanceof WallpaperRemixImage ? (WallpaperRemixImage) info : null;
            if (wallpaperRemixImage != null) {
                Image image = wallpaperRemixImage.fullImage;
                // Any other Image type leaves bitmap null, which keeps the home remix as reported.
                FileUriImage fileUriImage = image instanceof FileUriImage ? (FileUriImage) image : null;
                BitmapImage bitmap;
                if (fileUriImage != null) {
                    // This call blocks the calling thread until decoding ends; false selects the
                    // home-screen coroutine.
                    bitmap = decode(fileUriImage, false);
                } else {
                    bitmap = null;
                }
                if (bitmap != null) {
                    // Use the decoded bitmap for all preview sizes and as the full image
                    info = WallpaperRemixImage.copy$default(wallpaperRemixImage, null, null, null, new WallpaperRemixPreviewImages(bitmap, bitmap, bitmap), bitmap, null, false, false, 0, null,
                            false, null, null, null, null, null, null, null, null, null, null, null, null, 8388583);
                } else {
                    // A failed or interrupted decode falls back to the remix exactly as the system
                    // reported it.
                    info = previewFile.wallpaperInfo;
                }
            }
            // An empty design id skips the lookup and leaves the home design null; a non-empty id
            // goes to getDesign as is.
            boolean hasDesignId = info.getDesignId().idString.length() > 0;
            WallpaperDesign wallpaperDesign2 = hasDesignId ? wallpaperRepository.getDesign(info.getDesignId()) : null;
            WallpaperRemix wallpaperRemix;
            // Lock-screen data is built only when the system says the lock screen differs;
            // otherwise the lock remix and lock design in the result are both null.
            if (previewFile.hasDifferentLockScreenWallpaper) {
                WallpaperRemix lockScreenInfo = previewFile.lockScreenWallpaperInfo;
                WallpaperRemixImage lockScreenImage = lockScreenInfo instanceof WallpaperRemixImage ? (WallpaperRemixImage) lockScreenInfo : null;
                WallpaperRemixPreviewImages previewImages;
                Image image;
                // A lock image that has no preview images is not decoded; the reported lock remix
                // is kept.
                if (lockScreenImage != null && (previewImages = lockScreenImage.previewImages) != null) {
                    image = lockScreenImage.fullImage;
                } else {
                    image = null;
                }
                FileUriImage fileUriImage = image instanceof FileUriImage ? (FileUriImage) image : null;
                BitmapImage bitmap;
                if (fileUriImage != null) {
                    bitmap = decode(fileUriImage, true);
                } else {
                    bitmap = null;
                }
                // Same replacement as for the home image, but using the lock-screen decode; a null
                // bitmap keeps the reported lock remix.
                wallpaperRemix = bitmap != null
                        ? WallpaperRemixImage.copy$default(lockScreenImage, null, null, null, new WallpaperRemixPreviewImages(bitmap, bitmap, bitmap), bitmap, null, false, false, 0, null,
                        false, null, null, null, null, null, null, null, null, null, null, null, null, 8388583) : previewFile.lockScreenWallpaperInfo;
            } else {
                wallpaperRemix = null;
            }
            WallpaperDesign wallpaperDesign = null;
            if (wallpaperRemix != null) {
                WallpaperId.WallpaperDesignId designId = wallpaperRemix.getDesignId();
                if (designId != null) {
                    String idString = designId.idString;
                    // Unlike the home check, this one also tolerates a null design id or a null id
                    // string; either case, like an empty string, skips the lookup.
                    if (idString != null && idString.length() > 0) {
                        wallpaperDesign = wallpaperRepository.getDesign(wallpaperRemix.getDesignId());
                    }
                }
            }
            // The lock flag is copied from the system info, so it can be true while the lock remix
            // is still the undecoded reported value.
            return new CurrentSystemWallpaperInfo(info, wallpaperDesign2, previewFile.hasDifferentLockScreenWallpaper, wallpaperRemix, wallpaperDesign);
        } else {
            // The fallback reads the repository's current value once; it has no lock-screen part
            // and looks up the design without checking for an empty id.
            WallpaperRemix info = (WallpaperRemix)currentWallpaperManager.getCurrentWallpaper().getValue();
            if (info != null) {
                return new CurrentSystemWallpaperInfo(info, wallpaperRepository.getDesign(info.getDesignId()), false, null, null);
            }

            // Null only when neither the system nor the repository has a wallpaper.
            return null;
        }
    }

    public CurrentWallpaperLoader(WallpaperViewModel wallpaperViewModel, WallpaperRepository currentWallpaperManager, BitmapLoader imageRepository, ImageBucket bucket) {
        Intrinsics.checkNotNullParameter(wallpaperViewModel, "wallpaperRepository");
        Intrinsics.checkNotNullParameter(currentWallpaperManager, "currentWallpaperManager");
        Intrinsics.checkNotNullParameter(imageRepository, "imageRepository");
        Intrinsics.checkNotNullParameter(bucket, "previewImageBucket");
        this.wallpaperRepository = wallpaperViewModel;
        this.currentWallpaperManager = currentWallpaperManager;
        this.imageRepository = imageRepository;
        this.previewImageBucket = bucket;
    }

    // An interrupted wait gives no bitmap.
    private BitmapImage decode(FileUriImage fileUriImage, boolean lockScreen) {
        // runBlocking parks the calling thread until the chosen coroutine finishes and returns its
        // bitmap; the flag picks the lock-screen or the home-screen coroutine.
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> lockScreen
                    ? LockScreenBitmapCoroutineKt.LockScreenBitmapCoroutine(this, fileUriImage, continuation)
                    : WallpaperBitmapCoroutineKt.WallpaperBitmapCoroutine(this, fileUriImage, continuation));
        } catch (InterruptedException e) {
            // Restoring the interrupt flag keeps the interruption visible to callers after the
            // exception is swallowed here.
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
