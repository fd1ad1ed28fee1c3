/*
 * Click handler for the first flick effect row. Each invoke sets Unit on the event held by
 * FlickFxSection, reached through the owning FlickFxBinder, and returns that same Unit.
 */
package app.settings.items;

import app.livedata.SingleLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlickFxClickAction extends Lambda implements Function0 {
    public final FlickFxBinder parent;

    public FlickFxClickAction(FlickFxBinder flickFxBinder) {
        super(0);
        this.parent = flickFxBinder;
    }

    @Override
    public Object invoke() {
        SingleLiveData event = this.parent.parent.event;
        Unit unit = Unit.INSTANCE;
        event.setValue(unit);
        return unit;
    }
}
