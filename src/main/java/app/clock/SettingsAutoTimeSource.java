/*
 * Answers whether the device's automatic time setting is on by reading Settings.Global.AUTO_TIME.
 * The constructor wraps a ContentResolverGetter with wi.a_2.B, and each query reads the resolver
 * through that object's getValue.
 */
package app.clock;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import eo.p_2;

import nl.e_2;

public final class SettingsAutoTimeSource implements AutoTimeSource {

    public final e_2 contentResolverLazy;

    public SettingsAutoTimeSource(Context context) {
        p_2.g(context, "context");
        this.contentResolverLazy = wi.a_2.B(new ContentResolverGetter(context));
    }

    @Override
    public boolean isAutoTimeEnabled() {
        // Only a stored 1 counts as enabled; the default 0 makes a missing setting read as
        // disabled, and any other stored value also gives false.
        return Settings.Global.getInt(
                (ContentResolver) contentResolverLazy.getValue(), Settings.Global.AUTO_TIME, 0) == 1;
    }
}
