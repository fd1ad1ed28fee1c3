package telmeto.permission;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import java.time.Duration;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.nav.NavigationKt;
import app.teldevex.TeldeVexViewModel;
import gesture.GestureType;
import settings.SettingsItem;
import telmeto.AppLauncher;
import telmeto.MainActivity;
import telmeto.wallpaperui.preview.PreviewFixture;

/**
 * The app started as the launcher starts it (keeping the activity's controller, so a test can
 * let another screen cover it), with the gesture trigger picker opened through the app's own
 * navigation action.
 */
public final class GesturePicker {

    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    public final Application app;

    private GesturePicker(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
        this.app = activity.getApplication();
    }

    public static GesturePicker open(GestureType gesture) throws Exception {
        Application app = AppLauncher.startApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        GesturePicker picker = new GesturePicker(Robolectric.buildActivity(MainActivity.class, launch).setup());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        NavigationKt.navigate(picker.activity.navigationActions.openTeldeVex(gesture), picker.activity.getNavController());
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    /** Taps the action row with this title on the picker's action tab. */
    public void pick(int titleRes) throws Exception {
        TeldeVexViewModel model = new ViewModelProvider(screen()).get(TeldeVexViewModel.class);
        model.actionItems.observeForever(items -> { });
        PreviewFixture.waitFor(() -> !model.actionItems.getValue().isEmpty());
        String title = activity.getString(titleRes);
        for (SettingsItem item : model.actionItems.getValue()) {
            item.data.titleData.observeForever(value -> { });
            if (title.contentEquals(item.data.titleData.getValue())) {
                item.data.handleClick(new View(activity));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no action " + title);
    }

    /** The service the app started last. */
    public Intent lastStartedService() {
        List<Intent> started = shadowOf(app).getAllStartedServices();
        return started.get(started.size() - 1);
    }

    Fragment screen() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    int destination() {
        return activity.getNavController().getCurrentDestination().getId();
    }

    /** The first view of this type in the tree. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the tree's text views, joined. */
    static String texts(View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
