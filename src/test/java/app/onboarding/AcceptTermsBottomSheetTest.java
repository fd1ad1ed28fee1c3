package app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.analytics.FirebaseEventTracker;
import app.analytics.SharedPrefsEventStore;
import app.analytics2.FirebaseEventLogger;
import app.databinding.ButtonTextBinding;
import app.navigation.AppNavigator;
import app.preferences.PreferenceSettings;
import app.prefs4.SettingsFlows;
import app.theme3.ContextDarkModeChecker;
import art.cryptowalls.playstore.R;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import session.SessionTracker;
import theme.ThemeAvailability;

import com.google.firebase.analytics.FirebaseAnalytics;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import app.settings.SettingsFixture;
import static telmeto.wallpaperui.preview.PreviewFixture.fake;

/**
 * J10: the terms sheet the home screen opens with showBottomSheet, inflated through the app's
 * data-binding mapper; it can't be cancelled, and accepting stores the choice, logs it and closes
 * the sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AcceptTermsBottomSheetTest.InjectingApplication.class)
public class AcceptTermsBottomSheetTest {

    /** Injects the sheet as AppComponent2.ConfigMembersInjector does. */
    public static class InjectingApplication extends Application implements HasAndroidInjector {
        PreferenceSettings preferences;

        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                AcceptTermsBottomSheet sheet = (AcceptTermsBottomSheet) instance;
                preferences = SettingsFixture.preferenceSettings(this);
                sheet.userPreferences = preferences;
                sheet.analyticsManager = new FirebaseEventTracker(new FirebaseEventLogger(this),
                        new SharedPrefsEventStore(getSharedPreferences("events", Context.MODE_PRIVATE)));
                sheet.stringRepository = SettingsFixture.strings(this);
                sheet.systemTheme = new ThemeAvailability(new ContextDarkModeChecker(() -> this), new SessionTracker(this));
            };
        }
    }

    private static boolean logged(String name) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (FirebaseAnalytics.Event event
                    : FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).getLoggedEvents()) {
                if (event.name.equals(name)) {
                    return true;
                }
            }
            Thread.sleep(20);
        }
        return false;
    }

    @Test
    public void acceptingStoresTheChoiceLogsItAndClosesTheSheet() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme_Stylized);
        Fragment home = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(home, "home").commitNow();
        new AppNavigator(fake(SettingsFlows.class)).showBottomSheet(home);
        shadowOf(Looper.getMainLooper()).idle();

        AcceptTermsBottomSheet sheet = (AcceptTermsBottomSheet) home.getChildFragmentManager()
                .findFragmentByTag(AcceptTermsBottomSheet.class.getName());
        View root = sheet.requireView();
        assertTrue(((TextView) root.findViewById(R.id.txt_description_slide)).getText().toString()
                .contains(activity.getString(R.string.terms_of_service_title)));
        assertFalse(shadowOf(sheet.getDialog()).isCancelable());
        assertTrue(logged("onboarding_accept_terms_impression"));

        ((ButtonTextBinding) DataBindingUtil.getBinding(root)).button.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        InjectingApplication app = (InjectingApplication) RuntimeEnvironment.getApplication();
        assertEquals(true, app.preferences.getUserPrefK().value());
        assertTrue(logged("onboarding_accept_terms_granted"));
        assertNull(home.getChildFragmentManager().findFragmentByTag(AcceptTermsBottomSheet.class.getName()));
    }
}
