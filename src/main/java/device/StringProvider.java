package device;

/**
 * The country the app treats the device as being in.
 */
public interface StringProvider {
    String getCountryCode();
}
