package app.solmenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.config2.LazyConfig;
import app.content.tier.ContentTier;
import app.lockscreen.DeviceLockState;
import app.notification.ChannelSettingsView;
import app.prefs2.MutablePreference;
import app.prefs4.SettingsFlows;
import app.process.ProcessInfo;
import app.time.TimestampSource;
import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperRemix;
import app.wallpaper.design.WallpaperRemixColor;
import app.wallpapers.repository.WallpaperViewModel;
import telmeto.feature.FeatureFlag;
import visibility.VisibilityProvider;
import wallpaper.remix.WallpaperRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import static telmeto.wallpaperui.preview.PreviewFixture.answering;
import static telmeto.wallpaperui.preview.PreviewFixture.fake;
import telmeto.wallpaperui.preview.PreviewFixture;

/**
 * In the wallpaper process: the current remix is of a tier the meter no longer unlocks, so the
 * coordinator switches to the unlocked remix of the same design. The tree's only meter
 * (DefaultSolmeNixManager) unlocks every tier, so the meter here locks the gold tier.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SolmeNixCoordinatorTest {

    @Test
    public void lockedCurrentRemixIsReplacedByAnUnlockedOneOfItsDesign() throws Exception {
        WallpaperRemix gold = remix("a_1", ContentTier.Gold), free = remix("a_2", null);
        WallpaperDesign design = new WallpaperDesign(new WallpaperId.WallpaperDesignId("a"), "a", gold, null, null,
                null, null, null, null, null, 0x3f8);
        List<Object[]> shown = new ArrayList<>();
        MutableLiveData<WallpaperRemix> currentRemix = new MutableLiveData<>(gold);
        WallpaperRepository current = answering(WallpaperRepository.class, (name, args) -> {
            if (name.equals("showWallpaper")) {
                shown.add(args);
            }
            return name.equals("getCurrentWallpaper") ? currentRemix : null;
        });

        SolmeNixManager meter = PreviewFixture.meter(new MutableLiveData<>(2.0), true, flag -> flag != FeatureFlag.WallpaperTierGold);
        FeatureTiers tiers = new FeatureTiers() {
            @Override public List<FeatureInfo> getTiers() { return Collections.singletonList(new FeatureInfo()); }
        };

        new SolmeNixCoordinator(meter, tiers, current,
                fake(WallpaperViewModel.class, "getAllDesigns", Collections.singletonList(design),
                        "getObnovelForDesign", Arrays.asList(gold, free), "getState", new MutableLiveData<kotlin.Unit>()),
                d -> true, fake(DeviceLockState.class, "isSupported", true, "getLockedState", new MutableLiveData<>(true)),
                fake(ChannelSettingsView.class), null, fake(VisibilityProvider.class, "isVisible", new MutableLiveData<>(false)),
                fake(SettingsFlows.class, "autoRemixSwitchDisabled", fake(MutablePreference.class, "value", false),
                        "featureOverride", fake(MutablePreference.class, "value", "")),
                fake(TimestampSource.class), new LazyConfig(), fake(ProcessInfo.class, "getProcessNameSuffix", ":livewallpaper"));
        // Setup runs on a background dispatcher, then registers the level observer on the main thread.
        PreviewFixture.waitFor(() -> !shown.isEmpty());

        assertEquals(1, shown.size());
        assertSame(free, shown.get(0)[0]);
        assertEquals("Feature meter level changed", shown.get(0)[2]);
    }

    private static WallpaperRemix remix(String id, ContentTier tier) {
        return new WallpaperRemixColor(new WallpaperId.WallpaperRemixId(id), id, 0xff000000,
                new WallpaperId.WallpaperDesignId("a"), false, false, 0, null, false, null, null, null, tier,
                null, null, null, null, null, null, null, null, 0);
    }
}
