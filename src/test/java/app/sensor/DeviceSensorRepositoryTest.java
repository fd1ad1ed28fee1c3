package app.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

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
 * The rotation-vector stream becomes tilt angles in the display's frame; the sensor is
 * registered only while the stream is observed, and changes below 0.001 rad are not posted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceSensorRepositoryTest {

    @Test
    public void rotationVectorEventsBecomeTiltAnglesAndTinyChangesAreDropped() {
        Context context = RuntimeEnvironment.getApplication();
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensorManager);
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        shadowSensors.addSensor(rotation);
        // Built as the graph builds it (DependencyFactory).
        DeviceSensorRepository repository = new DeviceSensorRepository(
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE), sensorManager);
        // Gravity and linear acceleration are missing: the device has no full sensor hardware.
        assertFalse(repository.isActive());

        List<RotationInfo> posted = new ArrayList<>();
        Observer<RotationInfo> observer = posted::add;
        repository.getRotation().observeForever(observer);
        assertEquals(1, shadowSensors.getListeners().size());

        // A quarter turn about the device's z axis: azimuth pi/2, no pitch or roll.
        float half = (float) Math.sin(Math.PI / 4);
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(rotation).setValues(new float[] {0f, 0f, half, half}).setTimestamp(1L).build());
        // A change far below 0.001 rad is not posted again.
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(rotation).setValues(new float[] {0f, 0f, half + 1e-7f, half}).setTimestamp(2L).build());

        assertEquals(1, posted.size());
        RotationInfo tilt = posted.get(0);
        assertEquals(Math.PI / 2, Math.abs(tilt.azimuth), 1e-3);
        assertEquals(0.0, tilt.pitch, 1e-3);
        assertEquals(0.0, tilt.roll, 1e-3);
        assertEquals(1L, tilt.timestamp);
        assertTrue(shadowSensors.hasListener(repository.rotationVectorListener));
    }
}
