package telmeto.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.NavController;

import app.binding.OverviewBinding;
import app.wallpaper.design.WallpaperId;
import art.cryptowalls.playstore.R;
import dialog.ConfirmDismissDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import apiclient.RetrofitFactory;
import telmeto.AppLauncher;
import telmeto.wallpapers.network.stub.CatalogueServer;
import telmeto.MainActivity;
import telmeto.start.TestWallpaperManager;
import telmeto.wallpaperui.preview.WallpaperPreviewFragment;

/**
 * The app's first run opens on the overview, whose texts are bound through the app's
 * data-binding mapper; back asks to confirm, and "yes" records the dismissal and leaves the
 * overview for the preview of the current wallpaper (on a fresh install the flavour's default remix).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = TestWallpaperManager.class)
public class OverviewFragmentTest {

    /** A BaseActivity that hosts a graph, as MainActivity does (other screens' tests host theirs in it). */
    public static class HostActivity extends base.BaseActivity {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(R.style.AppTheme_Stylized);
            super.onCreate(savedInstanceState);
        }
    }

    @After
    public void forgetApp() throws Exception {
        AppLauncher.forgetProcessSingletons();
    }

    @Test
    public void confirmingTheDismissalRecordsItAndLeavesTheOverview() throws Exception {
        try (CatalogueServer catalogue = new CatalogueServer().start()) {
            System.setProperty(RetrofitFactory.SERVER_PROPERTY, catalogue.url());
            dismissFromTheStart();
        } finally {
            System.clearProperty(RetrofitFactory.SERVER_PROPERTY);
        }
    }

    private void dismissFromTheStart() throws Exception {
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        // Nothing was chosen yet: once the catalogue is loaded the flavour's default remix is current.
        for (int i = 0; i < 200 && activity.currentWallpaperManager.getCurrentWallpaper().getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        NavController navController = activity.getNavController();
        assertEquals(R.id.overviewFragment, navController.getCurrentDestination().getId());
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        Fragment overview = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The preview screen it goes on to is checked by its own tests; here an empty fragment stands in.
        host.getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                return className.equals(WallpaperPreviewFragment.class.getName())
                        ? new Fragment() : super.instantiate(classLoader, className);
            }
        });
        OverviewBinding binding = DataBindingUtil.getBinding(overview.requireView());
        assertTrue(binding.faqText.getText().length() > 0);

        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmDismissDialog confirm = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ConfirmDismissDialog) {
                confirm = (ConfirmDismissDialog) fragment;
            }
        }
        assertNotNull(confirm);
        assertFalse(activity.appState.observeFlagB().value());

        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.appState.observeFlagB().value());
        assertEquals(R.id.wallpaperPreview, navController.getCurrentDestination().getId());
        assertEquals(new WallpaperId.WallpaperRemixId("cw~solcurves_1_color_0000"),
                activity.currentWallpaperManager.getCurrentWallpaper().getValue().getRemixId());
    }
}
