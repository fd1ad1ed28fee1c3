/*
 * Carries the state for an update-info request callback: the AssetPackUpdater, stored as both
 * owner and manager, the completer, the request's string and a logger tagged
 * OnRequestInstallCallback.
 */
package app.update2;

import net.d_2;

import th.f_2;
import th.g0_2;

public final class RequestInstallCallback extends g0_2 {
    public final AssetPackUpdater owner;
    public final AssetPackUpdater manager;
    public final f_2 logger;
    public final d_2 completer;
    public final String packageName;

    public RequestInstallCallback(AssetPackUpdater owner, d_2 completer, String packageName) {
        this.owner = owner;
        f_2 logger = new f_2("OnRequestInstallCallback");
        this.manager = owner;
        this.logger = logger;
        this.completer = completer;
        this.packageName = packageName;
    }
}
