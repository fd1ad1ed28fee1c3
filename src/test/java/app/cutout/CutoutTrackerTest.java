package app.cutout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Looper;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.ref.WeakReference;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CutoutTrackerTest {

    private static WindowInsets insetsWithTopCutout(Rect top) {
        DisplayCutout cutout = new DisplayCutout(Insets.of(0, top.bottom, 0, 0), null, top, null, null);
        return new WindowInsets.Builder().setDisplayCutout(cutout).build();
    }

    @Test
    public void insetsOfTheRootViewPublishTheTopCutout() throws Exception {
        CutoutTracker tracker = new CutoutTracker();
        View root = new View(RuntimeEnvironment.getApplication());
        tracker.rootView = new WeakReference<>(root);
        CutoutInsetsListener listener = new CutoutInsetsListener(tracker);

        listener.onApplyWindowInsets(root, insetsWithTopCutout(new Rect(500, 0, 580, 80)));
        shadowOf(Looper.getMainLooper()).idle();

        DisplayCutouts cutouts = tracker.cutouts().getValue();
        assertEquals(500f, cutouts.topCutout.bounds.left, 0f);
        assertEquals(580f, cutouts.topCutout.bounds.right, 0f);
        assertEquals(80f, cutouts.topCutout.bounds.bottom, 0f);
        assertEquals(CutoutType.PunchHole, cutouts.topCutout.type.getValue());
        assertEquals(540f, cutouts.topCutout.visualCenter.x, 0f);
        assertNull(cutouts.leftCutout);
        assertNull(cutouts.rightCutout);
        assertSame(cutouts.topCutout, cutouts.firstAvailable());
        // The cutout reads back from its JSON.
        assertEquals(cutouts, DisplayCutouts.fromJson(new JSONObject().put("t", cutouts.topCutout.toJson()).toString()));
        assertNull(DisplayCutouts.fromJson(""));

        // A wide notch is not a punch hole.
        tracker.updateCutouts(insetsWithTopCutout(new Rect(390, 0, 690, 80)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CutoutType.Unknown, tracker.cutouts().getValue().topCutout.type.getValue());
    }

    @Test
    public void insetsOfAnotherViewAreIgnored() {
        CutoutTracker tracker = new CutoutTracker();
        View root = new View(RuntimeEnvironment.getApplication());
        tracker.rootView = new WeakReference<>(root);

        new CutoutInsetsListener(tracker).onApplyWindowInsets(
                new View(RuntimeEnvironment.getApplication()), insetsWithTopCutout(new Rect(500, 0, 580, 80)));
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(tracker.cutouts().getValue());
    }
}
