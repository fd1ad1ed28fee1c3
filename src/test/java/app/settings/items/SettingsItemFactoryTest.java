package app.settings.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.info.PackageAppInfo;
import app.prefs3.SettingsStore2;
import app.settings.SettingsFixture;
import app.solmenix.DefaultSolmeNixManager;
import app.solmenix.FixedFeatureTiers;
import app.strings.ResourceStringSource;
import app.upgrade2.UpgradeStrings;
import art.cryptowalls.playstore.R;
import resources.ResourceRepository;
import settings.SettingsState;
import telmeto.feature.FeatureFlag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * For this flavour: the graph's meter (every feature available) and fixed tiers (none) leave a
 * gated row unlocked, with the unlock label but no locked summary.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsItemFactoryTest {

    @Test
    public void gatedRowIsUnlockedWithTheUnlockLabel() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsStore2 settings = SettingsFixture.userSettings();
        // As the graph binds them: the unlock-all meter and the empty tier table.
        DefaultSolmeNixManager meter = new DefaultSolmeNixManager();
        FixedFeatureTiers tiers = new FixedFeatureTiers(null, 0.0, null, 0.0, null, 0.0, 63);
        UpgradeStrings strings = new UpgradeStrings(new ResourceStringSource(app), new ResourceRepository(app),
                new PackageAppInfo(app, false), null, () -> meter, () -> tiers, null, () -> settings);
        SettingsItemFactory factory = new SettingsItemFactory(settings, settings, strings, null, tiers, meter, null, null);

        SettingsState row = factory.createSwitchSettings(settings.getUserSettingD0(), "Flick FX", FeatureFlag.FlickFX,
                new app.livedata.SingleLiveData<>()).data;
        row.unlocked.observeForever(value -> { });
        row.lockedSummary.observeForever(value -> { });
        row.unlockButtonLabel.observeForever(value -> { });

        assertEquals(Boolean.TRUE, row.unlocked.getValue());
        assertNull(row.lockedSummary.getValue());
        assertEquals(app.getString(R.string.unlock), row.unlockButtonLabel.getValue());
    }
}
