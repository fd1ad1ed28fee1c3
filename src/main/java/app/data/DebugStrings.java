package app.data;

import ra.e_2;

public final class DebugStrings {
    /**
     * Joins the four parts in order. A null part appears as "null".
     */
    public static java.lang.String concat(java.lang.String $this$concat,
            e_2 other, java.lang.String str, e_2 table) {
        return $this$concat + other + str + table;
    }
}
