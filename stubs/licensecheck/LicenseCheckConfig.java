// Stand-in for the configuration of the Play licensing check (the licensing library and its licence
// server are not served): it keeps the value the app builds it with.
package licensecheck;

public class LicenseCheckConfig {
    public final int value;

    public LicenseCheckConfig(int value) {
        this.value = value;
    }
}
