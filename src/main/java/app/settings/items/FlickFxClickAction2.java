/*
 * Click handler for the second flick effect row. Each invoke sets Unit on FlickFxSection2's
 * event2, not the event used by its spin item, and returns that same Unit.
 */
package app.settings.items;

import app.livedata.SingleLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlickFxClickAction2 extends Lambda implements Function0 {
    public final FlickFxBinder2 parent;

    public FlickFxClickAction2(FlickFxBinder2 flickFxBinder2) {
        super(0);
        this.parent = flickFxBinder2;
    }

    @Override
    public Object invoke() {
        SingleLiveData event2 = this.parent.parent.event2;
        Unit unit = Unit.INSTANCE;
        event2.setValue(unit);
        return unit;
    }
}
