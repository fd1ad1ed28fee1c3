package telmeto.render;

import android.app.Application;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.lifecycle.Lifecycle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.launcher.TriggerItem;
import app.launcher.TriggerActionType;
import app.wallpaper.WallpaperApplier;
import app.wallpaper.design.WallpaperId;
import app.settings.schedule.SettingsUtils;
import app.triggers.ActionTriggerProvider;
import gesture.GestureType;
import surface.WallpaperSizes;
import telmeto.AppLauncher;
import telmeto.render.renderer.LoadState;
import telmeto.start.TestProcess;
import telmeto.start.TestWallpaperManager;
import telmeto.wallpapers.network.stub.CatalogueFixture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static telmeto.wallpapers.network.stub.CatalogueFixture.idle;

/**
 * Live wallpaper jobs, run as the system's wallpaper host runs them: the app starts in the
 * manifest's :livewallpaper process (Robolectric runs it in this one, named as that process), the
 * wallpaper service is created and injected by the graph, and the host asks it for an engine and
 * creates it. The catalogue comes from the local catalogue server.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {TestWallpaperManager.class, TestWallpaperEngine.class, TestProcess.class})
public class LiveWallpaperJobsTest {

    private CatalogueFixture catalogue;
    private WallpaperService service;
    private WallpaperService.WallpaperEngine engine;

    @Before
    public void startEngine() throws Exception {
        catalogue = new CatalogueFixture();
        TestWallpaperEngine.preview = false;
        TestProcess.name = "art.cryptowalls.playstore:livewallpaper";
        Application app = AppLauncher.startApplication();
        // The device has a rotation sensor.
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        createService();
    }

    private void createService() throws Exception {
        service = Robolectric.setupService(WallpaperService.class);
        engine = (WallpaperService.WallpaperEngine) service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        idle();
    }

    @After
    public void stopEngine() throws Exception {
        // Preference changes reach the other process through broadcasts sent from background work;
        // let those of this test go out while its receivers are the ones registered.
        AppLauncher.waitForBackgroundWork();
        if (engine != null) engine.onDestroy();
        if (service != null) service.onDestroy();
        // Background work of this process (database reads, preference syncs) ends within this test.
        AppLauncher.waitForBackgroundWork();
        TestProcess.name = null;
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut();
        if (catalogue != null) catalogue.close();
    }

    private static void send(String action) throws InterruptedException {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action));
        idle();
    }

    /**
     * The home engine runs (RESUMED), publishes its surface size and draws, on its GL thread,
     * the app's default wallpaper (a plain colour), a design of the catalogue the main process
     * refreshed after this process started and that the user then chose in the app, and a photo of
     * the user's own. A wallpaper whose images fail to load while the user is in the app shows
     * the error, and the next choice loads; so does another remix of the same design.
     */
    @Test
    public void homeEngineDrawsEachKindOfWallpaper() throws Exception {
        assertEquals(Lifecycle.State.RESUMED, engine.getLifecycle().getCurrentState());
        List<LoadState> states = new ArrayList<>();
        engine.getWallpaperLoadingState().observeForever(states::add);
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 720, 1280);
        engine.onVisibilityChanged(true);
        assertEquals(720, WallpaperSizes.size.getValue().width);
        assertEquals(1280, WallpaperSizes.size.getValue().height);
        assertShown("cw~solcurves_1_color_0000", states);

        // The catalogue refreshed after this process started has a new design, which the user picks.
        downloadCatalogue();
        chooseInApp("lumen_glow", states);
        assertShown("lumen_glow", states);

        java.io.File photo = java.io.File.createTempFile("photo", ".png");
        photo.deleteOnExit();
        java.nio.file.Files.copy(new java.io.File("stubs/catalogue/images/layer.png").toPath(), photo.toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        chooseInApp(android.net.Uri.fromFile(photo).toString(), states);
        assertShown(android.net.Uri.fromFile(photo).toString(), states);

        // The user is in the app (the wallpaper hidden) while the server fails.
        engine.onVisibilityChanged(false);
        catalogue.server.setFailing(true);
        chooseInApp("prism_glass", states);
        for (int i = 0; i < 300 && !states.contains(LoadState.ERROR); i++) {
            idle();
        }
        assertEquals(RuntimeEnvironment.getApplication().getString(art.cryptowalls.playstore.R.string.network_wallpaper_load_error),
                ShadowToast.getTextOfLatestToast());
        // The failed wallpaper falls back to its design's preview, which fails too; the answers to
        // all their layers come in before the next choice.
        for (int seen = -1, quiet = 0; quiet < 10; quiet = seen == catalogue.server.getRequestCount() ? quiet + 1 : 0) {
            seen = catalogue.server.getRequestCount();
            idle();
        }
        catalogue.server.setFailing(false);
        chooseInApp("aurora_polar", states);
        engine.onVisibilityChanged(true);
        assertShown("aurora_polar", states);
        chooseInApp("aurora_dawn", states);
        assertShown("aurora_dawn", states);
    }

    /**
     * The main process downloads the catalogue into the shared database and flips the refresh
     * flag, which reaches this process as the preference sync does; this process reloads it.
     */
    private void downloadCatalogue() throws InterruptedException {
        app.di.AppComponent2 graph = (app.di.AppComponent2) ((telmeto.application.MainApplication)
                RuntimeEnvironment.getApplication()).appComponent;
        Thread download = new Thread(() -> ((app.wallpapers.repository.WallpaperRepositoryDefault) graph.authService.get()).setSelected(true));
        download.start();
        download.join();
        WallpaperApplier wallpapers = (WallpaperApplier) service.currentWallpaperManager;
        for (int i = 0; i < 100 && wallpapers.findRemix(new WallpaperId.WallpaperRemixId("lumen_glow")) == null; i++) {
            idle();
        }
    }

    /** The user picks a wallpaper in the app: the main process posts the new id to this process. */
    private static void chooseInApp(String remixId, List<LoadState> states) throws Exception {
        states.clear();
        Intent sync = new Intent("com.telmeto.action.POKE_LIVE_WALLPAPER")
                .putExtra("command", "update_preference_values")
                .putExtra("data", new org.json.JSONObject().put("pref_current_wallpaper_item_id", remixId).toString());
        RuntimeEnvironment.getApplication().sendBroadcast(sync);
        idle();
    }

    /** The engine shows the remix once it is the current wallpaper and its scene has loaded. */
    private void assertShown(String remixId, List<LoadState> states) throws Exception {
        for (int i = 0; i < 300 && !states.contains(LoadState.LOADED); i++) {
            idle();
        }
        assertEquals(remixId, current());
        assertTrue(remixId + " " + states, states.contains(LoadState.LOADED));
    }

    /**
     * Launcher pages move the wallpaper (and the offset shared with the main process);
     * with "center on lock screen" on, the screen going off centres it and unlocking restores it;
     * battery saver reaches the engine.
     */
    @Test
    public void pagesMoveTheWallpaperAndTheLockScreenCentresIt() throws Exception {
        service.userPreferences.centerOffsetOnLockscreen().setValue(true);
        engine.onOffsetsChanged(0.75f, 0f, 0.25f, 0f, 0, 0);
        assertEquals(0.75, service.offsetProvider.lastOffset, 1e-6);

        send(Intent.ACTION_SCREEN_OFF);
        assertTrue(engine.renderController.getOnLockscreen());
        assertEquals(0.5, service.offsetProvider.lastOffset, 1e-6);
        assertEquals(0.5, (Double) service.appState.sharedOffset().value(), 1e-6);

        send(Intent.ACTION_USER_PRESENT);
        assertEquals(0.75, service.offsetProvider.lastOffset, 1e-6);

        // Battery saver on: the engine, which observes it, updates the renderer's performance mode.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.os.PowerManager.class)).setIsPowerSaveMode(true);
        send(android.os.PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
        assertTrue(service.powerManager.powerSaveMode().getValue());
    }

    /**
     * A two-finger tap on the wallpaper runs the action the user gave that gesture; given
     * an app instead, the tap starts that app.
     */
    @Test
    public void twoFingerTapRunsItsActionOrStartsItsApp() throws Exception {
        ActionTriggerProvider actions = ((app.di.AppComponent2) ((telmeto.application.MainApplication)
                RuntimeEnvironment.getApplication()).appComponent).actionTriggerProvider.get();
        for (TriggerItem item : actions.getAll()) {
            if (SettingsUtils.getActionType(item) == TriggerActionType.ACTION_NEXT_REMIX) {
                service.gestureTriggerManager.setTrigger(GestureType.GESTURE_TWO_FINGER_TAP, item);
            }
        }
        idle();
        twoFingerTap();

        List<String> sent = new ArrayList<>();
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            sent.add(intent.getAction());
        }
        assertTrue(sent.contains("telmeto.wallpapers.action.NEXT_REMIX"));

        // An installed app, picked for the gesture in the app's trigger list (stored as its launch intent).
        android.content.ComponentName clock = new android.content.ComponentName("com.example.clock", "com.example.clock.Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(clock);
        Intent launch = new Intent(Intent.ACTION_MAIN).setComponent(clock);
        service.gestureTriggerManager.setTrigger(GestureType.GESTURE_TWO_FINGER_TAP, new app.launcher.ActionTriggerItem(
                new org.json.JSONObject().put("trigger_mode", "app").put("name", "Clock").put("intent", launch.toUri(0))));
        idle();
        twoFingerTap();
        assertEquals(clock, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent());
    }

    private void twoFingerTap() throws InterruptedException {
        long now = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] pointers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        pointers[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        engine.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        engine.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                2, pointers, coords, 0, 0, 1f, 1f, 0, 0, 0, 0));
        engine.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                2, pointers, coords, 0, 0, 1f, 1f, 0, 0, 0, 0));
        engine.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 100, 0));
        idle();
    }

    /**
     * A dark remix the user chose with Use stays current, with no toast, on a configuration
     * change that keeps the mode, also when the wallpaper process has started again; switching the
     * system to dark mode shows the design's dark remix ("use dark remix during dark theme" is on by
     * default), back to light mode a light one, and each switch toasts what the wallpaper did.
     */
    @Test
    public void darkModeSwitchesToTheDarkRemixAndToastsIt() throws Exception {
        // Toasts on wallpaper changes and dimming in dark mode are on; in light mode the user
        // chooses Aurora's dark remix with Use.
        service.userPreferences.getUserSettingE0().setValue(true);
        service.userPreferences.dimInDarkMode().setValue(true);
        WallpaperApplier wallpapers = (WallpaperApplier) service.currentWallpaperManager;
        CatalogueFixture.useAuroraDawn(wallpapers);
        wallpapers.loadWallpaper(new WallpaperId.WallpaperRemixId("aurora_night"), null, "test", true, false);
        idle();
        int toasts = ShadowToast.shownToastCount();
        // A configuration change other than dark mode (the system stays light) reaches the service.
        service.onConfigurationChanged(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        idle();
        assertEquals("aurora_night", current());
        assertEquals(toasts, ShadowToast.shownToastCount());
        // The wallpaper process starts again: the application builds its graph anew.
        AppLauncher.waitForBackgroundWork();
        engine.onDestroy();
        service.onDestroy();
        AppLauncher.restartProcess();
        createService();
        for (int i = 0; i < 100 && ((WallpaperApplier) service.currentWallpaperManager).getObnovel().isEmpty(); i++) {
            idle();
        }
        toasts = ShadowToast.shownToastCount();
        service.onConfigurationChanged(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        idle();
        assertEquals("aurora_night", current());
        assertEquals(toasts, ShadowToast.shownToastCount());

        CatalogueFixture.useAuroraDawn((WallpaperApplier) service.currentWallpaperManager);
        RuntimeEnvironment.setQualifiers("+night");
        service.onConfigurationChanged(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        idle();
        assertEquals("aurora_night", current());
        assertEquals("Dark mode: switched to Night and dimmed it", ShadowToast.getTextOfLatestToast());
        RuntimeEnvironment.setQualifiers("+notnight");
        service.onConfigurationChanged(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        idle();
        assertEquals("aurora_dawn", current());
        assertEquals("Light mode: switched to Dawn and removed the dim", ShadowToast.getTextOfLatestToast());
    }

    /**
     * With an interval set, the home engine's scheduled change shows another remix once the
     * interval has passed (the feature is open in this flavour). The catalogue is the one the main
     * process downloads from the catalogue server into the shared database. For a signed-in
     * user the change is handed to the main process, which keeps the cloud copy.
     */
    @Test
    public void scheduledChangeShowsAnotherRemix() throws Exception {
        downloadCatalogue();
        WallpaperApplier wallpapers = (WallpaperApplier) service.currentWallpaperManager;
        wallpapers.loadWallpaper(new WallpaperId.WallpaperRemixId("aurora_dawn"), null, "test", true, false);
        idle();

        com.google.firebase.auth.FirebaseAuth.getInstance().signInWithCredential(
                com.google.firebase.auth.GoogleAuthProvider.getCredential("test-account", null));
        service.userPreferences.changeInterval().setValue(200L);
        // The change runs on a background scope in real time and first loads the new remix's images.
        for (int i = 0; i < 900 && current().equals("aurora_dawn"); i++) {
            idle();
            Thread.sleep(50);
        }
        service.userPreferences.changeInterval().setValue(0L);
        assertNotEquals("aurora_dawn", current());
        idle();
        List<String> handedOn = new ArrayList<>();
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("com.telmeto.action.POKE_MAIN".equals(intent.getAction())
                    && "update_firestore_wallpaper".equals(intent.getStringExtra("command"))) {
                handedOn.add(intent.getStringExtra("data"));
            }
        }
        assertTrue(handedOn.contains(current()));
    }

    private String current() {
        return service.currentWallpaperManager.getCurrentWallpaper().getValue().getRemixId().idString;
    }

    /**
     * With tilt on, the wallpaper follows the device's rotation: the scene renderer observes
     * the tilt stream, which the rotation sensor feeds.
     */
    @Test
    public void tiltFollowsTheRotationSensor() throws Exception {
        app.sensor.FlickSource tilt = ((app.di.AppComponent2) ((telmeto.application.MainApplication)
                RuntimeEnvironment.getApplication()).appComponent).flickDetectorProvider.get();
        service.userPreferences.getUserSettingD().setValue(1.0);
        service.userPreferences.getUserSettingC().setValue(true);
        idle();
        assertTrue(tilt.getRotationScale().hasActiveObservers());

        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        for (int i = 1; i <= 2; i++) {
            SensorEvent event = SensorEventBuilder.newBuilder()
                    .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR))
                    .setValues(new float[] {0.2f * i, 0f, 0f, 0.9f, 0f})
                    .setTimestamp(i * 20_000_000L).build();
            shadowOf(sensors).sendSensorEventToListeners(event);
            idle();
        }
        assertNotEquals(0.0, tilt.getRotationScale().getValue().pitchScale, 1e-9);
    }

    /** The palette of the drawn scene is published as the wallpaper's colours. */
    @Test
    public void scenePaletteIsPublishedAsWallpaperColours() {
        android.app.WallpaperColors colors = new android.app.WallpaperColors(android.graphics.Color.valueOf(0xff336699), null, null);
        TestWallpaperEngine.colorsNotified = 0;
        engine.applyAnimatedProperties(new app.render.WallpaperPalette(colors, null));
        assertEquals(1, TestWallpaperEngine.colorsNotified);
        assertEquals(colors, engine.onComputeColors());
    }
}
