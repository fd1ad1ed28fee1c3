package app.labels;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The device's country codes as the telephony service reports them: primary is the SIM's
 * country, secondary the network's. Either is null when there is no telephony service.
 */
public final class TelephonyCountryLabels implements LabelPair {
    private final TelephonyManager telephonyManager;

    public TelephonyCountryLabels(Context context) {
        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @Override
    public String getPrimary() {
        return telephonyManager != null ? telephonyManager.getSimCountryIso() : null;
    }

    @Override
    public String getSecondary() {
        return telephonyManager != null ? telephonyManager.getNetworkCountryIso() : null;
    }
}
