/*
 * Turns rotation updates into normalised tilt and heading values and detects sideways flicks of
 * the device from how fast the heading changes. The constructor attaches permanent observers:
 * linear acceleration feeds three rolling windows of per-axis change between readings, gravity
 * records whether its z component is negative, and each rotation update publishes a
 * RotationScaleInfo and may emit a FlickInfo. A swing is tracked in flickTracker across updates,
 * starting when heading speed passes its threshold and ending on reversal or slowdown. A flick is
 * emitted only if the averaged sideways change exceeded 2.5 at the start of or during the swing.
 */
package app.sensor;

import action.types.Direction;
import action.types.DirectionKt;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.update2.AppUtilsKt;
import app.flick.FlickScaling;
import app.livedata.EventLiveData;
import app.graphics.ColorMath;
import app.preferences.UserPreferences;
import app.time.TimestampSource;
import app.util.math.RollingAverage;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.ranges.RangesKt;
import kotlin.ranges.ClosedFloatingPointRange;

public final class FlickDetector implements FlickSource {
  /**
   * Bounds on the normalised pitch magnitude that decide how much roll is kept.
   */
  public static final ClosedFloatingPointRange<Double> NEAR_CENTER_RANGE = RangesKt.rangeTo(0.0, 0.6);
  public static final ClosedFloatingPointRange<Double> EDGE_RANGE = RangesKt.rangeTo(0.9, 1.0);

  public final ScrollSensitivity flickTracker;
  public final MutableLiveData<RotationScaleInfo> rotationScaleLiveData;
  public final EventLiveData<FlickInfo> flickEvents;
  /**
   * Each window collects the absolute change of one acceleration axis between consecutive
   * readings, not the raw acceleration.
   */
  public final RollingAverage accelXWindow = new RollingAverage(5);
  public final RollingAverage accelYWindow = new RollingAverage(5);
  public final RollingAverage accelZWindow = new RollingAverage(5);

  public double previousRotationScale;
  /**
   * Set from gravity updates; when true, every emitted flick's direction is inverted.
   */
  public boolean isGravityInverted;

  public LinearAccelerationInfo previousLinearAcceleration;

  /**
   * Rotation scale of the device, published for every rotation update.
   */
  @Override
  public LiveData<RotationScaleInfo> getRotationScale() {
    return rotationScaleLiveData;
  }


  /**
   * Event stream of flicks detected on the device.
   */
  @Override
  public LiveData<FlickInfo> getFlickEvents() {
    return flickEvents;
  }

