package app.wallpapers.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;

import app.bridge.BridgePrefsManagerImpl;
import app.common.BillingKey;
import app.config.StoreAppConfig;
import app.memory.MemoryInfo;
import app.prefs3.AppPreferences;
import app.prefs3.DefaultAnimationConfig;
import app.prefs3.SettingsStore;
import app.prefs4.DevicePreferenceRepository;
import app.prefs4.SettingsFlows;
import app.settings.schedule.SettingsUtils;
import app.settings3.DelegatingSettingsStore;
import app.time.SystemTimestampSource;
import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperRemix;

import asset.AssetManagerOpener;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The bundled catalogue asset, read through the repository the graph builds (SingletonFactory case 5). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BundledWallpaperRepositoryTest {

    @Test
    public void theBundledCatalogueYieldsDesignsWithTheirRemixesAndStoresTheTierCounts() {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences defaults = new AppPreferences(
                new DefaultAnimationConfig(0L, 0L, false, false, false, new MemoryInfo(0L, 1), null, 64));
        SettingsStore store = new SettingsStore(defaults,
                context.getSharedPreferences("device", Context.MODE_PRIVATE), new BridgePrefsManagerImpl());
        SettingsFlows appState = new DevicePreferenceRepository(store, () -> null, new SystemTimestampSource());
        BundledWallpaperRepository repository = new BundledWallpaperRepository(
                new DelegatingSettingsStore(store, defaults,
                        new StoreAppConfig(context.getPackageName(), () -> "device", new BillingKey())),
                appState, new AssetManagerOpener(context));

        List<WallpaperDesign> designs = repository.getAllDesigns();
        assertFalse(designs.isEmpty());
        for (WallpaperDesign design : designs) {
            assertSame(design, repository.getDesign(design.id));
            List<WallpaperRemix> remixes = repository.getObnovelForDesign(design.id);
            assertFalse(remixes.isEmpty());
            for (WallpaperRemix remix : remixes) {
                assertEquals(design.id, remix.getDesignId());
                assertSame(remix, repository.getRemix(remix.getRemixId()));
            }
        }
        assertEquals(10, repository.getAllObnovel().size());
        assertNotNull(repository.contentTierStats);
        assertEquals(repository.contentTierStats.toContentTierStats(), SettingsUtils.getContentTierStats(appState));
    }
}
