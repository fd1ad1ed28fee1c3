/*
 * Fills the second form of the flick effect row: a fixed title, a summary tied to the section's
 * owner LiveData, and a spin item for FeatureFlag.FlickFX. Two events are involved: event goes to
 * addSpinItem, while a plain click fires event2 through FlickFxClickAction2.
 */
package app.settings.items;

import telmeto.feature.FeatureFlag;
import app.prefs.live.ViewAnimations;
import art.cryptowalls.playstore.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.SettingsState;

public final class FlickFxBinder2 extends Lambda implements Function1 {
    public final FlickFxSection2 parent;

    public FlickFxBinder2(FlickFxSection2 section) {
        super(1);
        this.parent = section;
    }

    @Override
    public Object invoke(Object obj) {
        SettingsState settingsState = (SettingsState) obj;
        Intrinsics.checkNotNullParameter(settingsState, "$receiver");
        String string = this.parent.parent.stringRepository.getString(R.string.settings_item_flick_fx_title);
        ViewAnimations.setValueIfNew(settingsState.titleData, string);
        settingsState.bindSummary(this.parent.owner);
        FlickFxSection2 parent = this.parent;
        // The local copy reads the section once and passes its event, not event2, to the factory.
        parent.parent.addSpinItem(settingsState, FeatureFlag.FlickFX, parent.event);
        settingsState.fallbackClickAction = new FlickFxClickAction2(this);
        return Unit.INSTANCE;
    }
}
