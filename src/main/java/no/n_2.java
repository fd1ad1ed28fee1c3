package no;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt (CharSequence part) under its R8 name: Z = contains, f0 = indexOf, q0 = split, each
 * with its default mask.
 */
public final class n_2 {

    private n_2() {
    }

    public static boolean Z(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static int f0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static List<String> q0(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }
}
