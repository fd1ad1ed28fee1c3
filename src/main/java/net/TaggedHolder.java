/*
 * Holds a value whose container type is picked by an integer tag at construction. List-backed
 * holders collect strings through chained append calls, and getProperties reads the same container
 * as config properties.
 */
package net;

import telmeto.remoteconfig.ConfigProperty;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class TaggedHolder {
    public Object value;
    public final int tag;

    @Override
    public String toString() {
        switch (tag) {
            case 20:
                // Tag 20 prints the contained list's elements; other tags use Object's default
                // identity text.
                return ((List<?>) value).toString();
            default:
                return super.toString();
        }
    }

    public TaggedHolder append(Object x) {
        ((List<String>) value).add(String.valueOf(x));
        return this;
    }

    public TaggedHolder appendParam(String name, Object value) {
        ((List<String>) this.value).add(name + "=" + value);
        return this;
    }

    /**
     * Tag 22 gets an insertion-ordered set that drops duplicates. Any other tag gets an ArrayList
     * for append, appendParam and getProperties.
     */
    public TaggedHolder(int tag) {
        this.tag = tag;
        // Tags 3 and 17 start without a value
        switch (tag) {
            case 3:
            case 17:
                break;
            case 22:
                value = new LinkedHashSet<>();
                break;
            default:
                value = new ArrayList<>();
                break;
        }
    }

    public List<ConfigProperty<Object>> getProperties() {
        // Unchecked cast that returns the held list itself, so caller changes affect this holder.
        return ((List<ConfigProperty<Object>>) value);
    }
}
