package permissions;

/**
 * The permissions and special accesses the app's features ask the user for.
 */
public interface PermissionsProvider {

    /** Whether the app may read the wallpapers and photos in shared storage. */
    boolean hasStoragePermission();

    /** Whether the app's accessibility service is turned on (gesture actions need it). */
    boolean isAccessibilityGranted();

    /** Whether the app may draw over other apps. */
    boolean isOverlayGranted();

    /** Whether the accessibility access the global gesture actions need is still to be asked for. */
    boolean checkPermissions();
}
