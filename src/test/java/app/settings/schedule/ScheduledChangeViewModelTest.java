package app.settings.schedule;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.prefs3.SettingsStore2;
import app.settings.items.SettingsItemFactory;
import app.upgrade2.UpgradeStrings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import settings.SliderSettingsState;
import telmeto.settings.scheduledchange.ScheduledChangeInterval;
import app.settings.SettingsFixture;

/**
 * J64: moving the interval slider stores that interval's duration and the summary names it;
 * moving the probability slider stores the share of style changes (progress 7 of 10 is 0.7).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScheduledChangeViewModelTest {

    @Test
    public void slidersStoreTheIntervalAndTheProbability() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsStore2 settings = SettingsFixture.userSettings();
        UpgradeStrings strings = SettingsFixture.strings(app);
        SettingsItemFactory factory = SettingsFixture.itemFactory(settings, strings);
        ScheduledChangeViewModel viewModel = new ScheduledChangeViewModel(factory, settings, strings);

        SliderSettingsState interval = (SliderSettingsState) viewModel.items.getValue().get(1).data;
        interval.progressData.setValue(3f);
        assertEquals(ScheduledChangeInterval.OneHour.durationMillis, (long) settings.getUserSettingP().value());
        assertEquals(Integer.valueOf(3), viewModel.sliderIndex.getValue());
        interval.progressData.setValue(0f);
        assertEquals(app.getString(art.cryptowalls.playstore.R.string.never), viewModel.summaryText.getValue());

        SliderSettingsState probability = (SliderSettingsState) viewModel.items.getValue().get(2).data;
        probability.progressData.setValue(7f);
        assertEquals(0.7f, settings.getUserSettingH().value(), 1e-6f);
        assertEquals(Integer.valueOf(7), viewModel.probabilityPercent.getValue());
    }
}
