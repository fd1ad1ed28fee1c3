package telmeto.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import telmeto.application.MainApplication;

import static org.junit.Assert.assertNotNull;

/** Start: the application's onCreate builds the dependency graph and injects the application. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = TestWallpaperManager.class)
public class AppStartTest {

    @Test
    public void onCreateBuildsTheGraph() {
        TestKeyStore.install();
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        assertNotNull(application.appComponent);
        assertNotNull(application.getThemeDescriptorProvider());
        assertNotNull(application.glideDiskCache());
    }
}
