package app.locale;

/** Gives the country the app should assume for the user. */
public interface CountryResolver {
    String resolveCountry();
}
