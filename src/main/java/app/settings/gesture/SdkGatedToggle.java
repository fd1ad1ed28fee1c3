/*
 * Returns false below Android N. On N or later it returns the permission check's result and posts
 * a refresh event when that check passes.
 */
package app.settings.gesture;

import android.os.Build;

import kotlin.Unit;
import app.prefs.base.j_2;

public final class SdkGatedToggle extends j_2 implements yl.a_2 {
    public final ItemConfigurator owner;

    public SdkGatedToggle(ItemConfigurator owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        boolean consumed = false;

        // For example, SDK 23 returns false without checking permissions, while SDK 24 with
        // permissions granted posts refreshEvent and returns true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // do nothing
        } else if (owner.owner.listener.permissionsProvider.checkPermissions()) {
            consumed = true;
            owner.owner.listener.outer.refreshEvent.l(Unit.INSTANCE);
        }

        return consumed;
    }
}
