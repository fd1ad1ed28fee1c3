/*
 * Joins a string, a TableInfo, another string and a second TableInfo into one string, in argument
 * order.
 */
package app.data;

import androidx.room.util.TableInfo;

public final class DebugStrings {
    public static java.lang.String concat(java.lang.String $this$concat,
            TableInfo other, java.lang.String str, TableInfo table) {
        return $this$concat + other + str + table;
    }
}
