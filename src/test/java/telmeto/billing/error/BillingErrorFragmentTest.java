package telmeto.billing.error;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.widget.TextView;


import app.navigation.RectLiveDataAdapter;
import app.prefs.live.ViewportState;
import app.restart.PhoenixAppRestarter;
import com.jakewharton.processphoenix.ProcessPhoenix;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;
import telmeto.overview.OverviewFragmentTest.HostActivity;

import java.util.Collections;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import app.settings.SettingsFixture;

/** J81: the billing error screen shows the billing result it is given; its restart button restarts the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BillingErrorFragmentTest.InjectingApplication.class)
public class BillingErrorFragmentTest {

    /** Injects the activity and the screen as AppComponent2's BillingErrorFragmentMembersInjector does. */
    public static class InjectingApplication extends Application implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                HostActivity activity = (HostActivity) instance;
                Provider<AndroidInjector.Factory<?>> screen = () -> f -> instanceOf -> {
                    BillingErrorFragment fragment = (BillingErrorFragment) instanceOf;
                    fragment.androidInjector = DispatchingAndroidInjector_Factory.newInstance(
                            Collections.emptyMap(), Collections.emptyMap());
                    fragment.insetProvider = new RectLiveDataAdapter(new ViewportState(activity));
                    fragment.appRestarter = new PhoenixAppRestarter(SettingsFixture.strings(this));
                };
                activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(
                        Collections.singletonMap(BillingErrorFragment.class, screen), Collections.emptyMap());
            };
        }
    }

    @Test
    public void showsTheBillingResultAndRestarts() {
        Application app = RuntimeEnvironment.getApplication();
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        BillingErrorFragment fragment = new BillingErrorFragment();
        Bundle arguments = new Bundle();
        arguments.putString(BillingErrorFragment.ARG_BILLING_RESULT, "BillingResult(success=false, responseCode=3)");
        fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals("BillingResult(success=false, responseCode=3)",
                fragment.requireView().<TextView>findViewWithTag("binding_2").getText().toString());
        fragment.requireView().findViewWithTag("binding_4").performClick();
        assertEquals(ProcessPhoenix.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
