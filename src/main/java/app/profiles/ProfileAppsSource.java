package app.profiles;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.os.UserManager;

/** The services the user-profile app list is read from (app.ads.inline.ProviderFactory kind 3). */
public final class ProfileAppsSource {
    public final Context context;
    public final UserManager userManager;
    public final LauncherApps launcherApps;

    public ProfileAppsSource(Context context, UserManager userManager, LauncherApps launcherApps) {
        this.context = context;
        this.userManager = userManager;
        this.launcherApps = launcherApps;
    }
}
