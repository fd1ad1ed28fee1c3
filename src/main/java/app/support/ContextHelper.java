package app.support;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.TypedValue;
import android.widget.Toast;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

import app.geometry.CutoutBounds;
import app.livedata.AsyncValue;
import app.livedata.FunctionValue;
import app.process.ProcessInfo;
import app.strings.StringSource;
import art.cryptowalls.playstore.R;
import connectivity.ConnectivityState;
import kotlin.jvm.functions.Function0;
import result.Result;
import store.link.StoreLinker;

/**
 * Small helpers for contexts, resources, toasts, system screens and values, shared by Java and
 * Kotlin code. The methods ending in $default take a mask of the arguments to fill with their
 * defaults, as Kotlin default arguments do.
 */
public final class ContextHelper {

    private ContextHelper() {
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static boolean isConnected(ConnectivityState networkState) {
        return networkState.isConnected();
    }

    /**
     * A value computed by the function on the executor, by default the shared background executor
     * (mask bit 1).
     */
    public static <T> AsyncValue<T> createTask(Executor executor, Function0<? extends T> function, int mask) {
        if ((mask & 1) != 0 || executor == null) {
            executor = ArchTaskExecutor.getIOThreadExecutor();
        }
        return new FunctionValue<T>(executor, function);
    }

    public static <T> AsyncValue<T> createTask$default(Executor executor, Function0<? extends T> function, int mask) {
        return createTask(executor, function, mask);
    }

    /**
     * The theme attribute's dimension in whole pixels, e.g. the action bar height.
     */
    public static int resolveAttributeDimension(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
    }

    public static int resolveAttributeColor(Context context, int attr) {
        return resolveAttributeColor(context, attr, new TypedValue(), true);
    }

    /**
     * The theme attribute's colour. An attribute that names a colour resource (a state list, say)
     * gives that resource's colour.
     */
    public static int resolveAttributeColor(Context context, int attr, TypedValue typedValue, boolean resolveRefs) {
        context.getTheme().resolveAttribute(attr, typedValue, resolveRefs);
        if (typedValue.resourceId != 0
                && !(typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT)) {
            return ContextCompat.getColor(context, typedValue.resourceId);
        }
        return typedValue.data;
    }

    /**
     * Mask bit 2 gives a new TypedValue, bit 4 resolves references.
     */
    public static int resolveAttributeColor$default(Context context, int attr, TypedValue typedValue, boolean resolveRefs, int mask) {
        if ((mask & 2) != 0 || typedValue == null) {
            typedValue = new TypedValue();
        }
        if ((mask & 4) != 0) {
            resolveRefs = true;
        }
        return resolveAttributeColor(context, attr, typedValue, resolveRefs);
    }

    /**
     * The rectangle in units of the given size: a rect of 100x50 px in a 200x100 area gives
     * 0.5x0.5.
     */
    public static CutoutBounds normalize(RectF rect, float width, float height) {
        return new CutoutBounds(rect.left / width, rect.top / height, rect.right / width, rect.bottom / height);
    }

    /**
     * Mirrors rect horizontally inside bounds, in place.
     */
    public static void mirrorX(RectF rect, RectF bounds) {
        float left = bounds.left + bounds.right - rect.right;
        float right = bounds.left + bounds.right - rect.left;
        rect.left = left;
        rect.right = right;
    }

    public static boolean isDebuggable(ApplicationInfo applicationInfo) {
        return (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isSystemApp(ApplicationInfo applicationInfo) {
        return (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    public static void showToast(Context context, CharSequence message, boolean longDuration) {
        Toast.makeText(context, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * Mask bit 2 gives a short toast.
     */
    public static void showToastWithDefault(Context context, CharSequence message, boolean longDuration, int mask) {
        showToast(context, message, (mask & 2) == 0 && longDuration);
    }

    public static void toastFromResource(Context context, int stringRes, boolean longDuration) {
        showToast(context, context.getText(stringRes), longDuration);
    }

    /**
     * Mask bit 2 gives a short toast.
     */
    public static void toastFromResource$default(Context context, int stringRes, boolean longDuration, int mask) {
        toastFromResource(context, stringRes, (mask & 2) == 0 && longDuration);
    }

    /**
     * True for a Success. (The callers take the data out of a result for which this is true.)
     */
    public static boolean isFailure(Result<?> result) {
        return result instanceof Result.Success;
    }

    /**
     * Opens the system screen where the user lets this app draw over other apps. Where the screen
     * can't be opened, a toast says the permission is off.
     */
    public static void openOverlayPermissionSettings(Context context, StringSource stringRepository, boolean newTask) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast(context, stringRepository.getString(R.string.system_alert_window_no_permission_message), true);
        }
    }

    /**
     * A bitmap that can still be drawn or read.
     */
    public static boolean isValidBitmap(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled();
    }

    public static boolean booleanOrFalse(Boolean value) {
        return value != null && value;
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Opens this app's page in the store the linker names; source is sent as the referrer. Without
     * that store's app the page opens in whatever handles the link.
     */
    public static void openInStore(Context context, StoreLinker storeLinker, String source) {
        Uri uri = Uri.parse(storeLinker.buildStoreLink(context.getPackageName(), source));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage(storeLinker.getInstallerPackageName());
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent.setPackage(null);
        }
        context.startActivity(intent);
    }

    public static void openCustomTab(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static String quote(String value) {
        return '"' + value + '"';
    }

    /**
     * The system dark theme setting exists from Android 10.
     */
    public static boolean isSystemThemeAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * The licence states the licence screen reacts to.
     */
    public static boolean isSpecialCode(Integer code) {
        return code == 4645 || code == 27391;
    }

    /**
     * Throws unless this runs in the app's default process: the named service is only set up
     * there.
     */
    public static void requireDefaultProcess(ProcessInfo processInfo, String serviceName) {
        if (!processInfo.isDefaultProcess()) {
            throw new IllegalStateException(serviceName + " must only be used in the default process, not in " + processInfo.getProcessName());
        }
    }
}
