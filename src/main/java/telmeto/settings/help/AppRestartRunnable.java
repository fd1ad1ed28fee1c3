/*
 * Runnable that restarts the app through the AppRestarter held in a SettingsHelpFragment's
 * feedbackHelper field, passing the fragment's context. A null helper is reported and then ends
 * the run with a thrown exception.
 */
package telmeto.settings.help;

import app.restart.AppRestarter;

import eo.p_2;

public final class AppRestartRunnable implements Runnable
{
    public final SettingsHelpFragment fragmentListener;

    @Override
    public final void run() {
        SettingsHelpFragment fragment = this.fragmentListener;
        AppRestarter appRestarter = fragment.feedbackHelper;
        if (appRestarter == null) {
            // Reports the uninitialized lateinit property.
            p_2.n("appRestarter");
            throw null;
        }
        appRestarter.restart(fragment.requireContext());
    }
    public AppRestartRunnable(final SettingsHelpFragment fragmentListener) {
        this.fragmentListener = fragmentListener;
    }
}
