package device;

public final class FixedStringProvider implements StringProvider {
    public String countryCode;
    public FixedStringProvider(String str, int mask) {
        countryCode = null;
    }

    /**
     * Returns whatever countryCode currently holds; the constructor sets it to null.
     */
    @Override /* StringProvider */
    public String getCountryCode() {
        String result = countryCode;
        return result;
    }
}
