package appbridge;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.license.service.LicenseInfoService;
import app.work.RemoteTaskName;
import process.ProcessMatcher;

/**
 * The bridge matcher for another app's licence question: a check_external_value command starts
 * LicenseInfoService with the command's data as the request key (in the foreground on O and later),
 * which answers on the process bus.
 */
public final class LicenseInfoMatcher implements ProcessMatcher {
    public final Context context;

    public LicenseInfoMatcher(Context context) {
        this.context = context;
    }

    @Override
    public boolean matches(RemoteTaskName remoteTaskName, String value) {
        if (remoteTaskName != RemoteTaskName.CheckExternalValue) {
            return false;
        }
        Intent intent = new Intent(context, LicenseInfoService.class).putExtra("requestKey", value);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
        return true;
    }
}
