package app.threading;

/**
 * The lower-case hexadecimal digits, as ASCII bytes.
 */
public final class HexDigits {
    public static final byte[] DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    private HexDigits() {
    }
}
