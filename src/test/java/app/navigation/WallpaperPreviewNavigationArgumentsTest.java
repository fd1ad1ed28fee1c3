package app.navigation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import app.preview.WallpaperPreviewConfig;
import app.wallpaper.design.WallpaperId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The preview screen's start arguments: a "config" entry that gives no usable target keeps
 * the given one, and missing showSettings and canShowMicroSolmeNix flags fall back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WallpaperPreviewNavigationArgumentsTest {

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
