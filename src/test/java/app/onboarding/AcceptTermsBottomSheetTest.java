package app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import apiclient.RetrofitFactory;
import app.databinding.ButtonTextBinding;
import app.nav.NavigationKt;
import art.cryptowalls.playstore.R;
import telmeto.AppLauncher;
import telmeto.MainActivity;
import telmeto.home.HomeFeedFragment;
import telmeto.start.TestWallpaperManager;
import telmeto.wallpapers.network.stub.CatalogueServer;

/**
 * From the app's start: home's feed (where the category and shop screens lead) puts up the
 * terms sheet while the terms are not accepted, with its title, the terms and an Accept button; it
 * can't be cancelled, and accepting stores the choice, logs it and closes the sheet.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = TestWallpaperManager.class)
public class AcceptTermsBottomSheetTest {

    @After
    public void forgetApp() throws Exception {
        System.clearProperty(RetrofitFactory.SERVER_PROPERTY);
        AppLauncher.forgetProcessSingletons();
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

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void homeFeedAsksForTheTermsAndAcceptingStoresLogsAndCloses() throws Exception {
        try (CatalogueServer catalogue = new CatalogueServer().start()) {
            System.setProperty(RetrofitFactory.SERVER_PROPERTY, catalogue.url());
            MainActivity activity = (MainActivity) AppLauncher.startApp();
            NavigationKt.navigate(activity.navigationActions.openHomeFeed(), activity.getNavController());
            settle();

            Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)
                    .getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue(home instanceof HomeFeedFragment);
            AcceptTermsBottomSheet sheet = (AcceptTermsBottomSheet) home.getChildFragmentManager()
                    .findFragmentByTag(AcceptTermsBottomSheet.class.getName());
            View root = sheet.requireView();
            assertEquals(activity.getString(R.string.accept_terms_title),
                    ((TextView) root.findViewById(R.id.txt_title_slide)).getText().toString());
            assertEquals(activity.getString(R.string.accept),
                    ((ButtonTextBinding) DataBindingUtil.getBinding(root)).button.getText().toString());
            assertTrue(((TextView) root.findViewById(R.id.txt_description_slide)).getText().toString()
                    .contains(activity.getString(R.string.terms_of_service_title)));
            assertFalse(shadowOf(sheet.getDialog()).isCancelable());
            assertTrue(logged("onboarding_accept_terms_impression"));

            ((ButtonTextBinding) DataBindingUtil.getBinding(root)).button.performClick();
            settle();

            assertTrue(activity.userPreferences.getUserPrefK().value());
            assertTrue(logged("onboarding_accept_terms_granted"));
            assertNull(home.getChildFragmentManager().findFragmentByTag(AcceptTermsBottomSheet.class.getName()));
        }
    }
}
