/*
 * Picks a country code from the LabelPair's primary value, then its secondary value, taking the
 * first one that ContextHelper.isNullOrEmpty does not flag, and otherwise falls back to the locale
 * repository's country.
 */
package device;

import eo.Intrinsics;
import app.labels.LabelPair;
import locale.LocaleRepository;
import app.support.ContextHelper;

public final class LocaleCountryProvider implements StringProvider {

    public final LocaleRepository localeRepository;
    public final LabelPair telephonyManager;

    public LocaleCountryProvider(LocaleRepository localeRepository, LabelPair telephonyManager) {
        Intrinsics.g(localeRepository, "localeRepository");
        Intrinsics.g(telephonyManager, "telephonyManager");
        this.localeRepository = localeRepository;
        this.telephonyManager = telephonyManager;
    }

    @Override /* StringProvider */
    public String getCountryCode() {
        String primaryCode = telephonyManager.getPrimary();
        if (!ContextHelper.isNullOrEmpty(primaryCode)) {
            return primaryCode;
        }
        String secondaryCode = telephonyManager.getSecondary();
        if (!ContextHelper.isNullOrEmpty(secondaryCode)) {
            return secondaryCode;
        }
        // Fall back to the locale's country
        String country = localeRepository.getCountry();
        // Only this fallback is lower-cased and is not checked for emptiness; the first two values
        // are returned as given, and a null country gives null.
        return country!=null ? country.toLowerCase() : null;
    }
}
