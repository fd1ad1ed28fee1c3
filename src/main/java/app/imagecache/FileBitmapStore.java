/*
 * Stores bitmaps as PNG files in a direct_boot_cache folder inside device-protected cache storage,
 * keyed by each identity's hash code, and reads them back. saveBitmap, hasBitmap and loadBitmap
 * all build their path through getCachePath. Below API 24 each returns false or null without
 * touching storage. Results are returned directly and the Continuation is not used.
 */
package app.imagecache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import kotlin.io.CloseableKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileBitmapStore implements BitmapStore {
    public final Context context;
    // Device protected storage needs API 24.
    public final boolean isSupported = (Build.VERSION.SDK_INT >= 24);

    public FileBitmapStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override // app.imagecache.BitmapStore
    public Object saveBitmap(String identity, Bitmap bitmap, Continuation<? super Boolean> continuation) {
        if (!this.isSupported) {
            return Boolean.FALSE;
        }
        String pathString = getCachePath(identity);
        Intrinsics.checkNotNullParameter(pathString, "path");
        boolean saved = false;
        try {
            // The file is created or truncated before the recycled check. A recycled bitmap
            // therefore leaves an empty file, which hasBitmap reports as absent because it
            // requires length > 0.
            FileOutputStream outputStream = new FileOutputStream(new File(pathString));
            boolean compressed = false;
            try {
                if (!bitmap.isRecycled()) {
                    // PNG is lossless, so the quality value 100 has no effect.
                    compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                }
            } catch (Throwable error) {
                // closeFinally closes the stream and attaches any close failure to error before
                // rethrowing; only IOException is caught below.
                CloseableKt.closeFinally(outputStream, error);
                throw error;
            }
            CloseableKt.closeFinally(outputStream, null);
            saved = compressed;
        } catch (IOException error) {
            error.printStackTrace();
        }
        return saved;
    }

    @Override // app.imagecache.BitmapStore
    public Object hasBitmap(String identity, Continuation<? super Boolean> continuation) {
        if (!this.isSupported) {
            return Boolean.FALSE;
        }
        File file = new File(getCachePath(identity));
        return file.isFile() && file.exists() && file.length() > 0;
    }

    public final String getCachePath(String identity) {
        StringBuilder sb = new StringBuilder();
        // Requires API 24; the store's three methods check isSupported before calling this.
        Context deviceProtectedStorageContext = this.context.createDeviceProtectedStorageContext();
        Intrinsics.checkNotNullExpressionValue(deviceProtectedStorageContext, "context.createDeviceProtectedStorageContext()");
        File cachePath = new File(deviceProtectedStorageContext.getCacheDir(), "direct_boot_cache/");
        if (!cachePath.exists()) {
            // mkdir creates only this last folder, and its result is ignored.
            cachePath.mkdir();
        }
        sb.append(cachePath.getAbsolutePath());
        sb.append("/");
        // File name is the hash code of the identity.
        sb.append(String.valueOf(identity.hashCode()));
        return sb.toString();
    }

    @Override // app.imagecache.BitmapStore
    public Object loadBitmap(String identity, Continuation<? super Bitmap> continuation) {
        if (!this.isSupported || new File(getCachePath(identity)).exists() != true) {
            return null;
        }
        // An empty or unreadable file passes the exists check, and decodeFile then returns null.
        return BitmapFactory.decodeFile(getCachePath(identity));
    }
}
