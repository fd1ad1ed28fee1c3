package telmeto.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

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
        dismissFromTheStart(false);
    }

    /** The device rotates while the confirm shows: the one confirm after it still records and leaves. */
    @Test
    public void confirmingAfterARotationRecordsItAndLeavesTheOverview() throws Exception {
        dismissFromTheStart(true);
    }

    private void dismissFromTheStart(boolean rotate) throws Exception {
        try (CatalogueServer catalogue = new CatalogueServer().start()) {
            System.setProperty(RetrofitFactory.SERVER_PROPERTY, catalogue.url());
            dismissFromTheStartServed(rotate);
        } finally {
            System.clearProperty(RetrofitFactory.SERVER_PROPERTY);
        }
    }

    private void dismissFromTheStartServed(boolean rotate) throws Exception {
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        // Nothing was chosen yet: once the catalogue is loaded the flavour's default remix is current.
        for (int i = 0; i < 200 && activity.currentWallpaperManager.getCurrentWallpaper().getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(R.id.overviewFragment, activity.getNavController().getCurrentDestination().getId());
        Fragment overview = activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        OverviewBinding binding = DataBindingUtil.getBinding(overview.requireView());
        assertTrue(binding.faqText.getText().length() > 0);

        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        if (rotate) {
            ActivityController<MainActivity> controller = ReflectionHelpers.getField(shadowOf(activity), "controller");
            activity = controller.recreate().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        NavController navController = activity.getNavController();
        // The preview screen it goes on to is checked by its own tests; here an empty fragment stands in.
        activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)
                .getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                return className.equals(WallpaperPreviewFragment.class.getName())
                        ? new Fragment() : super.instantiate(classLoader, className);
            }
        });
        ConfirmDismissDialog confirm = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ConfirmDismissDialog) {
                assertNull("one confirm", confirm);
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
