package app.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.WindowManager;

import app.bridge.BridgePrefsManagerImpl;
import app.memory.MemoryInfo;
import app.preferences.PreferenceSettings;
import app.prefs3.AppPreferences;
import app.prefs3.DefaultAnimationConfig;
import app.time.SystemTimestampSource;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * The device's rotation and acceleration sensors feed the flick detector; a fast turn of the
 * phone with a shake, ending in a stop, comes out as one flick.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlickDetectorTest {

    private static final long MS = 1_000_000L;

    @Test
    public void aFastTurnWithAShakeThatStopsIsOneFlick() {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager sensors = shadowOf(sensorManager);
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        Sensor acceleration = ShadowSensor.newInstance(Sensor.TYPE_LINEAR_ACCELERATION);
        sensors.addSensor(rotation);
        sensors.addSensor(acceleration);
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_GRAVITY));

        DeviceSensorRepository repository = new DeviceSensorRepository(
                (WindowManager) app.getSystemService(Context.WINDOW_SERVICE), sensorManager);
        PreferenceSettings preferences = new PreferenceSettings(
                new AppPreferences(new DefaultAnimationConfig(0L, 0L, false, false, false, new MemoryInfo(0L, 1), null, 64)),
                app.getSharedPreferences("user", Context.MODE_PRIVATE),
                app.getSharedPreferences("gate", Context.MODE_PRIVATE), new BridgePrefsManagerImpl());
        FlickDetector detector = new FlickDetector(repository, app, preferences, new SystemTimestampSource());
        List<FlickInfo> flicks = new ArrayList<>();
        detector.getFlickEvents().observeForever(flicks::add);

        // A shake along x: each sample differs from the last by 6 m/s².
        for (int i = 0; i < 6; i++) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(acceleration)
                    .setTimestamp(i * 20 * MS).setValues(new float[] {i % 2 == 0 ? 0f : 6f, 0f, 0f}).build());
        }
        // Turning about the screen's axis by 0, 1/20, 1/10 of a turn every 20 ms (2.5 turns a
        // second), then nearly stopping.
        double[] turns = {0.0, 0.05, 0.10, 0.1005};
        for (int i = 0; i < turns.length; i++) {
            double half = Math.PI * turns[i];
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotation)
                    .setTimestamp(i * 20 * MS)
                    .setValues(new float[] {0f, 0f, (float) Math.sin(half), (float) Math.cos(half)}).build());
        }

        assertEquals(1, flicks.size());
        assertEquals(FlickType.DEVICE_FLICK, flicks.get(0).flickType);
        assertTrue(flicks.get(0).velocity > 0f);
    }
}
