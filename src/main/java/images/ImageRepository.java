package images;

import app.image3.ImageBucket;
import telmeto.image.repository.BitmapLoader;

/** The bitmap loader paired with the image bucket it loads for (device.DependencyFactory indexes 8 and 9). */
public final class ImageRepository {
    public final BitmapLoader bitmapLoader;
    public final ImageBucket imageBucket;

    public ImageRepository(BitmapLoader bitmapLoader, ImageBucket imageBucket) {
        this.bitmapLoader = bitmapLoader;
        this.imageBucket = imageBucket;
    }
}
