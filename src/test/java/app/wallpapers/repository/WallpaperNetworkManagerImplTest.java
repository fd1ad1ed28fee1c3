package app.wallpapers.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import androidx.room.Room;

import apiclient.RetrofitFactory;
import apiclient.WallpaperApiFactory;

import app.bucket.Bucket;
import app.failure.ActionException;
import app.wallpaper.design.WallpaperDesignObnovelResult;
import app.wallpaper.design.WallpaperId.WallpaperDesignId;
import app.wallpaper.design.WallpaperId.WallpaperRemixId;
import app.wallpaper.design.WallpaperRemix;
import app.wallpaper.design.WallpaperRemixColor;
import app.wallpaper.design.WallpaperRemixParallax;

import android.graphics.Color;

import converter.gson.GsonConverterFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import telmeto.error.ErrorStatusCode;
import telmeto.wallpapers.db.WallpaperDatabase;
import telmeto.wallpapers.network.GsonConverterKt;
import telmeto.wallpapers.network.model.WallpaperDesignObnovelNetworkKt;
import telmeto.wallpapers.network.model.WallpaperRemixNetworkKt;
import telmeto.wallpapers.network.model.WallpaperData;
import telmeto.wallpapers.network.model.WallpaperDesignNetwork;
import telmeto.wallpapers.network.model.WallpaperDesignObnovelNetwork;
import telmeto.wallpapers.network.model.WallpaperRemixColorNetwork;
import telmeto.wallpapers.network.model.WallpaperRemixNetwork;
import telmeto.wallpapers.network.services.PreviewApiService;
import telmeto.wallpapers.network.services.WallpaperApiDefinitionsCryptoWalls;
import telmeto.wallpapers.network.services.WallpaperApiServiceCryptoWalls;
import telmeto.wallpapers.network.stub.CatalogueServer;

import wallpaper.data.BucketEntity;

