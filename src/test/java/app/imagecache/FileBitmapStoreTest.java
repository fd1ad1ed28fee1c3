package app.imagecache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The current wallpaper's images are kept in device-protected storage (direct_boot_cache), so
 * the wallpaper can draw before the first unlock; a bitmap that can't be written counts as missing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileBitmapStoreTest {

    @Test
    public void bitmapsAreKeptInDeviceProtectedStorageAndAnUnwritableOneCountsAsMissing() {
        Context context = RuntimeEnvironment.getApplication();
        // Built as the graph builds it, from the application context.
        BitmapStore store = new FileBitmapStore(context);
        String key = "fullscreen_1080x2400/https://storage.example/layer.png";
        Bitmap bitmap = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);

        assertEquals(Boolean.FALSE, store.hasBitmap(key, null));
        assertEquals(Boolean.TRUE, store.saveBitmap(key, bitmap, null));
        assertEquals(Boolean.TRUE, store.hasBitmap(key, null));
        File file = new File(context.createDeviceProtectedStorageContext().getCacheDir(),
                "direct_boot_cache/" + key.hashCode());
        assertTrue(file.length() > 0);
        assertNotNull(store.loadBitmap(key, null));

        Bitmap recycled = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
        recycled.recycle();
        assertEquals(Boolean.FALSE, store.saveBitmap("recycled", recycled, null));
        assertEquals(Boolean.FALSE, store.hasBitmap("recycled", null));
    }
}
