/*
 * Decides whether a dark theme applies. DarkModeChecker wins first. After that, when
 * ContextHelper.isAtLeastQ is true the answer is false. Otherwise the SessionState check decides.
 */
package theme;

import app.theme3.DarkModeChecker;

import app.session.SessionState;

import app.support.ContextHelper;

public final class ThemeAvailability implements SystemTheme {
    public final DarkModeChecker primaryCheck;
    public final SessionState fallbackCheck;

    public ThemeAvailability(DarkModeChecker primaryCheck, SessionState fallbackCheck) {
        this.primaryCheck = primaryCheck;
        this.fallbackCheck = fallbackCheck;
    }

    @Override
    public boolean isDark() {
        if (primaryCheck.isDarkModeEnabled()) {
            return true;
        }
        if (ContextHelper.isAtLeastQ()) {
            return false;
        }
        return fallbackCheck.isSessionActive();
    }
}
