/*
 * Turns the collection of shortcut trigger items into the rows shown on the shortcut tab. For each
 * item it makes a fresh builder, lets a ShortcutItemBinder fill it, and wraps the builder in a
 * SettingsItem with the trigger picker row layout. Input order is kept, and an empty collection
 * gives an empty list.
 */
package app.teldevex;

import app.launcher.TriggerItem;

import art.cryptowalls.playstore.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import settings.SettingsItem;
import settingsitem.SettingsItemBuilder;

final class ShortcutItemsMapper extends Lambda<List<SettingsItem>> implements Function1<Collection<TriggerItem>, List<SettingsItem>> {
    final TeldeVexViewModel viewModel;

    ShortcutItemsMapper(TeldeVexViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public List<SettingsItem> invoke(Collection<TriggerItem> items) {
        Intrinsics.checkNotNullParameter(items, "it");
        // The input is a Collection, so the capacity is its size; 10 is only the fallback for
        // inputs with no known size.
        ArrayList<SettingsItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (TriggerItem item : items) {
            SettingsItemBuilder builder = new SettingsItemBuilder();
            // The binder keeps this mapper so its click handler and its empty-label fallback can
            // reach viewModel.
            ShortcutItemBinder binder = new ShortcutItemBinder(item, this);
            Intrinsics.checkNotNullParameter(binder, "dataInitializer");
            binder.invoke(builder);
            list.add(new SettingsItem(builder, R.layout.view_settings_item_trigger_picker));
        }
        return list;
    }
}
