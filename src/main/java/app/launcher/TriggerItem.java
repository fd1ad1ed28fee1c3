/*
 * Base type for one selectable trigger: an icon LiveData, a label, an Intent and a TriggerMode.
 * toString joins the mode, the intent's component package and the label into one debug string.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;

import app.ads.StringBuilderFactory;
import app.shortcuts2.TriggerMode;

public abstract class TriggerItem {
    public abstract LiveData<Drawable> getIcon();

    public abstract String getLabel();

    public abstract Intent getIntent();

    public abstract TriggerMode getTriggerMode();

    @Override
    public String toString() {
        StringBuilder a = StringBuilderFactory.create("triggerMode: ");
        a.append((Object) getTriggerMode());
        a.append(", ");
        a.append("intent: ");
        // getIntent must not return null here; an Intent without a component prints the package as
        // "null".
        ComponentName component = getIntent().getComponent();
        a.append(component != null ? component.getPackageName() : null);
        a.append("label: ");
        a.append(getLabel());
        return a.toString();
    }
}
