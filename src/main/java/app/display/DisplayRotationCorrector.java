package app.display;

import android.hardware.SensorManager;
import android.view.Display;
import android.view.Surface;

import app.sensor.RotationInfo;

/**
 * Turns rotation-vector sensor values into pitch, roll and azimuth in the display's frame, so that
 * tilting means the same on a rotated screen. No values give NaN angles.
 */
public final class DisplayRotationCorrector {
    public final Display display;
    public final float[] rotationMatrix = new float[9];
    public final float[] remappedMatrix = new float[9];
    public final float[] orientation = new float[3];

    public DisplayRotationCorrector(Display display) {
        this.display = display;
    }

    public RotationInfo correct(float[] values, long timestamp) {
        if (values == null) {
            return new RotationInfo(Double.NaN, Double.NaN, Double.NaN, timestamp);
        }
        SensorManager.getRotationMatrixFromVector(rotationMatrix, values);
        int axisX;
        int axisY;
        switch (display != null ? display.getRotation() : Surface.ROTATION_0) {
            case Surface.ROTATION_90:
                axisX = SensorManager.AXIS_Y;
                axisY = SensorManager.AXIS_MINUS_X;
                break;
            case Surface.ROTATION_180:
                axisX = SensorManager.AXIS_MINUS_X;
                axisY = SensorManager.AXIS_MINUS_Y;
                break;
            case Surface.ROTATION_270:
                axisX = SensorManager.AXIS_MINUS_Y;
                axisY = SensorManager.AXIS_X;
                break;
            default:
                axisX = SensorManager.AXIS_X;
                axisY = SensorManager.AXIS_Y;
                break;
        }
        SensorManager.remapCoordinateSystem(rotationMatrix, axisX, axisY, remappedMatrix);
        // getOrientation gives azimuth, pitch and roll, in that order.
        SensorManager.getOrientation(remappedMatrix, orientation);
        return new RotationInfo(orientation[1], orientation[2], orientation[0], timestamp);
    }
}
