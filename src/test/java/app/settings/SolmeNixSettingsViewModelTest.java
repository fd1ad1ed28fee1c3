package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static telmeto.wallpaperui.preview.PreviewFixture.fake;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.auth.GoogleAuthManager;
import app.bridge.BridgePrefsManagerImpl;
import app.common.BillingKey;
import app.config.StoreAppConfig;
import app.firebaseauth.AuthManager;
import app.gesture.trigger.GestureTriggerSource;
import app.info.PackageAppInfo;
import app.launcher.TriggerItem;
import app.prefs3.AppPreferences;
import app.prefs3.DefaultAnimationConfig;
import app.prefs3.SettingsStore2;
import app.sensor.SensorStreams;
import app.settings.items.SettingsItemFactory;
import app.settings3.DelegatingSettingsStore;
import app.solmenix.DefaultSolmeNixManager;
import app.solmenix.DimmingState;
import app.solmenix.FeatureInfo;
import app.solmenix.FeatureTiers;
import app.solmenix.SolmeNixStateDefault;
import app.strings.ResourceStringSource;
import app.upgrade2.UpgradeStrings;
import art.cryptowalls.playstore.R;
import gesture.GestureType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import resources.ResourceRepository;
import settings.SettingsItem;
import settings.SliderSettingsState;

/**
 * J56: the settings root lists its rows by key (no scheduled-change row for the store flavour,
 * flick rows on a device with sensors); the render-dim and spin-speed sliders store their
 * preferences, and the dark-theme row asks to open the dark-wallpaper screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SolmeNixSettingsViewModelTest {

    @Test
    public void rowsAndSlidersStoreTheirPreferences() {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences defaults = SettingsFixture.defaults();
        SettingsStore2 settings = SettingsFixture.userSettings();
        StoreAppConfig config = new StoreAppConfig(app.getPackageName(), fake(device.DeviceId.class), new BillingKey());
        DelegatingSettingsStore store = new DelegatingSettingsStore(new app.prefs3.SettingsStore(defaults,
                app.getSharedPreferences("user", Context.MODE_PRIVATE), new BridgePrefsManagerImpl()), defaults, config);
        DefaultSolmeNixManager meter = new DefaultSolmeNixManager();
        FeatureTiers tiers = new FeatureTiers() {
            public List<FeatureInfo> getTiers() { return null; }
        };
        UpgradeStrings strings = new UpgradeStrings(new ResourceStringSource(app), new ResourceRepository(app),
                new PackageAppInfo(app, false), null, () -> meter, () -> tiers, null, () -> settings);
        SettingsItemFactory factory = new SettingsItemFactory(settings, settings, strings, store, tiers, meter, config, null);
        MutableLiveData<Unit> triggerChanges = new MutableLiveData<>(Unit.INSTANCE);
        GestureTriggerSource triggers = new GestureTriggerSource() {
            public LiveData<Unit> getChanges() { return triggerChanges; }
            public int checkGestureStatus(GestureType gesture) { return 0; }
            public TriggerItem getTrigger(GestureType gesture) { return null; }
            public void setTrigger(GestureType gesture, TriggerItem item) { }
        };
        AuthManager auth = fake(AuthManager.class, "getSignedInState", new MutableLiveData<>(false));
        DimmingState dimming = fake(DimmingState.class, "getFlickFx", settings.getUserSettingD0(),
                "getAutoSwitchDarkTheme", settings.getUserSettingB());
        SensorStreams sensors = fake(SensorStreams.class, "isActive", true);

        SolmeNixSettingsViewModel viewModel = new SolmeNixSettingsViewModel(factory, strings, new ResourceRepository(app),
                settings, store, config, triggers, auth, fake(GoogleAuthManager.class), settings, sensors,
                new PackageAppInfo(app, false), dimming, meter, new SolmeNixStateDefault(), tiers,
                new DefaultAnimationConfig(0L, 0L, false, false, false, null, null, 127));
        viewModel.sessionItems.setValue(viewModel.buildSessionItems());

        List<String> keys = new ArrayList<>();
        for (SettingsItem item : viewModel.sessionItems.getValue()) {
            keys.add(item.data.key);
        }
        assertFalse(keys.contains("_key_scheduled_wallpaper_changes"));
        assertTrue(keys.contains("_key_flick_sensitivity"));
        assertTrue(keys.contains("_key_gesture_four_finger_tap"));

        SliderSettingsState dim = (SliderSettingsState) item(viewModel, keys, "_key_render_dim").data;
        dim.progressData.setValue(5f);
        assertEquals(Integer.valueOf(65), settings.dimAmount().value());

        SliderSettingsState spin = (SliderSettingsState) item(viewModel, keys, "_key_rotation_speed_intensity").data;
        spin.progressData.setValue(30f);
        assertEquals(1.5, settings.getUserPrefU().value(), 1e-9);

        item(viewModel, keys, "_key_dark_theme_behavior").data.handleClick(new View(app));
        assertEquals(Unit.INSTANCE, viewModel.flickEnabledState.getValue());

        // Every row inflates and binds through the settings mappers, as the list's adapter does.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme_Stylized);
        MergedDataBinderMapper mapper = new MergedDataBinderMapper();
        mapper.addMapper(new telmeto.settingsui.DataBinderMapperImpl());
        for (SettingsItem row : viewModel.sessionItems.getValue()) {
            View view = LayoutInflater.from(activity).inflate(row.layoutId, null, false);
            ViewDataBinding binding = mapper.getDataBinder(null, view, row.layoutId);
            assertTrue(binding.setVariable(12, row.data));
            binding.setLifecycleOwner(activity);
            row.bind(binding);
            binding.executePendingBindings();
        }
    }

    private static SettingsItem item(SolmeNixSettingsViewModel viewModel, List<String> keys, String key) {
        return viewModel.sessionItems.getValue().get(keys.indexOf(key));
    }
}
