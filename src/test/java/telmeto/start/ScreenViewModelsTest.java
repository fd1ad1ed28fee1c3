package telmeto.start;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import app.di.AppComponent2;
import com.squareup.picasso.Picasso;
import app.upgrade.EligibilityCheck;
import app.settings.gesture.GesturePickerViewModel;
import app.signin.SignInDialogViewModel;
import dagger.android.AndroidInjector;
import telmeto.MainActivity;
import telmeto.application.MainApplication;
import telmeto.permission.AccessibilityPermissionViewModel;
import telmeto.permission.SystemAlertWindowPermissionViewModel;
import upgrade.viewmodel.UpgradeViewModel;

import java.lang.reflect.Field;

import static org.junit.Assert.assertTrue;

/** The activity graph's view-model factory makes the view models of the gesture picker, permission, sign-in and upsell
 * screens, and the upsell screen gets its eligibility check. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = TestWallpaperManager.class)
public class ScreenViewModelsTest {

    /** The application sets Picasso's JVM-wide singleton; clear it so the other app-starting tests can set it again. */
    @Before
    @After
    public void clearPicasso() throws Exception {
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    @Test
    public void factoryCreatesTheScreensViewModels() {
        TestKeyStore.install();
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        AppComponent2 graph = (AppComponent2) application.appComponent;
        MainActivity activity = new MainActivity();
        AndroidInjector.Factory<Object> injectors = (AndroidInjector.Factory<Object>) graph.mainActivityInjectorFactory.get();
        ViewModelProvider.Factory factory = ((AppComponent2.ActivityComponentImpl) injectors.create(activity)).viewModelFactory();
        Class<?>[] models = {GesturePickerViewModel.class, AccessibilityPermissionViewModel.class,
                SystemAlertWindowPermissionViewModel.class, SignInDialogViewModel.class, UpgradeViewModel.class,
                app.settings.SolmeNixSettingsViewModel.class};
        // Through a store that is cleared at the end, so no view model's work outlives the test.
        ViewModelStore store = new ViewModelStore();
        for (Class<?> model : models) {
            assertTrue(model.getSimpleName(), model.isInstance(new ViewModelProvider(store, factory).get((Class<ViewModel>) model)));
        }
        store.clear();
        // The upsell screen's eligibility check.
        assertTrue(graph.upgradeUiBridgeProvider.get() instanceof EligibilityCheck);
    }
}
