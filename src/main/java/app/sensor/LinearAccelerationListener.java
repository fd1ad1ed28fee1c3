/*
 * Receives linear acceleration events for a DeviceSensorRepository and posts each as a
 * LinearAccelerationInfo to its linearAccelerationData stream, unless it differs too little from
 * the last posted value.
 */
package app.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class LinearAccelerationListener implements SensorEventListener {
  public final DeviceSensorRepository repository;

  public LinearAccelerationListener(DeviceSensorRepository repository) {
    this.repository = repository;
  }


  @Override
  public void onSensorChanged(
      SensorEvent event
  ) {
    Sensor sensor = event.sensor;
    // Events from any other sensor type are ignored.
    if (sensor.getType() == 10) {
      LinearAccelerationInfo update = new LinearAccelerationInfo(
          event.values[0],
          event.values[1],
          event.values[2],
          event.timestamp
      );
      // Only post an event if it differs from the previous one.
      LinearAccelerationInfo previousValue = repository.linearAccelerationData.getValue();
      boolean isRedundant = false;
      if (previousValue != null) {
        // 0.015625 is 0.125 squared, so the combined change must reach 0.125; x moving 0.1 alone
        // gives 0.01 and is dropped.
        double minimumChangeSquared = 0.015625;
        float deltaX = update.x - previousValue.x;
        float deltaY = update.y - previousValue.y;
        float deltaZ = update.z - previousValue.z;
        float deltaXSquared = deltaX * deltaX;
        float deltaYSquared = deltaY * deltaY;
        float deltaZSquared = deltaZ * deltaZ;
        isRedundant = deltaXSquared + deltaYSquared + deltaZSquared < minimumChangeSquared;
      }
      if (!isRedundant) {
        repository.linearAccelerationData.setValue(update);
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
