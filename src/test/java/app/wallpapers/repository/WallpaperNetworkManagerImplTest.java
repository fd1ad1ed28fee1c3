package app.wallpapers.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.graphics.Point;

import app.bridge.BridgePrefsManagerImpl;
import app.bucket.DefaultBucketPicker;
import app.common.BillingKey;
import app.config.StoreAppConfig;
import app.config2.LazyConfig;
import app.memory.MemoryInfo;
import app.prefs.live.DisplayInfo;
import app.prefs3.AppPreferences;
import app.prefs3.DefaultAnimationConfig;
import app.prefs3.SettingsStore;
import app.prefs4.DevicePreferenceRepository;
import app.prefs4.SettingsFlows;
import app.process.ProcessInfo;
import app.settings3.DelegatingSettingsStore;
import app.solmenix.ViewModelProviderFactory;
import app.theme2.SingletonFactory;
import app.time.SystemTimestampSource;
import app.wallpaper.design.WallpaperDesign;
import asset.AssetManagerOpener;
import connectivity.ConnectivityState;
import obnovel.WallpaperRemixRepository;
import telmeto.image.glide.cache.GlideLruDiskCache;
import telmeto.wallpapers.dao.WallpaperRepositoryDao;
import telmeto.wallpapers.network.WallpaperNetworkRepository;
import static telmeto.wallpaperui.preview.PreviewFixture.fake;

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
import telmeto.wallpapers.network.model.WallpaperDesignObnovelNetwork;
import telmeto.wallpapers.network.model.WallpaperRemixParallaxNetwork;
import telmeto.wallpapers.network.model.WallpaperRemixNetwork;
import telmeto.wallpapers.network.services.PreviewApiService;
import telmeto.wallpapers.network.services.WallpaperApiDefinitionsCryptoWalls;
import telmeto.wallpapers.network.services.WallpaperApiServiceCryptoWalls;
import telmeto.wallpapers.network.stub.CatalogueServer;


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

    /**
     * A refresh through the catalogue repository (as the graph builds it) stores the downloaded
     * catalogue in Room, where a new repository finds it.
     */
    @Test
    public void refreshCachesTheCatalogueInRoom() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences defaults = new AppPreferences(
                new DefaultAnimationConfig(0L, 0L, false, false, false, new MemoryInfo(0L, 1), null, 64));
        SettingsStore store = new SettingsStore(defaults,
                context.getSharedPreferences("device", Context.MODE_PRIVATE), new BridgePrefsManagerImpl());
        SettingsFlows appState = new DevicePreferenceRepository(store, () -> null, new SystemTimestampSource());
        DelegatingSettingsStore appConfig = new DelegatingSettingsStore(store, defaults,
                new StoreAppConfig(context.getPackageName(), () -> "device", new BillingKey()));
        DefaultBucketPicker picker = new DefaultBucketPicker(appConfig, fake(DisplayInfo.class,
                "getScreenSize", new Point(1080, 1920)));
        WallpaperNetworkRepository network = (WallpaperNetworkRepository) new SingletonFactory(() -> manager,
                () -> picker, () -> new WallpaperRemixRepository(appState), 4).get();
        BundledWallpaperRepository bundled = (BundledWallpaperRepository) new SingletonFactory(() -> appConfig,
                () -> appState, () -> new AssetManagerOpener(context), 5).get();
        WallpaperDatabase db = Room.inMemoryDatabaseBuilder(context, WallpaperDatabase.class)
                .allowMainThreadQueries().build();
        WallpaperRepositoryDao source = (WallpaperRepositoryDao) new ViewModelProviderFactory(db::favoriteDao,
                db::scheduleDao, db::mediaDao, db::layerDao, db::tagDao, db::categoryDao, db::historyDao,
                db::collectionDao, db::playlistDao, db::albumDao, 4).get();
        java.util.function.Supplier<WallpaperRepositoryDefault> repository = () -> new WallpaperRepositoryDefault(
                network, bundled, source, appState, new SystemTimestampSource(), picker,
                GlideLruDiskCache.Companion.create(context, 1L << 20), fake(ProcessInfo.class, "isDefaultProcess", true),
                new LazyConfig(), appConfig, uri -> false, WallpaperApiDefinitionsCryptoWalls.INSTANCE,
                fake(ConnectivityState.class, "isConnected", true));

        assertTrue(repository.get().setSelected(true));

        List<String> designIds = new ArrayList<>();
        for (WallpaperDesign design : repository.get().getAllDesigns()) {
            designIds.add(design.id.idString);
        }
        assertEquals(Arrays.asList("aurora", "lumen", "prism", "cw~solcurves_1"), designIds);
        assertEquals(3, source.getBuckets().size());
        db.close();
    }

    @Test
    public void previewOfARemixForABucketReadsAsRemix() throws Exception {
        WallpaperRemixNetwork remix = manager.fetchRemix(new WallpaperRemixId("lumen_dusk"), new Bucket("bucket_1920"));
        assertTrue(remix instanceof WallpaperRemixParallaxNetwork);
        assertEquals("/export/remix/lumen_dusk?bucketCode=bucket_1920", server.takeRequest().getPath());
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
        WallpaperDesignObnovelNetwork design = manager.fetchDesignObnovel(new WallpaperRemixId("lumen_glow"), null);
        assertEquals("/export/remix/lumen_glow", server.takeRequest().getPath());
        assertEquals(2, design.getObnovel().size());
        WallpaperDesignObnovelResult result = WallpaperDesignObnovelNetworkKt.toWallpaperDesignObnovelResult(design);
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
