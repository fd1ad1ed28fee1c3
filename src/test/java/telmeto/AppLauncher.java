package telmeto;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowApplication;

import telmeto.start.TestKeyStore;
import telmeto.start.TestWallpaperManager;
import telmeto.wallpapers.network.stub.CatalogueFixture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way the launcher does: Robolectric creates the Application named in the
 * manifest, the launcher activity is looked up from the manifest's MAIN/LAUNCHER filter and
 * created, and once the first screen is up the launcher prints what it shows (destination and
 * the texts of the visible views) and writes a PNG of it to target/app-launcher/first-screen.png.
 *
 * Run with: mvn -B -o test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 * (the name does not end in Test, so a plain mvn test leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = TestWallpaperManager.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // The catalogue's stand-in server (stubs/), which the app asks instead of the first commit's address.
        try (CatalogueFixture catalogue = new CatalogueFixture()) {
            System.out.println("[launcher] catalogue server: " + catalogue.server.url());
            launch(startApp());
            waitForBackgroundWork();
            for (int i = catalogue.server.getRequestCount(); i > 0; i--) {
                System.out.println("[catalogue server] " + catalogue.server.takeRequest().getRequestLine());
            }
        }
    }

    private static void launch(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();

        if (activity instanceof FragmentActivity) {
            printDestinations(activity, ((FragmentActivity) activity).getSupportFragmentManager().getFragments());
        }
        System.out.println("[launcher] visible texts:");
        System.out.print(visibleTexts(root));

        File png = new File("target/app-launcher/first-screen.png");
        png.getParentFile().mkdirs();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[launcher] screen: " + png.getAbsolutePath() + " (" + width + "x" + height + ")");
    }

    /**
     * Starts the application as a process start does, leaving the receivers of the app's other
     * processes to those processes.
     */
    public static Application startApplication() throws Exception {
        forgetProcessSingletons();
        // The app's encrypted preferences need a key store, which the JVM lacks.
        TestKeyStore.install();
        // The application's onCreate starts background work that may broadcast to the other
        // process at once; Robolectric picks a broadcast's receivers under the lock of its receiver
        // list, so holding that lock until the other processes' receivers are gone makes such a
        // broadcast reach only this process's receivers.
        java.lang.reflect.Field receivers = org.robolectric.shadows.ShadowInstrumentation.class
                .getDeclaredField("registeredReceivers");
        receivers.setAccessible(true);
        // A background thread of an earlier test may hold the application's lock while it
        // broadcasts, so that lock is taken first.
        java.lang.reflect.Field supplierLock = RuntimeEnvironment.class.getDeclaredField("supplierLock");
        supplierLock.setAccessible(true);
        Application application;
        synchronized (supplierLock.get(null)) {
            synchronized (receivers.get(shadowOf(org.robolectric.shadows.ShadowInstrumentation.getInstrumentation()))) {
                application = RuntimeEnvironment.getApplication();
                leaveOtherProcessesReceivers(application);
            }
        }
        System.out.println("[launcher] application: " + application.getClass().getName());
        return application;
    }

    /**
     * Starts the application (once per test) and the manifest's launcher activity, and waits for
     * its first screen: posted and delayed work runs until some view shows text, for at most ten
     * seconds of the main looper's clock.
     */
    public static Activity startApp() throws Exception {
        Application application = startApplication();
        Context context = application;
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
        Class<? extends Activity> activityClass =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("[launcher] activity: " + activityClass.getName());

        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, launch).setup();
        Activity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 100 && visibleTexts(root).length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The app's process starts again: the application builds its graph anew over the same
     * preference files (Robolectric keeps one application object per test).
     */
    public static void restartProcess() throws Exception {
        waitForBackgroundWork();
        telmeto.application.MainApplication application = (telmeto.application.MainApplication) RuntimeEnvironment.getApplication();
        forgetProcessSingletons();
        application.appComponent = null;
        application.injector = null;
        application.injectIfNeeded();
    }

    /**
     * Robolectric keeps library classes loaded between the tests of one run, while each test
     * starts a new application; the application's graph sets Picasso's process-wide instance and
     * activates remote config values, so both are cleared before each start of the app (the
     * values that the stand-in's server serves stay: the server outlives the process).
     */
    public static void forgetProcessSingletons() throws Exception {
        waitForDiskIo();
        java.lang.reflect.Field singleton = com.squareup.picasso.Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        // A Glide load that outlived its test may have failed inside Glide's set-up (that test's
        // package manager is gone), which leaves Glide marked as initializing for good.
        java.lang.reflect.Field initializing = com.bumptech.glide.Glide.class.getDeclaredField("isInitializing");
        initializing.setAccessible(true);
        initializing.set(null, false);
        java.lang.reflect.Field config = com.google.firebase.remoteconfig.FirebaseRemoteConfig.class.getDeclaredField("instance");
        config.setAccessible(true);
        Object old = config.get(null);
        config.set(null, null);
        if (old != null) {
            java.lang.reflect.Field served = old.getClass().getDeclaredField("serverValues");
            served.setAccessible(true);
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
                    .setServerValues(new java.util.HashMap<String, Object>((java.util.Map<String, String>) served.get(old)));
        }
    }

    /**
     * Waits (at most ten seconds) until the shared background executor (arch_disk_io) is idle: its
     * threads outlive a test, and one still running would reach for the next test's application
     * and create it on that thread.
     */
    public static void waitForDiskIo() throws Exception {
        java.util.concurrent.ThreadPoolExecutor pool = diskIo();
        for (int i = 0; i < 200 && busy(pool); i++) {
            Thread.sleep(50);
        }
    }

    /**
     * Waits (at most ten seconds) until the app's background work has ended and the main looper
     * has run what it posted: arch_disk_io, the app's shared pool (executor.ExecutorHolder),
     * Picasso's pool, the app's OkHttp dispatcher and the coroutine scheduler behind
     * Dispatchers.Default and Dispatchers.IO are idle, and no coroutine's delay off the main thread
     * ends within a second, twice in a row with the main looper idled in between (what it runs
     * may start more background work).
     */
    public static void waitForBackgroundWork() throws Exception {
        long deadline = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        for (int quiet = 0; quiet < 2 && System.nanoTime() < deadline; ) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = backgroundBusy() ? 0 : quiet + 1;
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean backgroundBusy() throws Exception {
        if (busy(diskIo()) || busy((java.util.concurrent.ThreadPoolExecutor) executor.ExecutorHolder.executor)) {
            return true;
        }
        java.lang.reflect.Field field = com.squareup.picasso.Picasso.class.getDeclaredField("singleton");
        field.setAccessible(true);
        Object picasso = field.get(null);
        if (picasso != null) {
            field = com.squareup.picasso.Picasso.class.getDeclaredField("dispatcher");
            field.setAccessible(true);
            Object dispatcher = field.get(picasso);
            field = dispatcher.getClass().getDeclaredField("service");
            field.setAccessible(true);
            if (busy((java.util.concurrent.ThreadPoolExecutor) field.get(dispatcher))) {
                return true;
            }
        }
        Application application = RuntimeEnvironment.getApplication();
        if (application instanceof telmeto.application.MainApplication) {
            okhttp3.Dispatcher http = ((app.di.AppComponent2) ((telmeto.application.MainApplication) application).appComponent)
                    .httpClientProvider.get().dispatcher();
            if (http.runningCallsCount() + http.queuedCallsCount() > 0) {
                return true;
            }
        }
        return coroutinesBusy() || delayEndsSoon();
    }

    /**
     * The coroutine scheduler (kotlinx-coroutines 1.5) is busy while a worker holds a CPU permit
     * or runs a blocking task, or a task waits in a queue.
     */
    private static boolean coroutinesBusy() throws Exception {
        Class<?> schedulerClass = Class.forName("kotlinx.coroutines.scheduling.CoroutineScheduler");
        java.lang.reflect.Field field = Class.forName("kotlinx.coroutines.scheduling.ExperimentalCoroutineDispatcher")
                .getDeclaredField("coroutineScheduler");
        field.setAccessible(true);
        Object scheduler = field.get(kotlinx.coroutines.Dispatchers.getDefault());
        java.lang.reflect.Field controlState = schedulerClass.getDeclaredField("controlState");
        controlState.setAccessible(true);
        long state = controlState.getLong(scheduler);
        java.lang.reflect.Method blockingTasks = schedulerClass.getDeclaredMethod("blockingTasks", long.class);
        blockingTasks.setAccessible(true);
        int corePoolSize = schedulerClass.getField("corePoolSize").getInt(scheduler);
        int freeCpus = (Integer) schedulerClass.getMethod("availableCpuPermits", long.class).invoke(scheduler, state);
        if ((Integer) blockingTasks.invoke(scheduler, state) > 0 || freeCpus < corePoolSize) {
            return true;
        }
        for (String queue : new String[] {"globalCpuQueue", "globalBlockingQueue"}) {
            Object tasks = schedulerClass.getField(queue).get(scheduler);
            if ((Integer) tasks.getClass().getMethod("getSize").invoke(tasks) > 0) {
                return true;
            }
        }
        java.util.concurrent.atomic.AtomicReferenceArray<?> workers =
                (java.util.concurrent.atomic.AtomicReferenceArray<?>) schedulerClass.getField("workers").get(scheduler);
        for (int i = 0; i < workers.length(); i++) {
            Object worker = workers.get(i);
            if (worker == null) continue;
            Object local = worker.getClass().getField("localQueue").get(worker);
            if ((Integer) local.getClass().getMethod("getSize$kotlinx_coroutines_core").invoke(local) > 0) {
                return true;
            }
        }
        return false;
    }

    /** A delay in background work (kept by kotlinx's DefaultExecutor) ends within the next second. */
    private static boolean delayEndsSoon() throws Exception {
        java.lang.reflect.Field field = Class.forName("kotlinx.coroutines.EventLoopImplBase").getDeclaredField("_delayed");
        field.setAccessible(true);
        Object delays = field.get(Class.forName("kotlinx.coroutines.DefaultExecutor").getField("INSTANCE").get(null));
        Object first = delays == null ? null : delays.getClass().getMethod("peek").invoke(delays);
        return first != null && Class.forName("kotlinx.coroutines.EventLoopImplBase$DelayedTask").getField("nanoTime")
                .getLong(first) - System.nanoTime() < Duration.ofSeconds(1).toNanos();
    }

    private static java.util.concurrent.ThreadPoolExecutor diskIo() throws Exception {
        java.lang.reflect.Field defaults = androidx.arch.core.executor.ArchTaskExecutor.class.getDeclaredField("mDefaultTaskExecutor");
        defaults.setAccessible(true);
        Object executor = defaults.get(androidx.arch.core.executor.ArchTaskExecutor.getInstance());
        java.lang.reflect.Field diskIo = executor.getClass().getDeclaredField("mDiskIO");
        diskIo.setAccessible(true);
        return (java.util.concurrent.ThreadPoolExecutor) diskIo.get(executor);
    }

    private static boolean busy(java.util.concurrent.ThreadPoolExecutor pool) {
        return pool.getActiveCount() > 0 || !pool.getQueue().isEmpty();
    }

    /**
     * Robolectric runs every process of the app in this one; a receiver the manifest puts in
     * another process (android:process) than the one this test runs as (the main one unless the
     * test set a process name) would get that process's broadcasts here, so it is unregistered
     * and left to its own process.
     */
    public static void leaveOtherProcessesReceivers(Application application) throws Exception {
        PackageInfo info = application.getPackageManager().getPackageInfo(
                application.getPackageName(), PackageManager.GET_RECEIVERS);
        String process = Application.getProcessName() != null ? Application.getProcessName() : application.getPackageName();
        for (ActivityInfo receiver : info.receivers) {
            if (receiver.processName.equals(process)) continue;
            for (ShadowApplication.Wrapper wrapper : shadowOf(application).getRegisteredReceivers()) {
                if (wrapper.broadcastReceiver.getClass().getName().equals(receiver.name)) {
                    application.unregisterReceiver(wrapper.broadcastReceiver);
                }
            }
        }
        // Broadcasts for those processes queued during the start, before their receivers left, are
        // refused here as they should be; drop them.
        while (true) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
                break;
            } catch (IllegalArgumentException refused) {
            }
        }
    }

    private static void printDestinations(Activity activity, List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof NavHostFragment) {
                NavDestination destination = ((NavHostFragment) fragment).getNavController().getCurrentDestination();
                String name = destination == null ? "none"
                        : activity.getResources().getResourceEntryName(destination.getId());
                System.out.println("[launcher] destination: " + name);
            }
            if (fragment.isAdded()) {
                System.out.println("[launcher] fragment: " + fragment.getClass().getName());
                printDestinations(activity, fragment.getChildFragmentManager().getFragments());
            }
        }
    }

    private static StringBuilder visibleTexts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out;
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append("  ").append(view.getClass().getSimpleName()).append(": ").append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
