/*
 * Receives gravity sensor events for a DeviceSensorRepository and posts each as a GravityInfo to
 * its gravityData stream, unless it differs too little from the last posted value.
 */
package app.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class GravitySensorListener implements SensorEventListener {
  public final DeviceSensorRepository repository;

  public GravitySensorListener(DeviceSensorRepository repository) {
    this.repository = repository;
  }


  @Override
  public void onSensorChanged(
      SensorEvent event
  ) {
    Sensor sensor = event.sensor;
    // Events from any other sensor type are ignored.
    if (sensor.getType() == 9) {
      GravityInfo update = new GravityInfo(event.values[0], event.values[1], event.values[2], event.timestamp);
      // Only post an event if it differs from the previous one.
      GravityInfo previousValue = repository.gravityData.getValue();
      boolean isRedundant = false;
      if (previousValue != null) {
        // Squared change must reach 0.001, about 0.032 of vector length; z moving 0.02 alone gives
        // 0.0004 and is dropped.
        double minimumChangeSquared = 0.0010000000000000002;
        float deltaX = update.x - previousValue.x;
        float deltaY = update.y - previousValue.y;
        float deltaZ = update.z - previousValue.z;
        float deltaXSquared = deltaX * deltaX;
        float deltaYSquared = deltaY * deltaY;
        float deltaZSquared = deltaZ * deltaZ;
        isRedundant = deltaXSquared + deltaYSquared + deltaZSquared < minimumChangeSquared;
      }
      if (!isRedundant) {
        repository.gravityData.setValue(update);
      }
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
