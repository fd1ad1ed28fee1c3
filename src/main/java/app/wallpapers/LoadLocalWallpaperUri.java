/*
 * Chooses an image URI string: the file URI of the repository's current image remix when there is
 * one, otherwise the content URI of the newest image in the device media store, or null when
 * neither exists. The argument matters only in the first case.
 */
package app.wallpapers;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import app.asynctask.BackgroundTask;
import app.image2.FileUriImage;
import app.image2.Image;
import kotlin.io.CloseableKt;
import app.wallpaper.design.WallpaperRemixImage;
import wallpaper.remix.WallpaperRepository;

import kotlin.jvm.internal.Intrinsics;

public final class LoadLocalWallpaperUri extends BackgroundTask<String, String> {
    public final Context context;
    public final WallpaperRepository currentWallpaperManager;

    @Override
    public String compute(String screenWallpaperUri) {
        Object localContainer = currentWallpaperManager.getCurrentWallpaper().getValue();
        if (!(localContainer instanceof WallpaperRemixImage)) {
            localContainer = null;
        }
        WallpaperRemixImage wallpaperRemixImage = (WallpaperRemixImage)localContainer;
        Image wallpaperRemixResolvedImage = wallpaperRemixImage != null ? wallpaperRemixImage.fullImage :
                                                                        null;
        if (wallpaperRemixResolvedImage instanceof FileUriImage) {
            FileUriImage fileUriImage = (FileUriImage) wallpaperRemixResolvedImage;
            // Either branch returns a string equal to fileUri; areEqual also accepts a null
            // argument.
            return !Intrinsics.areEqual(screenWallpaperUri, fileUriImage.fileUri) ? fileUriImage.fileUri :
                                                                                  screenWallpaperUri;
        }
        // Otherwise use the most recently taken image from the media store
        String path;
        // Sorting by date taken, newest first, makes the first row the newest image; only the _id
        // column is read afterward.
        Cursor cursor = this.context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id", "_data", "bucket_display_name", "datetaken", "mime_type"}, null, null,
                MediaStore.Images.Media.DATE_TAKEN + " DESC");
        // ContentResolver.query can return null, which leads to the null result below.
        if (cursor != null) {
            Throwable cause = null;
            try {
                boolean hasFirst = cursor.moveToFirst();
                // An empty media store gives a null path.
                if (!hasFirst) {
                    path = null;
                } else {
                    int id = cursor.getInt(cursor.getColumnIndex("_id"));
                    // The row id is appended as a path segment, for example id 42 gives the media
                    // content URI followed by "/42".
                    path = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id).toString();
                }
            } catch (Throwable e) {
                // The failure is kept so closeFinally can attach a close error to it as suppressed
                // instead of replacing it.
                cause = e;
                throw e;
            } finally {
                // Closes the cursor on both the normal path and the exceptional one.
                CloseableKt.closeFinally(cursor, cause);
            }
            return path;
        }
        path = null;
        return path;
    }

    public LoadLocalWallpaperUri(Context context, WallpaperRepository currentWallpaperManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(currentWallpaperManager, "currentWallpaperManager");
        this.context = context;
        this.currentWallpaperManager = currentWallpaperManager;
    }
}
