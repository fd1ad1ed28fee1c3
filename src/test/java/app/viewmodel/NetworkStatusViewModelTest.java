package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNetworkInfo;

import apiclient.RetrofitFactory;
import app.nav.NavigationKt;
import app.providers.RemoteFeatureFlagsTest;
import art.cryptowalls.playstore.R;
import telmeto.AppLauncher;
import telmeto.MainActivity;
import telmeto.error.ErrorStatusCode;
import telmeto.start.TestKeyStore;
import telmeto.start.TestWallpaperManager;
import telmeto.wallpapers.network.stub.CatalogueServer;

/**
 * Offline, the started app's network error screen stays, showing its title, message and two
 * buttons; once the device's default network comes back (the app's own connectivity signal) it
 * refreshes the catalogue and pops.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = TestWallpaperManager.class)
public class NetworkStatusViewModelTest {

    @After
    public void forgetApp() throws Exception {
        AppLauncher.forgetProcessSingletons();
    }

    @Test
    public void theErrorScreenPopsWhenTheConnectionReturns() throws Exception {
        try (CatalogueServer catalogue = new CatalogueServer().start()) {
            System.setProperty(RetrofitFactory.SERVER_PROPERTY, catalogue.url());
            popsWhenConnected();
        } finally {
            System.clearProperty(RetrofitFactory.SERVER_PROPERTY);
        }
    }

    private void popsWhenConnected() throws Exception {
        TestKeyStore.install();
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        // The default network is lost: the app's connectivity signal turns offline.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(connectivity.getActiveNetwork());
        }
        shadowOf(Looper.getMainLooper()).idle();
        NavigationKt.navigate(activity.navigationActions.openNetworkError(ErrorStatusCode.NoConnection), activity.getNavController());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.networkErrorFragment, activity.getNavController().getCurrentDestination().getId());
        assertEquals(activity.getString(R.string.network_connection_error_title) + "\n"
                + activity.getString(R.string.network_connection_error_message) + "\n"
                + activity.getString(R.string.open_network_settings) + "\n"
                + activity.getString(R.string.retry) + "\n",
                RemoteFeatureFlagsTest.texts(RemoteFeatureFlagsTest.screen(activity)));
        assertNotNull(((android.widget.ImageView) RemoteFeatureFlagsTest.screen(activity).findViewById(R.id.image)).getDrawable());

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        for (int i = 0; i < 250 && activity.getNavController().getCurrentDestination().getId() == R.id.networkErrorFragment; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(R.id.overviewFragment, activity.getNavController().getCurrentDestination().getId());
    }
}
