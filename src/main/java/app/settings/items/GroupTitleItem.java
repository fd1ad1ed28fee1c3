/*
 * Builds a new group-title row on each invoke. A new SettingsState is filled by TextBinder and
 * wrapped in a SettingsItem that uses the group-title layout.
 */
package app.settings.items;

import art.cryptowalls.playstore.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.SettingsItem;
import settings.SettingsState;

public final class GroupTitleItem extends Lambda implements Function0 {

    public final String title;

    @Override
    public final Object invoke() {

        SettingsState $this$bindNonNull = new SettingsState();

        // TextBinder is given this object, which is the only holder of the title string passed to
        // the constructor.
        TextBinder binder = new TextBinder(this);
        Intrinsics.checkNotNullParameter(binder, "dataInitializer");

        binder.invoke($this$bindNonNull);

        return new SettingsItem($this$bindNonNull, R.layout.view_settings_item_group_title);
    }

    public GroupTitleItem(String title) {
        super(0);
        this.title = title;
    }
}
