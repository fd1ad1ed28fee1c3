package b9;

import androidx.collection.ArrayMap;

/**
 * ArrayMap with the index accessors the DAO code uses: h reads the key and m the value at an index.
 */
public class a_2<K, V> extends ArrayMap<K, V> {
    public a_2() {
        super();
    }

    public a_2(int capacity) {
        super(capacity);
    }

    public K h(int index) {
        return keyAt(index);
    }

    public V m(int index) {
        return valueAt(index);
    }
}
