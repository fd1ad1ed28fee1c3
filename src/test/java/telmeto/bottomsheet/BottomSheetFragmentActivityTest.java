package telmeto.bottomsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import action.bottomsheet.BottomSheetLayout;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.prefs.live.ViewportState;
import art.cryptowalls.playstore.R;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;
import darkmode.DarkModeRepositoryDefault;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * J67: the bottom-sheet activity, started with the extras the update-overview navigation puts,
 * attaches its content, expands it, and on back slides it out and finishes with RESULT_OK. The
 * content is a plain layout: the update-overview page binds through the app-level data-binding
 * mapper, which does not compile yet.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = BottomSheetFragmentActivityTest.InjectingApplication.class)
public class BottomSheetFragmentActivityTest {

    /** Injects the activity as AppComponent2.BottomSheetActivityInjector does. */
    public static class InjectingApplication extends Application implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                BottomSheetFragmentActivity activity = (BottomSheetFragmentActivity) instance;
                activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(
                        Collections.emptyMap(), Collections.emptyMap());
                activity.windowDimens = new ViewportState(activity);
                activity.darkModeRepository = new DarkModeRepositoryDefault(this);
            };
        }
    }

    @Test
    public void sheetExpandsOnLaunchAndBackFinishesWithResultOk() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, BottomSheetFragmentActivity.class);
        intent.putExtra("bottom_sheet_content_layout_id", R.layout.view_bottom_sheet_item);
        intent.putExtra("bottom_sheet_expand_on_launch", true);
        BottomSheetFragmentActivity activity = Robolectric.buildActivity(BottomSheetFragmentActivity.class, intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        BottomSheetLayout sheet = activity.bottomSheetLayout;
        assertNotNull(sheet.getSheetView());
        assertEquals(BottomSheetLayout.State.EXPANDED, sheet.getState());
        assertTrue(!activity.isFinishing());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(BottomSheetLayout.State.HIDDEN, sheet.getState());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
