/*
 * Install prompter that does nothing: it reports no support and never launches, answering false to
 * both calls.
 */
package app.install;

import android.app.Activity;

public final class NullInstallPrompter implements InstallPrompter {
    @Override // app.install.InstallPrompter
    public boolean isAvailable() {
        return false;
    }

    @Override // app.install.InstallPrompter
    public boolean launchInstall(Activity activity, int launchResultRequestCode) {
        return false;
    }
}
