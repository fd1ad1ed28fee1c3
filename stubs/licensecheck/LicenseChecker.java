// Stand-in for the Play licensing checker (the licensing library and its licence server are not
// served): the licence server it stands for always refuses, so every check answers NOT_LICENSED.
package licensecheck;

import android.content.Context;

public class LicenseChecker {
    /** The licence server's answer for an app the user holds a licence for; this stand-in never gives it. */
    public static final int LICENSED = 0x0100;
    /** The licence server's answer for an app the user holds no licence for. */
    public static final int NOT_LICENSED = 0x0231;

    private final Context context;
    private final LicenseCheckConfig config;

    public LicenseChecker(Context context, LicenseCheckConfig config) {
        this.context = context;
        this.config = config;
    }

    /** Asks the licence server about this app; it refuses. */
    public int checkAccess() {
        return NOT_LICENSED;
    }
}
