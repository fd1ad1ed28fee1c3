/*
 * Exposes the device's rotation vector, linear acceleration and gravity sensors as three LiveData
 * streams. A SensorManager listener is registered when a stream gains its first observer and
 * unregistered 500 ms after the last one leaves. Each listener class turns raw events into an info
 * object and posts it to the matching stream on this repository, skipping changes too small to
 * matter. Rotation events go through handleRotationEvent, which corrects them for the display and
 * sanitises each axis. Hardware presence is probed lazily once per sensor type, and isActive is
 * true only when all three types exist.
 */
package app.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.WindowManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.display.DisplayRotationCorrector;
import app.logging.Logger2;
import app.graphics.ColorMath;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class DeviceSensorRepository implements SensorStreams {
  // These are not hz, but *microseconds*, so the times are reversed to what you think (20ms = 50hz).
  public static final int fastSensorDelayUs = (int) TimeUnit.MILLISECONDS.toMicros(20);
  public static final int uiSensorDelayUs = (int) TimeUnit.MILLISECONDS.toMicros(500); // 2hz

  public final SensorManager sensorManager;
  public final DisplayRotationCorrector rotationCorrector;

  /**
   * An empty sensor list for the type means the hardware is absent; the result is cached after the
   * first read.
   */
  public final Lazy<Boolean> hasRotationVectorSensor = LazyKt.lazy(new Function0<Boolean>() {
    @Override
    public Boolean invoke() {
      return !DeviceSensorRepository.this.sensorManager.getSensorList(Sensor.TYPE_ROTATION_VECTOR).isEmpty();
    }
  });

  public final MutableLiveData<RotationInfo> rotationData = new MutableLiveData<RotationInfo>() {
    @Override
    public void onActive() {
      // If the stream is observed again before the delayed unregister runs, the old listener is
      // still set and is reused rather than registering a second one.
      if (rotationVectorListener == null) {
        SensorEventListener listener = new RotationVectorListener(DeviceSensorRepository.this);
        // registerListener without a Handler delivers events on the main thread, which the
        // listeners need because they call setValue.
        sensorManager.registerListener(listener, sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), fastSensorDelayUs);
        rotationVectorListener = listener;
      }
    }

    @Override
    public void onInactive() {
      // Unregister only if nobody started observing again within the delay
      new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
        @Override
        public void run() {
          if (hasActiveObservers()) return;

          final SensorEventListener listener = rotationVectorListener;
          // Several onInactive calls can queue several runnables; this null check makes every one
          // after the first do nothing.
          if (listener != null) {
            sensorManager.unregisterListener(listener);
            // Rotation posts a value on shutdown, whatever the corrector returns for a null
            // reading at timestamp 0; the other two streams keep their last value.
            rotationData.setValue(rotationCorrector.correct(null,
              0));

            rotationVectorListener = null;
          }
        }
      }, 500);
    }
  };

  /**
   * Non-null exactly while a rotation listener is registered; set and cleared only from
   * main-thread callbacks.
   */
  public SensorEventListener rotationVectorListener;

  public final Lazy<Boolean> hasLinearAccelerationSensor = LazyKt.lazy(new Function0<Boolean>() {
    @Override
    public Boolean invoke() {
      return !DeviceSensorRepository.this.sensorManager.getSensorList(Sensor.TYPE_LINEAR_ACCELERATION).isEmpty();
    }
  });

  /**
   * Same register-on-first-observer, delayed-unregister pattern as rotationData, but nothing is
   * posted on shutdown.
   */
  public final MutableLiveData<LinearAccelerationInfo> linearAccelerationData = new MutableLiveData<LinearAccelerationInfo>() {
    @Override
    public void onActive() {
      if (linearAccelerationListener == null) {
        SensorEventListener listener = new LinearAccelerationListener(DeviceSensorRepository.this);
        sensorManager.registerListener(listener, sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION), fastSensorDelayUs);
        linearAccelerationListener = listener;
      }
    }

    @Override
    public void onInactive() {
      new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
        @Override
        public void run() {
          if (hasActiveObservers()) return;

          SensorEventListener listener = linearAccelerationListener;
          if (listener != null) {
            sensorManager.unregisterListener(listener);
            linearAccelerationListener = null;
          }
        }
      }, 500);
    }
  };

  public SensorEventListener linearAccelerationListener;



  public final Lazy<Boolean> hasGravitySensor = LazyKt.lazy(new Function0<Boolean>() {
    @Override
    public Boolean invoke() {
      return !sensorManager.getSensorList(Sensor.TYPE_GRAVITY).isEmpty();
    }
  });

  public final MutableLiveData<GravityInfo> gravityData = new MutableLiveData<GravityInfo>() {
    @Override
    public void onActive() {
      if (gravityListener == null) {
        SensorEventListener listener = new GravitySensorListener(DeviceSensorRepository.this);
        // Gravity is sampled every 500000 µs, a 25th of the rate of the other two streams.
        sensorManager.registerListener(listener, sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY), uiSensorDelayUs);
        gravityListener = listener;
      }
    }

    @Override
    public void onInactive() {
      new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
        @Override
        public void run() {
          if (hasActiveObservers()) return;

          SensorEventListener listener = gravityListener;
          if (listener != null) {
            sensorManager.unregisterListener(listener);
            gravityListener = null;
          }
        }
      }, 500);
    }
  };

  public SensorEventListener gravityListener;


  public final Lazy<Boolean> deviceHasSensorHardware = LazyKt.lazy(new Function0<Boolean>() {
    @Override
    public Boolean invoke() {
      // Short-circuits, so a missing rotation vector sensor skips probing the other two.
      return hasRotationVectorSensor.getValue() && hasGravitySensor.getValue() && hasLinearAccelerationSensor.getValue();
    }
  });
  @Override
  public boolean isActive() {
    // True only when rotation vector, gravity and linear acceleration sensors all exist.
    return deviceHasSensorHardware.getValue();
  }

  @Override
  public LiveData<RotationInfo> getRotation() {
    // Returned as LiveData so callers can observe but not post.
    return rotationData;
  }

  @Override
  public LiveData<GravityInfo> getGravity() {
    return gravityData;
  }

  @Override
  public LiveData<LinearAccelerationInfo> getLinearAcceleration() {
    return linearAccelerationData;
  }

  public DeviceSensorRepository(WindowManager windowManager, SensorManager sensorManager) {
    this.sensorManager = sensorManager;
    Display display = windowManager.getDefaultDisplay();
    this.rotationCorrector = new DisplayRotationCorrector(display);

    // These logs force every Lazy probe, so they must stay after sensorManager is assigned; field
    // initializers run before the constructor body, and a probe read earlier would hit a null
    // manager.
    Logger2.verbose("hasDeviceRotationSensor: %b", hasRotationVectorSensor.getValue().booleanValue());
    Logger2.verbose("hasLinearAccelerationSensor: %b", hasLinearAccelerationSensor.getValue().booleanValue());
    Logger2.verbose("hasGravitySensor: %b", hasGravitySensor.getValue().booleanValue());
    Logger2.verbose("deviceHasSensorHardware: %b", isActive());
  }

  /**
   * Called for every rotation vector event. The values array is cloned before correction so the
   * corrector works on its own copy; a null array is passed on as null.
   */
  public static void handleRotationEvent(DeviceSensorRepository repository, SensorEvent sensorEvent) {
    RotationInfo preSanitized = repository.rotationCorrector.correct(
      sensorEvent.values == null ? null : sensorEvent.values.clone(), sensorEvent.timestamp);

    // Invalid axis values fall back to the last posted value
    double x;
    if (Double.isNaN(preSanitized.pitch)) {
      RotationInfo lastValue = repository.rotationData.getValue();
      // With no earlier value, a NaN axis becomes 0.
      x = lastValue != null ? lastValue.pitch : 0;
    } else {
      x = ColorMath.clamp(preSanitized.pitch, -Math.PI, Math.PI);
    }
    double y;
    if (Double.isNaN(preSanitized.roll)) {
      RotationInfo lastValue = repository.rotationData.getValue();
      y = lastValue != null ? lastValue.roll : 0;
    } else {
      y = ColorMath.clamp(preSanitized.roll,
        -Math.PI / 2, Math.PI / 2);
    }
    double z;
    if (Double.isNaN(preSanitized.azimuth)) {
      RotationInfo lastValue = repository.rotationData.getValue();
      z = lastValue != null ? lastValue.azimuth : 0;
    } else {
      z = ColorMath.clamp(preSanitized.azimuth, -Math.PI, Math.PI);
    }

    // The timestamp comes from the corrected reading, not directly from the event.
    RotationInfo update = new RotationInfo(x, y, z, preSanitized.timestamp);

    // Only post an event if it differs from the previous one.
    RotationInfo previousValue = repository.rotationData.getValue();

    boolean isRedundant = false;
    if (previousValue != null) {
      // Minimum squared change, in radians, that we'll pay attention to
      final double minimumChangeSquared = 1.0000000000000002e-06;

      double deltaX = x - previousValue.pitch;
      double deltaY = y - previousValue.roll;
      double deltaZ = z - previousValue.azimuth;

      double deltaPitchSquared = deltaX * deltaX;
      double deltaRollSquared = deltaY * deltaY;
      double deltaAzimuthSquared = deltaZ * deltaZ;

      isRedundant = deltaPitchSquared + deltaRollSquared + deltaAzimuthSquared < minimumChangeSquared;
    }

    if (!isRedundant) {
      // Dropped updates leave the previous value and its older timestamp in place, so consumers
      // timing changes measure from the last posted reading.
      repository.rotationData.setValue(update);
    }
  }
}
