/*
 * Binds one settings row. It sets the title to the dark-theme behaviour string, ties the summary
 * to the section's summary data, and routes a fallback click to DarkThemeTrigger, which signals
 * the section's clicked event.
 */
package app.settings.items;

import art.cryptowalls.playstore.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.prefs.live.ViewAnimations;
import settings.SettingsState;

public final class DarkThemeConfig extends Lambda implements Function1 {

    public final TwoFingerTapSection section;

    @Override
    public Object invoke(Object item) {

        SettingsState $this$bindNonNull = (SettingsState) item;

        Intrinsics.checkNotNullParameter($this$bindNonNull, "$receiver");

        String themeBehavior = section.parent.stringRepository.getString(R.string.dark_theme_behavior);
        ViewAnimations.setValueIfNew($this$bindNonNull.titleData, themeBehavior);
        $this$bindNonNull.bindSummary(section.summary);

        // The trigger keeps a reference to this binder so that, when the row is tapped, it can
        // reach section.clicked.
        $this$bindNonNull.fallbackClickAction = new DarkThemeTrigger(this);

        return Unit.INSTANCE;
    }

    public DarkThemeConfig(TwoFingerTapSection section) {
        super(1);
        this.section = section;
    }
}
