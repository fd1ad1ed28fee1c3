/*
 * Sets the title of a settings item's state to the scheduled wallpaper change info text.
 * ScheduledChangeViewModel calls invoke once on a fresh SettingsState to build its info row.
 */
package app.settings.schedule;

import art.cryptowalls.playstore.R;

import app.prefs.live.ViewAnimations;

import eo.Intrinsics;

import kotlin.Unit;

import settings.SettingsState;

import app.upgrade2.UpgradeStrings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class InfoItemInitializer extends Lambda implements Function1 {
    public final UpgradeStrings stringRepository;

    @Override
    public Object invoke(Object o1) {
        SettingsState r = (SettingsState) o1;
        Intrinsics.g(r, "$receiver");
        String textString = stringRepository.getString(R.string.scheduled_wallpaper_change_info_item);
        ViewAnimations.setValueIfNew(r.titleData, textString);
        return Unit.INSTANCE;
    }

    public InfoItemInitializer(UpgradeStrings stringRepository) {
        super(1);
        this.stringRepository = stringRepository;
    }
}
