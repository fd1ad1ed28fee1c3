package app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import art.cryptowalls.playstore.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.Unit;

/** The demo terms' button is inert until the box is ticked; accepting dismisses and calls back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AcceptDemoTermsFragmentTest {

    private final int[] dismissed = {0};

    @Test
    public void acceptIsInertUntilTheBoxIsTickedThenDismissesAndCallsBack() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme_Stylized);
        AcceptDemoTermsFragment fragment = new AcceptDemoTermsFragment(() -> {
            dismissed[0]++;
            return Unit.INSTANCE;
        });
        fragment.show(activity.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        View view = fragment.requireView();
        MaterialCheckBox checkbox = view.findViewById(R.id.acceptCheckbox);
        MaterialButton accept = view.findViewById(R.id.acceptButton);

        assertFalse(accept.isEnabled());
        assertEquals(0.3f, accept.getAlpha(), 0f);
        // A click that reaches the button while the box is clear does nothing.
        accept.callOnClick();
        checkbox.setChecked(true);
        checkbox.setChecked(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(accept.isEnabled());
        assertEquals(0, dismissed[0]);
        assertTrue(fragment.getDialog().isShowing());

        checkbox.setChecked(true);
        assertTrue(accept.isEnabled());
        accept.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dismissed[0]);
        assertNull(fragment.getDialog());
    }
}
