package app.permissions;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import permissions.PermissionsProvider;

/**
 * Reads the permissions from the system each time it is asked. accessibilityServiceName is the
 * class name of the app's accessibility service.
 */
public final class PermissionsChecker implements PermissionsProvider {
    public final Context context;
    public final PackageManager packageManager;
    public final String accessibilityServiceName;

    public PermissionsChecker(Context context, PackageManager packageManager, String accessibilityServiceName) {
        this.context = context;
        this.packageManager = packageManager;
        this.accessibilityServiceName = accessibilityServiceName;
    }

    @Override
    public boolean hasStoragePermission() {
        // The app's own runtime grant, as the permission request that asks for it records it.
        return context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean isAccessibilityGranted() {
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (enabled == null) {
            return false;
        }
        ComponentName service = new ComponentName(context.getPackageName(), accessibilityServiceName);
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(enabled);
        for (String name : splitter) {
            if (service.equals(ComponentName.unflattenFromString(name))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isOverlayGranted() {
        return Settings.canDrawOverlays(context);
    }

    @Override
    public boolean checkPermissions() {
        return !isAccessibilityGranted();
    }
}
