/*
 * Puts the column into the given map under key, changing the map in place, then returns a new
 * empty HashSet created with capacity i.
 */
package app.data;

public final class MapSetHelper {
    public static java.util.HashSet putAndCreateSet(java.util.HashMap $this$put$iv,
            java.lang.String key,
            androidx.room.util.TableInfo.Column value, int i) {
        $this$put$iv.put(key, value);
        return new java.util.HashSet(i);
    }
}
