/*
 * Copies a GroupTitleItem's title into a SettingsState's title LiveData; it runs as a one-argument
 * lambda on each state.
 */
package app.settings.items;

import app.prefs.live.ViewAnimations;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.SettingsState;

public final class TextBinder extends Lambda implements Function1 {
    public final GroupTitleItem source;

    public TextBinder(GroupTitleItem groupTitleItem) {
        super(1);
        this.source = groupTitleItem;
    }

    @Override
    public Object invoke(Object obj) {
        SettingsState save = (SettingsState) obj;
        Intrinsics.checkNotNullParameter(save, "$receiver");
        // The title is read when invoke runs, not when the binder is constructed.
        String title = this.source.title;
        ViewAnimations.setValueIfNew(save.titleData, title);
        return Unit.INSTANCE;
    }
}
