package app.format;

import java.util.concurrent.ConcurrentHashMap;

import app.ads.StringBuilderFactory;

/**
 * Characters for zero, the positive sign, the negative sign and the decimal point
 * used in formatted numbers.
 * <p>
 * This class is immutable.
 */
public final class DecimalStyle {
    
    /**
     * The standard set of non-localized decimal style symbols.
     * <p>
     * This uses standard ASCII characters for zero, positive, negative and a dot for the decimal point.
     */
    public static final DecimalStyle STANDARD = new DecimalStyle('0', '+', '-', '.');

    static {
        new ConcurrentHashMap<>(16, 0.75f, 2);
    }

    public final char zeroDigit;
    public final char positiveSign;
    public final char negativeSign;
    public final char decimalSeparator;
    
    public DecimalStyle(char zeroChar, char positiveSignChar, char negativeSignChar, char decimalPointChar) {
        this.zeroDigit = zeroChar;
        this.positiveSign = positiveSignChar;
        this.negativeSign = negativeSignChar;
        this.decimalSeparator = decimalPointChar;
    }
    
    // -----------------------------------------------------------------------
    /**
     * Converts the input numeric text to the internationalized form using the zero character.
     *
     * @param str  the text to convert, not null
     * @return the converted text, not null
     */
    public String localize(String str) {
        // A zero of '0' means the digits are already ASCII, so the text is returned unchanged.
        if (zeroDigit == '0') {
            return str;
        }
        // Every char is shifted by the same offset, not only digits. For example, zeroDigit U+0660
        // gives offset 0x630, so '7' becomes U+0667, and '-' and '.' are shifted as well.
        int offset = zeroDigit - '0';
        char[] array = str.toCharArray();
        for (int i = 0; i < array.length; i++) {
            array[i] += offset;
        }
        return new String(array);
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof DecimalStyle) {
            DecimalStyle other = (DecimalStyle) o;
            return (zeroDigit == other.zeroDigit && positiveSign == other.positiveSign &&
            negativeSign == other.negativeSign && decimalSeparator == other.decimalSeparator);
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Equal styles give equal sums, but different orders of the same chars collide. STANDARD
        // sums 48+43+45+46 = 182.
        return zeroDigit + positiveSign + negativeSign + decimalSeparator;
    }
    
    /**
     * A string describing the DecimalStyle.
     *
     * @return a string description, not null
     */
    @Override
    public String toString() {
        return StringBuilderFactory.create("DecimalStyle[")
        .append(zeroDigit)
        .append(positiveSign)
        .append(negativeSign)
        .append(decimalSeparator)
        .append("]").toString();
    }
    
}
