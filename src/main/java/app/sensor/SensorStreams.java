/*
 * Contract for live streams of rotation, gravity and linear acceleration samples, plus an activity
 * flag.
 */
package app.sensor;

import androidx.lifecycle.LiveData;

public interface SensorStreams {
   LiveData<RotationInfo> getRotation();

   LiveData<GravityInfo> getGravity();

   LiveData<LinearAccelerationInfo> getLinearAcceleration();

   boolean isActive();
}
