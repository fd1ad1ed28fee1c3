/*
 * Fills one SettingsItemBuilder from a single action TriggerItem by setting its label, its icon
 * and a click handler. The handler keeps this binder, so a later click still has both the item and
 * the view model behind its mapper.
 */
package app.teldevex;

import app.launcher.TriggerItem;
import app.prefs.live.ViewAnimations;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import settingsitem.SettingsItemBuilder;

public final class ActionItemBinder extends Lambda<Unit> implements Function1<SettingsItemBuilder, Unit> {
    public final TriggerItem item;
    public final ActionItemsMapper mapper;
    public ActionItemBinder(TriggerItem triggerItem, ActionItemsMapper action_itemsMapper) {
        super(1);
        this.item = triggerItem;
        this.mapper = action_itemsMapper;
    }

    public Unit invoke(SettingsItemBuilder settingsItemBuilder) {
        Intrinsics.checkNotNullParameter(settingsItemBuilder, "$receiver");
        ViewAnimations.setValueIfNew(settingsItemBuilder.label, this.item.getLabel());
        settingsItemBuilder.setIcon(this.item.getIcon());
        // Each row gets its own handler, and that handler holds this binder, which ties every
        // click to this exact item.
        settingsItemBuilder.onClick = new ActionClickHandler(this);
        return Unit.INSTANCE;
    }
}
