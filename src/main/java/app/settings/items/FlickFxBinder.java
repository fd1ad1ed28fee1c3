/*
 * Fills the flick effect row with its title and an unsupported-feature summary, then makes a plain
 * click fire the section's event through FlickFxClickAction. FlickFxSection runs it once on a
 * fresh state before wrapping that state in a row.
 */
package app.settings.items;

import app.prefs.live.ViewAnimations;
import art.cryptowalls.playstore.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.SettingsState;

public final class FlickFxBinder extends Lambda implements Function1 {
    public final FlickFxSection parent;

    public FlickFxBinder(FlickFxSection section) {
        super(1);
        this.parent = section;
    }

    @Override
    public Object invoke(Object obj) {
        SettingsState settingsState = (SettingsState) obj;
        Intrinsics.checkNotNullParameter(settingsState, "$receiver");
        String string = this.parent.parent.stringRepository.getString(R.string.settings_item_flick_fx_title);
        ViewAnimations.setValueIfNew(settingsState.titleData, string);
        String summary = this.parent.parent.stringRepository.getString(R.string.settings_item_flick_fx_unsupported_summary);
        ViewAnimations.setValueIfNew(settingsState.summaryData, summary);
        // The click action holds this binder and reads event through it, so a click sets the event
        // that FlickFxSection was given.
        settingsState.fallbackClickAction = new FlickFxClickAction(this);
        return Unit.INSTANCE;
    }
}
