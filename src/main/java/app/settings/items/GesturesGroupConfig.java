/*
 * Fills a settings row with the gestures title and summary strings from the factory's string
 * repository. It sets GesturesTrigger as the fallback click, which posts to the factory's trigger
 * event. WallpaperItemFactory runs it once on each new SettingsState.
 */
package app.settings.items;

import art.cryptowalls.playstore.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.prefs.live.ViewAnimations;
import settings.SettingsState;

public final class GesturesGroupConfig extends Lambda implements Function1 {

    public final WallpaperItemFactory factory;

    @Override
    public final Object invoke(Object item) {

        SettingsState settingsState = (SettingsState) item;

        Intrinsics.checkNotNullParameter(settingsState, "$receiver");

        String titleString = factory.settings.stringRepository.getString(R.string.settings_title_gestures);
        // Both strings are looked up again on each invoke, so every new state gets the current
        // resource text for the title and the summary.
        ViewAnimations.setValueIfNew(settingsState.titleData, titleString);

        String summaryString = factory.settings.stringRepository.getString(R.string.settings_summary_gestures);
        ViewAnimations.setValueIfNew(settingsState.summaryData, summaryString);

        settingsState.fallbackClickAction = new GesturesTrigger(this);

        return Unit.INSTANCE;
    }

    public GesturesGroupConfig(WallpaperItemFactory factory) {
        super(1);
        this.factory = factory;
    }
}
