/*
 * Click listener that reads the trigger state from a trigger picker binding reached through its
 * host.
 */
package app.ui.click;

import android.view.View;

import databinding.ViewSettingsItemTriggerPickerBinding;

import java.util.Objects;

import trigger.TriggerState;

public final class ClickDelegate implements View.OnClickListener {
    public final ClickHost host;

    public ClickDelegate(final ClickHost host, final int n) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // The host must be that binding at runtime, or this cast throws ClassCastException on
        // click.
        final TriggerState triggerState = ((ViewSettingsItemTriggerPickerBinding) this.host).triggerState;
        if (triggerState != null) {
            Objects.requireNonNull(triggerState);
        }
    }

    public interface ClickHost {
    }
}
