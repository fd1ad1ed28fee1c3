/*
 * Fills one SettingsItemBuilder from a single app TriggerItem by setting its label, its icon and a
 * click handler. The handler keeps this binder, so a later click still has both the item and the
 * view model behind its mapper.
 */
package app.teldevex;

import app.launcher.TriggerItem;
import app.prefs.live.ViewAnimations;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import settingsitem.SettingsItemBuilder;

public final class AppItemBinder extends Lambda<Unit> implements Function1<SettingsItemBuilder, Unit> {
    public AppItemBinder(TriggerItem triggerItem, AppItemsMapper appItemsMapper) {
        super(1);
        this.item = triggerItem;
        this.mapper = appItemsMapper;
    }

    public final TriggerItem item;
    public final AppItemsMapper mapper;
    public Unit invoke(SettingsItemBuilder settingsItemBuilder) {
        Intrinsics.checkNotNullParameter(settingsItemBuilder, "$receiver");
        ViewAnimations.setValueIfNew(settingsItemBuilder.label, this.item.getLabel());
        settingsItemBuilder.setIcon(this.item.getIcon());
        // Each row gets its own handler, and that handler holds this binder, which ties every
        // click to this exact item.
        settingsItemBuilder.onClick = new AppClickHandler(this);
        return Unit.INSTANCE;
    }
}
