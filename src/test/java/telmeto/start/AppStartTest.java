package telmeto.start;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import art.cryptowalls.playstore.R;
import telmeto.AppLauncher;
import telmeto.MainActivity;
import telmeto.application.MainApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Start: the application's onCreate builds the dependency graph and injects the application. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = TestWallpaperManager.class)
public class AppStartTest {

    @After
    public void forgetApp() throws Exception {
        AppLauncher.forgetProcessSingletons();
    }

    @Test
    public void onCreateBuildsTheGraph() {
        TestKeyStore.install();
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        assertNotNull(application.appComponent);
        assertNotNull(application.getThemeDescriptorProvider());
        assertNotNull(application.glideDiskCache());
    }

    /** J2: the launcher activity opens on the overview on first run. */
    @Test
    public void firstRunStartsOnOverview() throws Exception {
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        assertEquals(R.id.overviewFragment, activity.getNavController().getCurrentDestination().getId());
    }
}
