/*
 * Read-only streams of rotation scale readings and detected flicks.
 */
package app.sensor;

import androidx.lifecycle.LiveData;

public interface FlickSource {
  LiveData<RotationScaleInfo> getRotationScale();

  LiveData<FlickInfo> getFlickEvents();
}
