/*
 * Acts as an ElapsedClock by returning appState.getCountLowerB() unchanged on each call; no time
 * is measured here.
 */
package app.license;

import clock.ElapsedClock;
import app.prefs4.SettingsFlows;

import kotlin.jvm.internal.Intrinsics;

public final class AppStateClock implements ElapsedClock {
    public final SettingsFlows appState;

    public AppStateClock(SettingsFlows appState) {
        Intrinsics.checkNotNullParameter(appState, "appState");
        this.appState = appState;
    }

    @Override // app.clock.ElapsedClock
    public long elapsedMillis() {
        return this.appState.getCountLowerB();
    }
}