  public FlickDetector(SensorStreams sensorRepository, Context context, UserPreferences userPreferences, TimestampSource timeRepository) {
    // Holds the swing-tracking state shared across rotation updates and the listener told of each
    // flick.
    this.flickTracker = new ScrollSensitivity(context, userPreferences, timeRepository);

    this.rotationScaleLiveData = new MutableLiveData<>();
    this.flickEvents = new EventLiveData<>();

    sensorRepository.getRotation().observeForever(new Observer<RotationInfo>() {
      @Override
      public void onChanged(RotationInfo value) {
        double roll = value.roll;
        double pitch = value.pitch;
        double azimuth = value.azimuth;
        long timestamp = value.timestamp;
        // Pitch and roll are divided by 1.3; the checks below throw IllegalArgumentException for
        // any result outside -1..1, NaN included.
        double maxRawValue = 1.3;
        double x = ColorMath.clampMagnitude(pitch, maxRawValue) / maxRawValue;
        double y = ColorMath.clampMagnitude(roll, maxRawValue) / maxRawValue;
        double closestFactor = 1.0;
        boolean success = x >= -1.0 && x <= 1.0;
        if (!success) throw  new IllegalArgumentException("Failed requirement.");
        success = y >= -1.0 && y <= 1.0;
        if (!success) throw  new IllegalArgumentException("Failed requirement.");
        double absVerticalTilt = Math.abs(x);
        // Roll counts fully near the center, fades out between both ranges and is ignored at the edge
        boolean inNearRange = absVerticalTilt >= NEAR_CENTER_RANGE.getStart()
            && absVerticalTilt <= NEAR_CENTER_RANGE.getEndInclusive();
        if (!inNearRange) {
          boolean inEdgeRange = absVerticalTilt >= EDGE_RANGE.getStart()
              && absVerticalTilt <= EDGE_RANGE.getEndInclusive();
          // Example: a tilt magnitude of 0.75 gives 1 - (0.75 - 0.6) / (0.9 - 0.6) = 0.5, so half
          // the roll is kept.
          closestFactor = inEdgeRange ? 0.0
              : 1 - (absVerticalTilt - NEAR_CENTER_RANGE.getEndInclusive())
                  / (EDGE_RANGE.getStart() - NEAR_CENTER_RANGE.getEndInclusive());
        }

        y = y * closestFactor;
        double deltaRollScale = Math.abs(previousRotationScale - y);
        previousRotationScale = y;
        // Radians divided by 2π, so a full turn is 1.0 and the speeds below are in turns per
        // second.
        double scaledAzimuth = azimuth / (Math.PI * 2);
        RotationScaleInfo rotationScaleInfo =
            new RotationScaleInfo(x, y, scaledAzimuth, timestamp);

        // Built from the rolling averages, so x is the averaged sideways change between readings;
        // the 2.5 tests below compare this.
        LinearAccelerationInfo linearAccelerationInfo =
            new LinearAccelerationInfo(
                RollingAverage.averageWithDefaults(accelXWindow, false, 1),
                RollingAverage.averageWithDefaults(accelYWindow, false, 1),
                RollingAverage.averageWithDefaults(accelZWindow, false, 1),
                0
            );

        FlickType flickType = FlickType.DEVICE_FLICK;
        FlickInfo flick;
        // No flick logic runs on the first update or while the last published scale equals ZERO;
        // the new scale is still published at the end.
        if (rotationScaleLiveData.getValue() != null
            && !Objects.equals(AppUtilsKt.requireValue(rotationScaleLiveData), RotationScaleInfo.ZERO)) {
          RotationScaleInfo previousScale = (RotationScaleInfo) AppUtilsKt.requireValue(rotationScaleLiveData);
          double previousAzimuth = previousScale.azimuthScale;
          long previousTimestamp = previousScale.timestamp;
          double azimuthChange = scaledAzimuth - previousAzimuth;
          // Azimuth change per second
          double azimuthSpeed = Math.abs(azimuthChange) / (timestamp - previousTimestamp) * TimeUnit.SECONDS.toNanos(1L);
          // Timestamps are nanoseconds, so 0.05 turn in 20 ms gives 0.05 / 20000000 × 1e9 = 2.5
          // per second. Above 7.5 the update counts as a jump and is handled in the else branch
          // without emitting.
          if (!(azimuthSpeed > 7.5F)) {
            if (flickTracker.isTracking && !flickTracker.hasAcceleration) {
              flickTracker.hasAcceleration = linearAccelerationInfo.x > 2.5F;
            }
            // Entered when speed is below the threshold or a swing is already tracked; otherwise a
            // new swing starts in the else branch.
            if (!(azimuthSpeed >= flickTracker.flickThreshold()) || flickTracker.isTracking) {
              double azimuthDelta = flickTracker.azimuthDelta;
              // azimuthDelta is non-zero only after a jump recorded it, so reversal is judged
              // against that recorded swing.
              if (azimuthDelta != 0.0 && Math.signum(azimuthDelta) != Math.signum(azimuthChange)) {
                // Direction reversed after a tracked swing
                if (flickTracker.hasAcceleration) {
                  // Recorded swing per second since the swing started; its sign picks EAST or
                  // WEST, and its size times the scale factor gives a strength capped at 20.
                  double deltaSpeed = flickTracker.azimuthDelta * TimeUnit.SECONDS.toNanos(1L)
                      / (timestamp - flickTracker.startTimestamp);
                  Pair<Double, Double> scaleFactors = FlickScaling.SCALE_FACTORS;
                  float strength = (float) Math.min(20.0,
                      Math.abs((flickTracker.azimuthDelta != 0.0 ? scaleFactors.getFirst() : scaleFactors.getSecond())
                          * Math.abs(deltaSpeed)));
                  flick = new FlickInfo(strength, deltaSpeed > 0 ? Direction.EAST : Direction.WEST, flickType, null, null,
                      false, 56);
                } else {
                  flick = null;
                }
                // Tracking state is reset whether or not a flick was emitted.
                flickTracker.isTracking = false;
                flickTracker.hasAcceleration = false;
                flickTracker.azimuthDelta = 0.0;
              } else if (!flickTracker.isTracking || !(azimuthSpeed < 0.7F)) {
                flick = null;
              } else {
                // Tracked swing slowed down
                if (flickTracker.hasAcceleration) {
                  double deltaSpeed = flickTracker.azimuthDelta * TimeUnit.SECONDS.toNanos(1L)
                      / (timestamp - flickTracker.startTimestamp);
                  // Example: start 0.10, previous 0.16 and 0.2 s elapsed give 0.3 per second;
                  // direction follows this speed, or deltaSpeed's sign when it is zero.
                  double trackedSpeed = (previousAzimuth - flickTracker.startAzimuth) * TimeUnit.SECONDS.toNanos(1L)
                      / (timestamp - flickTracker.startTimestamp);
                  double combinedSpeed = Math.abs(deltaSpeed) + Math.abs(trackedSpeed);
                  Pair<Double, Double> scaleFactors = FlickScaling.SCALE_FACTORS;
                  float strength = (float) Math.min(20.0,
                      Math.abs((flickTracker.azimuthDelta != 0.0 ? scaleFactors.getFirst() : scaleFactors.getSecond())
                          * combinedSpeed));
                  flick = new FlickInfo(strength,
                      (trackedSpeed == 0.0 ? deltaSpeed > 0 : trackedSpeed > 0) ? Direction.EAST : Direction.WEST,
                      flickType, null, null, false, 56);
                } else {
                  flick = null;
                }
                flickTracker.isTracking = false;
                flickTracker.hasAcceleration = false;
                flickTracker.azimuthDelta = 0.0;
              }
            } else {
              // Speed passed the threshold: start tracking a swing
              flickTracker.flickThreshold();
              // Acceleration seen at the start counts for the whole swing.
              if (linearAccelerationInfo.x > 2.5F) {
                flickTracker.hasAcceleration = true;
              }
              flickTracker.isTracking = true;
              // The swing starts from the previous sample, so its start heading and time come
              // before the update that crossed the threshold.
              flickTracker.startAzimuth = previousAzimuth;
              flickTracker.startTimestamp = previousTimestamp;
              flick = null;
            }
            if (flick != null) {
              // The listener is told before any gravity inversion below.
              flickTracker.flickListener.onFlick();
            }
          } else {
            if (flickTracker.isTracking) {
              // During a jump the heading covered so far is saved and the start moves to the
              // current heading, leaving the jump itself out of the swing.
              flickTracker.azimuthDelta = previousAzimuth - flickTracker.startAzimuth;
              flickTracker.startAzimuth = scaledAzimuth;
            }
            flick = null;
          }
        } else {
          flick = null;
        }

        if (null != flick) {
          // The flick is copied with the inverted direction.
          if (isGravityInverted) {
            Direction direction = flick.direction;
            direction = DirectionKt.invertDirection(direction);
            flick = FlickInfo.copy(flick, 0, direction, null, null, null, false, 61);
          }
          flickEvents.l(flick);
        }

        // Published last, because the checks above read the previous value from this LiveData.
        rotationScaleLiveData.setValue(rotationScaleInfo);
      }
    });

    sensorRepository.getLinearAcceleration().observeForever(new Observer<LinearAccelerationInfo>() {
      @Override
      public void onChanged(LinearAccelerationInfo next) {
        if (null != previousLinearAcceleration) {
          // Nothing is added for the first reading, since there is no difference yet.
          accelXWindow.add(Math.abs(next.x - previousLinearAcceleration.x));
          accelYWindow.add(Math.abs(next.y - previousLinearAcceleration.y));
          accelZWindow.add(Math.abs(next.z - previousLinearAcceleration.z));
        }
        previousLinearAcceleration = next;
      }
    });

    sensorRepository.getGravity().observeForever(new Observer<GravityInfo>() {

      @Override
      public void onChanged(GravityInfo gravityInfo) {
        // A z of exactly 0 counts as not inverted.
        isGravityInverted = gravityInfo.z < 0;
      }
    });
  }
}
