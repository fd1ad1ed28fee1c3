package device;

/**
 * An id for this device: the Android ID, or the manufacturer and model when there is none.
 */
public interface DeviceId {

    String getDeviceName();
}
