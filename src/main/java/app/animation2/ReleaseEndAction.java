package app.animation2;

import nl.o_2;
import yl.a_2;
import app.prefs.base.j_2;

/**
 * End action that does nothing and returns the unit value.
 */
public final class ReleaseEndAction extends j_2 implements a_2<o_2> {
    public static final ReleaseEndAction INSTANCE = new ReleaseEndAction();

    public ReleaseEndAction() {
        super(0);
    }

    @Override
    public final o_2 invoke() {
        return o_2.a;
    }
}
