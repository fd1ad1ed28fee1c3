package app.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.image3.ImageBucket;
import app.lockscreen.DeviceLockState;
import app.prefs2.Preference;
import app.prefs4.SettingsFlows;
import app.process.ProcessNameProvider;
import app.solmenix.DefaultSolmeNixManager;
import app.solmenix.DimmingState;
import app.strings.ResourceStringSource;
import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperRemix;
import app.wallpaper.design.WallpaperRemixColor;
import app.wallpapers.LoadAllDesignsWithObnovel;
import app.wallpapers.repository.WallpaperViewModel;
import darkmode.DarkModeRepository;
import scaling.MaxSideScaler;
import telmeto.image.repository.BitmapLoader;
import wallpaper.remix.WallpaperRepository;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import static telmeto.wallpaperui.preview.PreviewFixture.answering;
import static telmeto.wallpaperui.preview.PreviewFixture.fake;

/**
 * The playlist manager as the graph builds it, over two designs of two remixes each from the
 * catalogue (the design repository answers from the lists below) and the meter binding that
 * unlocks every tier.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaylistManagerDefaultTest {

    private final WallpaperRemix a1 = remix("a_1", "a"), a2 = remix("a_2", "a");
    private final WallpaperRemix b1 = remix("b_1", "b"), b2 = remix("b_2", "b");
    private final WallpaperDesign designA = design("a", a1), designB = design("b", b1);
    private final MutableLiveData<WallpaperRemix> current = new MutableLiveData<>(a1);
    private PlaylistManagerDefault manager;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        LoadAllDesignsWithObnovel useCase = new LoadAllDesignsWithObnovel(catalogue(Arrays.asList(designA, designB)));
        useCase.executor = function -> function.invoke();
        manager = new PlaylistManagerDefault(
                new ImageBucket("full_screen", new MaxSideScaler(1, 1, 1f), null, 1),
                fake(WallpaperRepository.class, "getCurrentWallpaper", current),
                fake(BitmapLoader.class),
                new ResourceStringSource(app),
                fake(DeviceLockState.class),
                catalogue(null),
                fake(DarkModeRepository.class, "getForceDarkMode", new MutableLiveData<Boolean>(),
                        "isDarkMode", new MutableLiveData<>(false)),
                useCase,
                fake(SettingsFlows.class),
                new ProcessNameProvider(app),
                fake(DimmingState.class, "getPremiumState", new MutableLiveData<>(false),
                        "getAutoSwitchDarkTheme", fake(Preference.class, "value", false)),
                new DefaultSolmeNixManager(),
                new DefaultResolverFactory());
        // The manager starts observing on the main thread, then the catalogue result arrives there.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next design is the one after the current wallpaper's, with its first remix. */
    @Test
    public void nextDesignIsTheFollowingDesignWithItsFirstRemix() {
        NextDesignResult result = manager.getNextDesignResult();
        assertTrue(result instanceof NextDesignResult.Found);
        assertEquals(designB.id, ((NextDesignResult.Found) result).design.id);
        assertEquals(b1.getRemixId(), ((NextDesignResult.Found) result).remix.getRemixId());
    }

    /** The next remix follows the current one within its design and wraps around. */
    @Test
    public void nextRemixFollowsTheCurrentOneWithinItsDesign() {
        RemixResult result = manager.getRemixResult();
        assertEquals(a2.getRemixId(), ((RemixResult.Found) result).remix.getRemixId());

        current.setValue(a2);
        result = manager.getRemixResult();
        assertEquals(a1.getRemixId(), ((RemixResult.Found) result).remix.getRemixId());
    }

    private List<WallpaperRemix> remixesOf(Object designId) {
        return "a".equals(((WallpaperId.WallpaperDesignId) designId).idString) ? Arrays.asList(a1, a2) : Arrays.asList(b1, b2);
    }

    private WallpaperViewModel catalogue(List<WallpaperDesign> designs) {
        return answering(WallpaperViewModel.class, (name, args) -> name.equals("getAllDesigns") ? designs
                : name.equals("getObnovelForDesign") ? remixesOf(args[0]) : null);
    }

    private static WallpaperRemix remix(String id, String design) {
        return new WallpaperRemixColor(new WallpaperId.WallpaperRemixId(id), id, 0xff000000,
                new WallpaperId.WallpaperDesignId(design), false, false, 0, null, false, null, null, null, null,
                null, null, null, null, null, null, null, null, 0);
    }

    private static WallpaperDesign design(String id, WallpaperRemix preview) {
        return new WallpaperDesign(new WallpaperId.WallpaperDesignId(id), id, preview, null, null, null, null, null,
                null, null, 0x3f8);
    }
}
