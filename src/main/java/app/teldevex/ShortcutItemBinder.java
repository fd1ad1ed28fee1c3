/*
 * Fills one SettingsItemBuilder for a shortcut trigger with a label, an icon and a
 * ShortcutClickHandler that holds this binder. Unlike the action and app binders, it checks the
 * label's length, and for a zero-length label it takes the unknown-shortcut string from the view
 * model's string repository.
 */
package app.teldevex;

import app.launcher.TriggerItem;
import app.prefs.live.ViewAnimations;

import art.cryptowalls.playstore.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import settingsitem.SettingsItemBuilder;

public final class ShortcutItemBinder extends Lambda<Unit> implements Function1<SettingsItemBuilder, Unit> {
    public final TriggerItem item;
    public final ShortcutItemsMapper mapper;

    public ShortcutItemBinder(TriggerItem triggerItem, ShortcutItemsMapper shortcutItemsMapper) {
        super(1);
        this.item = triggerItem;
        this.mapper = shortcutItemsMapper;
    }

    public Unit invoke(SettingsItemBuilder settingsItemBuilder) {
        String label;
        Intrinsics.checkNotNullParameter(settingsItemBuilder, "$receiver");
        // Shortcuts with an empty label fall back to a generic title
        if (this.item.getLabel().length() > 0) {
            label = this.item.getLabel();
        } else {
            // The view model is reached through the mapper, so this binder needs no reference of
            // its own.
            label = this.mapper.viewModel.stringRepository.getString(R.string.trigger_picker_unknown_shortcut);
        }
        ViewAnimations.setValueIfNew(settingsItemBuilder.label, label);
        settingsItemBuilder.setIcon(this.item.getIcon());
        settingsItemBuilder.onClick = new ShortcutClickHandler(this);
        return Unit.INSTANCE;
    }
}
