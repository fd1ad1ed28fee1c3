/*
 * Supplies a Context's ContentResolver through invoke; SettingsAutoTimeSource hands an instance to
 * wi.a_2.B and reads the resolver back through getValue.
 */
package app.clock;

import android.content.Context;

import app.prefs.base.j_2;

public final class ContentResolverGetter extends j_2 implements yl.a_2 {

    public final Context context;

    public ContentResolverGetter(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        return context.getContentResolver();
    }
}
