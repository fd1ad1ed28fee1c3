/*
 * Keeps a HashMap from key to linked entry beside the base list, so find and putIfAbsent avoid
 * scanning the list while order and iterator notices still come from it.
 */
package app.collections;

import java.util.HashMap;

public class FastSafeIterableMap<K, V> extends SafeIterableMap<K, V> {
   public HashMap<K, Entry<K, V>> map = new HashMap<>();

   public boolean contains(K key) {
      return this.map.containsKey(key);
   }

   @Override
   public Entry<K, V> find(K key) {
      return this.map.get(key);
   }

   @Override
   public V putIfAbsent(K key, V value) {
      Entry<K, V> entry = this.map.get(key);
      if(entry != null) {
         return entry.value;
      }

      this.map.put(key, this.append(key, value));
      return null;
   }

   @Override
   public V remove(K key) {
      // super.remove locates the entry through this index, so it has to run before the key is
      // dropped from it.
      V value = super.remove(key);
      this.map.remove(key);
      return value;
   }
}
