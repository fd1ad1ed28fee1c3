package no;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/** kotlin.text.Charsets under its R8 name: a = UTF_8, b = US_ASCII. */
public final class a_2 {

    public static final Charset a = Charsets.UTF_8;
    public static final Charset b = Charsets.US_ASCII;

    private a_2() {
    }
}
