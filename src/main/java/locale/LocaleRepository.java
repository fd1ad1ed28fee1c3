package locale;

/** The locale's country, the fallback of device.LocaleCountryProvider. */
public interface LocaleRepository {
    String getCountry();
}
