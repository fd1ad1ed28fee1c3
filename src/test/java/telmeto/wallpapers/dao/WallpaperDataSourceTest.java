package telmeto.wallpapers.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import action.types.Alignment;
import action.types.Side;

import app.bucket.Bucket;
import app.content.tier.ContentTier;
import app.image2.UrlImage;
import app.solmenix.ViewModelProviderFactory;
import app.wallpaper.design.CategoryOrder;
import app.wallpaper.design.WallpaperAudioLayer;
import app.wallpaper.design.WallpaperCategory;
import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperId.WallpaperCategoryId;
import app.wallpaper.design.WallpaperId.WallpaperDesignId;
import app.wallpaper.design.WallpaperId.WallpaperRemixId;
import app.wallpaper.design.WallpaperImageLayer;
import app.wallpaper.design.WallpaperLayerMedia;
import app.wallpaper.design.WallpaperLayers;
import app.wallpaper.design.WallpaperRemix;
import app.wallpaper.design.WallpaperRemixColor;
import app.wallpaper.design.WallpaperRemixImage;
import app.wallpaper.design.WallpaperRemixParallax;
import app.wallpaper.design.WallpaperRemixPreviewImages;
import app.wallpaper.layer2.WallpaperLayerModifierTint;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import telmeto.wallpapers.db.WallpaperDatabase;
import telmeto.wallpapers.model.Colors;
import telmeto.wallpapers.model.MediaType;

/**
 * The local catalogue store, built as the graph builds it (ViewModelProviderFactory kind 4 over the
 * DAOs of the Room database), gives back what was stored and is empty after clearAll.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WallpaperDataSourceTest {
    @Test
    public void catalogueIsStoredReadBackAndCleared() {
        WallpaperDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WallpaperDatabase.class)
                .allowMainThreadQueries().build();
        WallpaperRepositoryDao source = (WallpaperRepositoryDao) new ViewModelProviderFactory(db::favoriteDao, db::scheduleDao,
                db::mediaDao, db::layerDao, db::tagDao, db::categoryDao, db::historyDao, db::collectionDao, db::playlistDao,
                db::albumDao, 4).get();

        WallpaperDesignId lumen = new WallpaperDesignId("lumen");
        WallpaperRemixPreviewImages previews = new WallpaperRemixPreviewImages(new UrlImage("https://i.example/m.png"),
                new UrlImage("https://i.example/s.png"), null);
        Colors black = new Colors(0xff000000, null, null, null, null, null, null, null);
        WallpaperRemix still = new WallpaperRemixImage(new WallpaperRemixId("still"), "Still", black, previews,
                new UrlImage("https://i.example/full.png"), lumen, true, false, 0, null, false, null, null, Boolean.FALSE,
                null, 1.5, null, null, null, null, null, null, null, 0);
        WallpaperRemix dusk = new WallpaperRemixColor(new WallpaperRemixId("dusk"), "Dusk", 0xff336699, lumen, true, false, 1,
                previews, false, Alignment.Center, Side.Left, null, ContentTier.Gold, null, "https://src.example", null, null,
                null, "Ann", null, null, 0);
        // Two layers of different kinds, stored in two tables and read back in their order.
        WallpaperLayers layers = new WallpaperLayers(Arrays.asList(
                new WallpaperAudioLayer("https://i.example/a.mp3", null, null, 0.8f, false, null, false, false, 0, null, null),
                new WallpaperImageLayer(new UrlImage("https://i.example/l.png"), 1.5f, false, null, false, null, false, 0, true,
                        Collections.singletonList(new WallpaperLayerMedia("https://i.example/l.mp4", MediaType.Image)),
                        new WallpaperLayerModifierTint(0xff00ff00, true))));
        WallpaperRemix glow = new WallpaperRemixParallax(new WallpaperRemixId("glow"), "Glow", black, layers, 0.25f, 0.75f,
                lumen, false, 2, previews, false, null, null, Boolean.TRUE, null, null, null, null, null, null, null, null,
                null, 0);
        List<WallpaperRemix> obnovel = Arrays.asList(still, dusk, glow);
        List<WallpaperDesign> designs = Collections.singletonList(new WallpaperDesign(lumen, "Lumen", dusk, null, null, null,
                null, "Ann", null, new CategoryOrder(Collections.singletonMap("space", 1))));
        List<WallpaperCategory> categories = Collections.singletonList(new WallpaperCategory(new WallpaperCategoryId("space"),
                "Space", glow, Collections.singletonList(lumen), 3, null, null, null, null, null, null));
        List<Bucket> buckets = Arrays.asList(new Bucket("bucket_1920"), new Bucket("bucket_2560"));

        // The order WallpaperRepositoryDefault stores a network refresh in.
        source.insertLayers(categories);
        source.insertWallpapers(designs);
        source.insertObnovel(obnovel);
        source.insertBuckets(buckets);

        assertEquals(buckets, source.getBuckets());
        assertEquals(obnovel, source.getObnovel());
        assertEquals(designs, source.getWallpapers());
        assertEquals(categories, source.getLayers());

        source.clearAll();
        assertTrue(source.getBuckets().isEmpty());
        assertTrue(source.getObnovel().isEmpty());
        assertTrue(source.getWallpapers().isEmpty());
        assertTrue(source.getLayers().isEmpty());
        db.close();
    }
}
