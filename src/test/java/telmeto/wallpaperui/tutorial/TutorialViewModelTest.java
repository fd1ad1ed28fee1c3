package telmeto.wallpaperui.tutorial;

import static telmeto.wallpaperui.preview.PreviewFixture.fake;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import action.types.Direction;
import app.bridge.BridgePrefsManagerImpl;
import app.common.BillingKey;
import app.config.StoreAppConfig;
import app.info.AppInfo;
import app.memory.MemoryInfo;
import app.preferences.PreferenceSettings;
import app.prefs2.MutablePreference;
import app.prefs2.Subscription;
import app.prefs3.AppPreferences;
import app.prefs3.DefaultAnimationConfig;
import app.prefs4.SettingsFlows;
import app.review.ReviewPromptPolicy;
import app.review.ReviewPrompter;
import app.sensor.FlickInfo;
import app.sensor.FlickSource;
import app.sensor.FlickType;
import app.sensor.SensorStreams;
import app.settings3.SettingsStore;
import app.strings.ResourceStringSource;
import app.time.SystemTimestampSource;
import app.viewmodel.ErrorChannel;
import app.wallpaper.WallpaperController;
import app.wallpaper.design.WallpaperRemix;
import app.wallpapers.LoadDesign;
import app.wallpapers.repository.WallpaperViewModel;
import connectivity.ConnectivityState;
import darkmode.DarkModeRepository;
import device.DeviceNameProvider;
import tutorial.TutorialManager;
import wallpaper.remix.WallpaperRepository;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import telmeto.wallpaperui.preview.PreviewFixture;

/**
 * The tutorial's pages are built once the system-wallpaper state is known; with actions
 * required, Next stays off on the cycle-remix page until the user really changes the remix within
 * one design. The flick-spin step (id 2) is never in the page list (buildItems adds no
 * FlickSpinTutorialItem), so a flick on a listed page completes nothing.
 * The repositories the graph would hand in are answered by small in-test stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TutorialViewModelTest {

    @Test
    public void aRemixChangeWithinOneDesignCompletesTheCycleRemixPage() {
        Application app = RuntimeEnvironment.getApplication();
        TutorialManager tutorialManager = new TutorialManager(new PreferenceSettings(
                new AppPreferences(new DefaultAnimationConfig(0L, 0L, false, false, false, new MemoryInfo(0L, 1), null, 64)),
                app.getSharedPreferences("user", Context.MODE_PRIVATE),
                app.getSharedPreferences("gate", Context.MODE_PRIVATE), new BridgePrefsManagerImpl()));
        MutableLiveData<FlickInfo> flicks = new MutableLiveData<>();
        MutableLiveData<WallpaperRemix> current = new MutableLiveData<>();
        Subscription none = fake(Subscription.class);
        SettingsFlows appState = fake(SettingsFlows.class,
                "observeFlagA", fake(MutablePreference.class, "observe", none),
                "observeFlagLowerJ", fake(MutablePreference.class),
                "observeCountI", fake(MutablePreference.class, "value", -1L));
        WallpaperViewModel catalogue = fake(WallpaperViewModel.class);

        TutorialViewModel model = new TutorialViewModel(new ResourceStringSource(app), tutorialManager,
                new StoreAppConfig(app.getPackageName(), new DeviceNameProvider(app), new BillingKey()),
                fake(FlickSource.class, "getFlickEvents", flicks),
                fake(WallpaperRepository.class, "getCurrentWallpaper", current),
                fake(DarkModeRepository.class),
                fake(WallpaperController.class, "observeEnabled", new MutableLiveData<>(false)),
                fake(SettingsStore.class, "observeFlagL", fake(MutablePreference.class, "value", true)),
                fake(ConnectivityState.class),
                fake(ErrorChannel.class, "observeErrors", new MutableLiveData<>()),
                new ReviewPromptPolicy(appState, new SystemTimestampSource()),
                fake(ReviewPrompter.class), catalogue,
                fake(SensorStreams.class, "isActive", true),
                fake(AppInfo.class, "getVersionName", "1.0"), appState, new LoadDesign(catalogue));

        // Intro, home spin, cycle remix, cycle design, dark mode, set wallpaper.
        assertEquals(6, model.getItems().getValue().size());
        model.selectStep(2);
        assertEquals(TutorialViewModel.TutorialSteps.CYCLE_REMIX, (int) model.getStepType());
        assertFalse(model.isNextButtonEnabled().getValue());

        flicks.setValue(new FlickInfo(1f, Direction.EAST, FlickType.DEVICE_FLICK, null, null, false));
        assertFalse(model.remixStepDone);
        assertFalse(model.isNextButtonEnabled().getValue());

        current.setValue(PreviewFixture.remix("cw~a_1", "cw~a_1"));
        assertFalse(model.isNextButtonEnabled().getValue());
        current.setValue(PreviewFixture.remix("cw~a_2", "cw~a_2"));
        assertTrue(model.cycleRemixDone);
        assertTrue(model.isNextButtonEnabled().getValue());
        assertNotNull(model.getHelperMessage().getValue());
    }
}
