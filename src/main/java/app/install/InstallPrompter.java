/*
 * Reports install-flow support and launches that flow for a request code.
 */
package app.install;

import android.app.Activity;

public interface InstallPrompter {
    boolean isAvailable();

    boolean launchInstall(Activity activity, int requestCode);
}
