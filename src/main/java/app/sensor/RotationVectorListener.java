/*
 * Forwards rotation vector events to DeviceSensorRepository.handleRotationEvent, which does all
 * correction, sanitising and posting.
 */
package app.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class RotationVectorListener implements SensorEventListener {
  public final DeviceSensorRepository repository;

  public RotationVectorListener(DeviceSensorRepository repository) {
    this.repository = repository;
  }


  @Override
  public void onSensorChanged(
      SensorEvent event
  ) {
    Sensor sensor = event.sensor;
    // Other sensor types are dropped.
    if (sensor.getType() == 11) {
      DeviceSensorRepository.handleRotationEvent(repository, event);
    }
  }


  /**
   * Accuracy changes are ignored.
   */
  @Override
  public void onAccuracyChanged(
      Sensor sensor,
      int accuracy
  ) {
  }

}
