/*
 * Singleton end action whose invoke does nothing and returns Unit.INSTANCE, matching the other
 * no-op end actions here.
 */
package app.animation2;

import kotlin.Unit;
import yl.a_2;
import app.prefs.base.j_2;

public final class ResetEndAction extends j_2 implements a_2<Unit> {
    public static final ResetEndAction INSTANCE = new ResetEndAction();

    public ResetEndAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
