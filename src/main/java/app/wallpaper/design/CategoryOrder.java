/*
 * Holds a map from category name to integer position and gives it value semantics. Two instances
 * are equal when their maps are equal by Map.equals. The hash is the map's own hash code, and 0
 * when the map is null.
 */
package app.wallpaper.design;

import kotlin.jvm.internal.Intrinsics;

import app.ads.StringBuilderFactory;

import java.util.Map;

public final class CategoryOrder {
    public final Map<String, Integer> orderMap;

    public CategoryOrder(Map<String, Integer> orderMap) {
        this.orderMap = orderMap;
    }

    public String toString() {
        StringBuilder sb = StringBuilderFactory.create("CategoryOrder(orderMap=");
        sb.append(this.orderMap);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        Map<String, Integer> map = this.orderMap;
        // A null map hashes to 0, so an instance with a null map and one with an empty map (hash
        // 0) collide, but equals still tells them apart.
        return map != null ? map.hashCode() : 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CategoryOrder) {
            // Intrinsics.areEqual is null-safe, so two instances that both hold a null map are
            // equal.
            return Intrinsics.areEqual(this.orderMap, ((CategoryOrder) obj).orderMap);
        }
        return false;
    }
}