/**
 * The catalogue is downloaded from the local catalogue server through the app's own Retrofit
 * clients (built as the graph builds them) and network manager, and its buckets are cached in the
 * Room database wallpaper_asset_db.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WallpaperNetworkManagerImplTest {
    private CatalogueServer server;
    private WallpaperNetworkManagerImpl manager;

    @Before
    public void startServer() throws Exception {
        server = new CatalogueServer().start();
        System.setProperty(RetrofitFactory.SERVER_PROPERTY, server.url());
        OkHttpClient client = new OkHttpClient();
        GsonConverterFactory converter = new GsonConverterFactory(GsonConverterKt.getWallpaperAssetsGson());
        WallpaperApiServiceCryptoWalls api = new WallpaperApiFactory(() -> WallpaperApiDefinitionsCryptoWalls.INSTANCE,
                () -> client, () -> converter).get().create(WallpaperApiServiceCryptoWalls.class);
        PreviewApiService previewApi = new RetrofitFactory(() -> client, () -> converter).get().create(PreviewApiService.class);
        manager = new WallpaperNetworkManagerImpl(api, WallpaperApiDefinitionsCryptoWalls.INSTANCE, previewApi);
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty(RetrofitFactory.SERVER_PROPERTY);
        server.close();
    }

    @Test
    public void catalogueComesFromTheServerAndItsBucketsAreCachedInRoom() throws Exception {
        List<String> bucketIds = manager.fetchBuckets().getBuckets();
        WallpaperData data = manager.fetchWallpaperData(new Bucket(bucketIds.get(1)));

        List<String> designIds = new ArrayList<>();
        for (WallpaperDesignNetwork design : data.getDesigns()) {
            designIds.add(design.getId());
        }
        assertEquals(Arrays.asList("aurora", "lumen", "prism"), designIds);
        // The "type" member picks the remix class.
        WallpaperRemixNetwork dusk = data.getObnovel().get(data.getRemixIds().indexOf("lumen_dusk"));
        assertTrue(dusk instanceof WallpaperRemixColorNetwork);
        assertEquals("/wallpapers-staging/catalog-b/export/v1b/all-buckets.json", server.takeRequest().getPath());
        assertEquals("/wallpapers-staging/catalog-b/export/v1b/data-min.bucket_1920.json", server.takeRequest().getPath());

        WallpaperDatabase database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WallpaperDatabase.class)
                .allowMainThreadQueries().build();
        List<BucketEntity> rows = new ArrayList<>();
        for (String id : bucketIds) {
            rows.add(new BucketEntity(id));
        }
        database.albumDao().insertAll(rows);
        assertEquals(3, database.albumDao().getAll().size());
        database.close();
    }

    @Test
    public void previewOfARemixReadsAsRemixAndAsDesignWithObnovel() throws Exception {
        WallpaperRemixNetwork remix = manager.fetchRemix(new WallpaperRemixId("lumen_dusk"), new Bucket("bucket_1920"));
        assertTrue(remix instanceof WallpaperRemixColorNetwork);
        assertEquals("/export/remix/lumen_dusk?bucketCode=bucket_1920", server.takeRequest().getPath());

        WallpaperDesignObnovelNetwork design = manager.fetchDesignObnovel(new WallpaperRemixId("lumen_glow"), null);
        assertEquals("lumen", design.getDesign().getId());
        assertEquals(2, design.getObnovel().size());
        assertEquals("/export/remix/lumen_glow", server.takeRequest().getPath());
    }

    @Test
    public void failedRequestsBecomeActionExceptions() {
        try {
            manager.fetchRemix(new WallpaperRemixId("no_such_remix"), null);
            fail();
        } catch (ActionException e) {
            // Preview failures carry the HTTP message only.
            assertEquals("Not Found", e.getMessage());
            assertEquals(ErrorStatusCode.Unknown, e.errorKind);
        }

        server.setFailing(true);
        try {
            manager.fetchBuckets();
            fail();
        } catch (ActionException e) {
            assertEquals("Service Unavailable", e.getMessage());
        }
        try {
            manager.fetchWallpaperData(Bucket.NONE);
            fail();
        } catch (ActionException e) {
            assertEquals("Service Unavailable", e.getMessage());
        }
    }

    @Test
    public void designWithObnovelMapsIntoTheModelWithItsPreviewAndDefaults() throws Exception {
        WallpaperDesignObnovelResult result = WallpaperDesignObnovelNetworkKt.toWallpaperDesignObnovelResult(
                manager.fetchDesignObnovel(new WallpaperRemixId("lumen_glow"), null));
        assertEquals(new WallpaperDesignId("lumen"), result.design.id);
        assertEquals(new WallpaperRemixId("lumen_glow"), result.design.previewRemix.getRemixId());
        WallpaperRemix glow = result.obnovel.get(0);
        // Every remix takes the design's id; a parallax remix of several layers is multilayer.
        assertEquals(new WallpaperDesignId("lumen"), glow.getDesignId());
        assertTrue(glow instanceof WallpaperRemixParallax);
        assertEquals(Boolean.TRUE, glow.isMultilayer());
        // The preview key is the fallback image first (the preview server gives one), then the previews.
        assertTrue(glow.getPreviewKey().endsWith("/images/lumen/glow/fallback.png"));

        // A transparent loading colour becomes white and a missing display order 0.
        WallpaperRemixNetwork network = GsonConverterKt.getWallpaperAssetsGson().fromJson(
                "{\"type\":\"WallpaperAssetColor\",\"id\":\"night\",\"label\":\"Night\","
                        + "\"colors\":{\"loadingColor\":0},\"isDark\":true,"
                        + "\"previews\":{\"multiColumn\":\"https://storage.example/m.png\","
                        + "\"singleColumn\":\"https://storage.example/s.png\",\"thumb\":\"https://storage.example/t.png\"}}", WallpaperRemixNetwork.class);
        WallpaperRemix night = WallpaperRemixNetworkKt.toWallpaperRemix(network, new WallpaperDesignId("lumen"));
        assertTrue(night instanceof WallpaperRemixColor);
        assertEquals(Color.WHITE, night.getColors().getLoadingColor());
        assertEquals(0, night.getDisplayOrder());
    }
}
