package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.strings.ResourceStringSource;
import app.wallpapers.LoadAllowedWallpapers;
import app.wallpapers.repository.WallpaperViewModel;
import connectivity.NetworkStatusChecker;
import kotlin.Unit;
import toast.ToastDisplayControllerDefault;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import static telmeto.wallpaperui.preview.PreviewFixture.answering;

/**
 * J94: the network error screen's model over the device's connectivity. While connected, a retry
 * refreshes the catalogue (the repository's forced refresh) and reports the connection, which
 * is the refresh event the screen pops on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkStatusViewModelTest {

    @Test
    public void aRetryWhileConnectedRefreshesTheDataAndPopsTheScreen() {
        Application app = RuntimeEnvironment.getApplication();
        List<Boolean> forcedRefreshes = new ArrayList<>();
        WallpaperViewModel repository = answering(WallpaperViewModel.class,
                (name, args) -> name.equals("setSelected") ? forcedRefreshes.add((Boolean) args[0]) : null);
        LoadAllowedWallpapers refresh = new LoadAllowedWallpapers(repository);
        refresh.executor = function -> function.invoke();
        NetworkStatusViewModel model = new NetworkStatusViewModel(
                new NetworkStatusChecker(app.getSystemService(ConnectivityManager.class)),
                new ToastDisplayControllerDefault(app), refresh, new ResourceStringSource(app));
        model.connectionState.observeForever(model.networkObserver);
        List<Unit> refreshEvents = new ArrayList<>();
        model.refreshEvents.observeForever(refreshEvents::add);

        model.retryConnection(false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(true), forcedRefreshes);
        assertEquals(1, refreshEvents.size());
        assertTrue(ShadowToast.showedToast("Connected"));
    }
}
