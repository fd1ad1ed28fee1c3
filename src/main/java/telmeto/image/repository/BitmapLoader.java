package telmeto.image.repository;

import android.graphics.Bitmap;

import app.image2.Image;
import app.image3.ImageBucket;

import kotlin.coroutines.Continuation;

/**
 * Loads a Bitmap either by string id or from an Image, each paired with an ImageBucket.
 */
public interface BitmapLoader {

    int DEFAULT_VALUE = 0;

    boolean canHandle(Image image, ImageBucket arbitrator);

    void clear();

    Object loadFromId(String arbitrator, ImageBucket image, Continuation<? super Bitmap> continuation);

    Object loadFromRequest(Image arbitrator, ImageBucket image, Continuation<? super Bitmap> continuation);
}
