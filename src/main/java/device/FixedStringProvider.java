package device;

public final class FixedStringProvider implements StringProvider {
    public String countryCode;
    public FixedStringProvider(String str, int mask) {
        countryCode = str;
    }

    /**
     * Returns whatever countryCode currently holds; the constructor sets it to the given string.
     */
    @Override /* StringProvider */
    public String getCountryCode() {
        String result = countryCode;
        return result;
    }
}
