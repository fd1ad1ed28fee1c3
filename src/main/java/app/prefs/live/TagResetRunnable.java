/*
 * A runnable that clears one view tag and then invokes the callback if one was given. The result
 * is cast to Unit, so a callback that returns anything other than Unit or null throws a
 * ClassCastException.
 */
package app.prefs.live;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class TagResetRunnable implements Runnable {
    public final Function0 callback;
    public final View view;

    public TagResetRunnable(View view, int animationCount, Function0 function0) {
        this.view = view;
        this.callback = function0;
    }

    @Override
    public final void run() {
        view.setTag(-1225659724, null);
        Function0 function0 = callback;
        if (function0 != null) {
            Unit unit = (Unit)function0.invoke();
        }
    }
}
