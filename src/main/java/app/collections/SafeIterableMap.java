/*
 * Insertion-ordered map kept as a doubly linked list of entries between head and tail, with size
 * counting them. find scans by key equality, append links at the tail without a duplicate check,
 * and putIfAbsent guards it. Every iterator handed out is registered as a listener. remove
 * notifies them all before unlinking, so each can step past the entry while its links still hold,
 * which lets removal happen during iteration.
 */
package app.collections;

import app.ads.StringBuilderFactory;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
   public Entry<K, V> head;
   /**
    * Live iterators to notify on removal; weak keys let abandoned iterators be collected without
    * unregistering.
    */
   public WeakHashMap<SupportRemove<K, V>, Boolean> listeners;
   public int size;
   public Entry<K, V> tail;

   public SafeIterableMap() {
      this.listeners = new WeakHashMap<>();
      this.size = 0;
   }

   /**
    * Needs equal sizes and pairwise equal entries in list order, so the same pairs inserted in
    * another order compare unequal.
    */
   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      }
      if(!(other instanceof SafeIterableMap)) {
         return false;
      }

      SafeIterableMap otherMap = (SafeIterableMap)other;
      if(this.size != otherMap.size) {
         return false;
      }

      Iterator<Map.Entry<K, V>> iterator = this.iterator();
      Iterator otherIterator = otherMap.iterator();
      while(iterator.hasNext() && otherIterator.hasNext()) {
         Map.Entry<K, V> entry = iterator.next();
         Object otherEntry = otherIterator.next();
         if(entry == null && otherEntry != null || entry != null && !entry.equals(otherEntry)) {
            return false;
         }
      }

      return !iterator.hasNext() && !otherIterator.hasNext();
   }

   /**
    * Links the new entry after the tail, or as head when the list is empty, and returns it so the
    * indexed subclass can store it.
    */
   public Entry<K, V> append(K key, V value) {
      Entry<K, V> entry = new Entry<>(key, value);
      ++this.size;
      Entry<K, V> last = this.tail;
      if(last == null) {
         this.head = entry;
      } else {
         last.next = entry;
         entry.prev = last;
      }

      this.tail = entry;
      return entry;
   }

   /**
    * Compares each stored key's equals with the argument from head onward; the loop variable is
    * null after a full miss, which gives the not-found result.
    */
   public Entry<K, V> find(K key) {
      Entry<K, V> entry;
      for(entry = this.head; entry != null; entry = entry.next) {
         if(entry.key.equals(key)) {
            break;
         }
      }

      return entry;
   }

   /**
    * Sums entry hashes, so order does not matter; maps that differ only in order share a hash,
    * which the hashCode contract allows.
    */
   @Override
   public int hashCode() {
      Iterator<Map.Entry<K, V>> iterator = this.iterator();
      int hash = 0;
      while(iterator.hasNext()) {
         hash += iterator.next().hashCode();
      }

      return hash;
   }

   /**
    * Passes head as the first node to return and tail as the stop; this iterator steps through
    * next links, so iteration runs from the first appended entry to the last.
    */
   @Override
   public Iterator<Map.Entry<K, V>> iterator() {
      DescendingIterator<K, V> iterator = new DescendingIterator<>(this.head, this.tail);
      this.listeners.put(iterator, Boolean.valueOf(false));
      return iterator;
   }

   /**
    * Reads head and next links live, so it also reaches entries appended after it was created.
    */
   public SafeIterableMap<K, V>.IteratorWithAdditions iteratorWithAdditions() {
      IteratorWithAdditions iterator = new IteratorWithAdditions();
      this.listeners.put(iterator, Boolean.valueOf(false));
      return iterator;
   }

   /**
    * Leaves an existing value in place and returns it; otherwise appends and returns null, so a
    * stored null value looks the same as absence.
    */
   public V putIfAbsent(K key, V value) {
      Entry<K, V> entry = this.find(key);
      if(entry != null) {
         return entry.value;
      }

      this.append(key, value);
      return null;
   }

   /**
    * Returns null for an absent key. Listeners run before any link changes because their
    * adjustment steps to neighbours through this entry's own prev and next.
    */
   public V remove(K key) {
      Entry<K, V> entry = this.find(key);
      if(entry == null) {
         return null;
      }

      --this.size;
      if(!this.listeners.isEmpty()) {
         for(SupportRemove<K, V> listener : this.listeners.keySet()) {
            listener.onNodeRemoved(entry);
         }
      }

      Entry<K, V> previous = entry.prev;
      Entry<K, V> following = entry.next;
      if(previous != null) {
         previous.next = following;
      } else {
         this.head = following;
      }

      Entry<K, V> nextEntry = entry.next;
      if(nextEntry != null) {
         nextEntry.prev = previous;
      } else {
         this.tail = previous;
      }

      entry.next = null;
      entry.prev = null;
      return entry.value;
   }

   @Override
   public String toString() {
      StringBuilder builder = StringBuilderFactory.create("[");
      Iterator<Map.Entry<K, V>> iterator = this.iterator();

      while(iterator.hasNext()) {
         builder.append(((Map.Entry)iterator.next()).toString());
         if(iterator.hasNext()) {
            builder.append(", ");
         }
      }

      builder.append("]");
      return builder.toString();
   }

   /**
    * Its advance step, prevNode, follows prev links, so it walks backward from the first node
    * passed toward the second.
    */
   public static class AscendingIterator<K, V> extends NodeIterator<K, V> {
      public AscendingIterator(Entry<K, V> end, Entry<K, V> start) {
         super(end, start);
      }

      @Override
      public Entry<K, V> nextNode(Entry<K, V> entry) {
         return entry.next;
      }

      @Override
      public Entry<K, V> prevNode(Entry<K, V> entry) {
         return entry.prev;
      }
   }

   public static class Entry<K, V> implements Map.Entry<K, V> {
      public final K key;
      public Entry<K, V> next;
      public Entry<K, V> prev;
      public final V value;

      public Entry(K key, V value) {
         this.key = key;
         this.value = value;
      }

      /**
       * Only another Entry with equal key and equal value matches; other Map.Entry types never do.
       */
      @Override
      public boolean equals(Object other) {
         if(other == this) {
            return true;
         }
         if(!(other instanceof Entry)) {
            return false;
         }

         Entry otherEntry = (Entry)other;
         return this.key.equals(otherEntry.key) && this.value.equals(otherEntry.value);
      }

      @Override
      public K getKey() {
         return this.key;
      }

      @Override
      public V getValue() {
         return this.value;
      }

      @Override
      public int hashCode() {
         return this.key.hashCode() ^ this.value.hashCode();
      }

      @Override
      public V setValue(V value) {
         throw new UnsupportedOperationException("An entry modification is not supported");
      }

      @Override
      public String toString() {
         return this.key + "=" + this.value;
      }
   }

   /**
    * Advances with prevNode, which follows next links, so given head then tail it walks forward
    * through the list.
    */
   public static class DescendingIterator<K, V> extends NodeIterator<K, V> {
      public DescendingIterator(Entry<K, V> end, Entry<K, V> start) {
         super(end, start);
      }

      @Override
      public Entry<K, V> nextNode(Entry<K, V> entry) {
         return entry.prev;
      }

      @Override
      public Entry<K, V> prevNode(Entry<K, V> entry) {
         return entry.next;
      }
   }

   /**
    * cursor is the last returned entry; while beforeFirst is set, head is read at the next call
    * rather than when the iterator was created.
    */
   public class IteratorWithAdditions implements Iterator, SupportRemove<K, V> {
      public Entry<K, V> cursor;
      public boolean beforeFirst = true;

      @Override
      public boolean hasNext() {
         boolean result;
         if(this.beforeFirst) {
            if(SafeIterableMap.this.head != null) {
               result = true;
            } else {
               result = false;
            }
         } else {
            Entry<K, V> current = this.cursor;
            if(current != null && current.next != null) {
               result = true;
            } else {
               result = false;
            }
         }

         return result;
      }

      /**
       * When the cursor's entry is removed, step back to its predecessor; with none, reset to
       * beforeFirst so the next call restarts at the current head.
       */
      @Override
      public void onNodeRemoved(Entry<K, V> entry) {
         Entry<K, V> current = this.cursor;
         if(entry == current) {
            this.cursor = current.prev;
            this.beforeFirst = this.cursor == null;
         }

      }

      @Override
      public Object next() {
         Entry<K, V> nextEntry;
         if(this.beforeFirst) {
            this.beforeFirst = false;
            nextEntry = SafeIterableMap.this.head;
         } else {
            Entry<K, V> current = this.cursor;
            if(current != null) {
               nextEntry = current.next;
            } else {
               nextEntry = null;
            }
         }

         this.cursor = nextEntry;
         return nextEntry;
      }
   }

   /**
    * end is the next node to return and start is the last one; each step uses prevNode.
    */
   public abstract static class NodeIterator<K, V> implements Iterator, SupportRemove<K, V> {
      public Entry<K, V> end;
      public Entry<K, V> start;

      public NodeIterator(Entry<K, V> end, Entry<K, V> start) {
         this.start = start;
         this.end = end;
      }

      @Override
      public boolean hasNext() {
         return this.end != null;
      }

      /**
       * Runs before unlinking. Removing the only pending node empties the iterator; removing start
       * moves it with nextNode; removing end moves it on with prevNode unless it was the last.
       */
      @Override
      public void onNodeRemoved(Entry<K, V> entry) {
         if(this.start == entry && entry == this.end) {
            this.end = null;
            this.start = null;
         }

         Entry<K, V> first = this.start;
         if(first == entry) {
            this.start = this.nextNode(first);
         }

         Entry<K, V> current = this.end;
         if(current == entry) {
            Entry<K, V> boundary = this.start;
            this.end = current != boundary && boundary != null ? this.prevNode(current) : null;
         }

      }

      public abstract Entry<K, V> nextNode(Entry<K, V> entry);

      /**
       * Returns end and advances, or clears end once start has been returned so hasNext turns
       * false; head A and tail B give A, then B, then stop.
       */
      @Override
      public Object next() {
         Entry<K, V> current = this.end;
         Entry<K, V> boundary = this.start;
         this.end = current != boundary && boundary != null ? this.prevNode(current) : null;
         return current;
      }

      public abstract Entry<K, V> prevNode(Entry<K, V> entry);
   }

   public interface SupportRemove<K, V> {
      void onNodeRemoved(Entry<K, V> entry);
   }
}
