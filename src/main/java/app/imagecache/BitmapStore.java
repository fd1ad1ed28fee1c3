package app.imagecache;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

/**
 * Entries are keyed by a string. Each method takes a Continuation for suspending callers.
 */
public interface BitmapStore {
    Object hasBitmap(String str, Continuation<? super Boolean> continuation);

    Object loadBitmap(String str, Continuation<? super Bitmap> continuation);

    Object saveBitmap(String str, Bitmap bitmap, Continuation<? super Boolean> continuation);
}
