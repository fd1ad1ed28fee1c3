package no;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (String part) under its R8 name: N = endsWith, X = startsWith; bit 2 of the mask defaults ignoreCase. */
public final class j_2 {

    private j_2() {
    }

    public static boolean N(String string, String suffix, boolean ignoreCase, int mask) {
        return StringsKt.endsWith(string, suffix, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean X(String string, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(string, prefix, (mask & 2) == 0 && ignoreCase);
    }
}
