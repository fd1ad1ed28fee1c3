package app.settings4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import app.preferences.PreferenceSettings;
import app.upgrade2.UpgradeStrings;
import art.cryptowalls.playstore.R;
import java.util.Calendar;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import resources.ResourceRepository;
import settings.SettingsItem;
import app.settings.SettingsFixture;

/**
 * J65, J100: the help screen's rows open the FAQ address, ask for a review in the store, and the
 * crash-reporting switch stores its value and asks for a restart; the last row carries this year.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsViewModelTest {

    @Test
    public void rowsOpenTheirAddressesAndTheCrashSwitchRestarts() {
        Application app = RuntimeEnvironment.getApplication();
        UpgradeStrings strings = SettingsFixture.strings(app);
        PreferenceSettings preferences = SettingsFixture.preferenceSettings(app);
        SettingsViewModel viewModel = new SettingsViewModel(strings, new ResourceRepository(app), preferences);
        List<SettingsItem> rows = viewModel.itemsLiveData.getValue();
        assertEquals(16, rows.size());

        assertEquals(app.getString(R.string.faq_title), rows.get(4).data.titleData.getValue().toString());
        rows.get(4).data.handleClick(new View(app));
        assertEquals("https://app.example/faq", viewModel.openUrlEvent.getValue());

        rows.get(12).data.handleClick(new View(app));
        assertEquals("leave_review", viewModel.leaveReviewEvent.getValue());

        boolean before = preferences.getUserPrefQ().value();
        rows.get(2).data.handleClick(new View(app));
        assertEquals(!before, preferences.getUserPrefQ().value());
        assertEquals(Unit.INSTANCE, viewModel.restartEvent.getValue());

        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        assertTrue(rows.get(15).data.titleData.getValue().toString().contains(year));
    }
}
