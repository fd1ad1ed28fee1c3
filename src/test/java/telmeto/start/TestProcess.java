package telmeto.start;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityThread;

/**
 * Test shadow that names the process the app starts in, for tests of a part the manifest runs in
 * another process (android:process): Robolectric runs every process in one and names it after
 * the package, and ShadowApplication.setProcessName needs an application that has already
 * started. Set {@link #name} before the application starts.
 */
@Implements(className = "android.app.ActivityThread", isInAndroidSdk = false)
public class TestProcess extends ShadowActivityThread {
    public static String name;

    @Implementation
    protected static String currentProcessName() {
        return name;
    }
}
