package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import app.bucket.Bucket;
import app.preview.WallpaperPreviewConfig;
import app.wallpaper.design.WallpaperId;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The preview screen's start arguments (J27): the target travels as the "config" JSON with the
 * keys d, r, dr and db, next to the showSettings and canShowMicroSolmeNix flags.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WallpaperPreviewNavigationArgumentsTest {

    @Test
    public void previewTargetSurvivesTheBundle() throws Exception {
        WallpaperPreviewConfig config = new WallpaperPreviewConfig(
                new WallpaperId.WallpaperDesignId("cw~solcurves_1"),
                new WallpaperId.WallpaperRemixId("cw~solcurves_1_color_0007"),
                new WallpaperId.WallpaperRemixId("cw~solcurves_1_color_0000"),
                new Bucket("bucket_2"));
        Bundle bundle = WallpaperPreviewNavigationArguments.toBundle(
                new WallpaperPreviewNavigationArguments(config, true, true), null, 1);

        JSONObject json = new JSONObject(bundle.getString("config"));
        assertEquals("cw~solcurves_1", json.getString("d"));
        assertEquals("cw~solcurves_1_color_0007", json.getString("r"));
        assertEquals("cw~solcurves_1_color_0000", json.getString("dr"));
        assertEquals("bucket_2", json.getString("db"));

        WallpaperPreviewNavigationArguments read = WallpaperPreviewNavigationArguments.Factory.fromBundle(
                WallpaperPreviewNavigationArguments.companion, bundle, null, false, false, 0);
        assertEquals(config.designId, read.wallpaperPreviewConfig.designId);
        assertEquals(config.remixId, read.wallpaperPreviewConfig.remixId);
        assertEquals(config.defaultRemixId, read.wallpaperPreviewConfig.defaultRemixId);
        assertEquals("bucket_2", read.wallpaperPreviewConfig.bucket.bucketId);
        assertTrue(read.showSettingsIcon);
        assertTrue(read.canShowMicroSolmeNix);
    }

    @Test
    public void unusableConfigKeepsTheGivenTargetAndMissingFlagsFallBack() {
        WallpaperPreviewConfig given = new WallpaperPreviewConfig(
                null, new WallpaperId.WallpaperRemixId("given"), null, null);
        for (String stored : new String[] {"{}", "not json"}) {
            Bundle bundle = new Bundle();
            bundle.putString("config", stored);
            WallpaperPreviewNavigationArguments read = WallpaperPreviewNavigationArguments.Factory.fromBundle(
                    WallpaperPreviewNavigationArguments.companion, bundle, given, true, true, 0);
            assertSame(given, read.wallpaperPreviewConfig);
            // showSettings falls back to the value passed in, canShowMicroSolmeNix to false.
            assertTrue(read.showSettingsIcon);
            assertFalse(read.canShowMicroSolmeNix);
        }
    }
}
