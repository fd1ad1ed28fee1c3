/*
 * A fixed-capacity circular buffer that keeps the most recent items, overwrites the oldest once it
 * is full, and iterates from oldest to newest. add moves head forward and then writes; size grows
 * until it reaches capacity. clone goes through the copy constructor, which duplicates the array,
 * head and size, so the copy changes independently; the elements themselves are shared, not
 * copied.
 */
package app.prefs.live;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class RingBuffer<T> implements Iterable<T>, Cloneable, KMappedMarker {
    public final Object[] buffer;
    public int head;
    public int size;

    public final void add(T item) {
        // head starts at -1, so the first add writes slot 0. With a capacity of 0, the modulo
        // throws an ArithmeticException.
        head = (head + 1) % buffer.length;
        buffer[head] = item;
        if (size < buffer.length) {
            size++;
        }
    }

    @Override
    public Iterator<T> iterator() {
        final class BufferIterator implements Iterator<T>, KMappedMarker {
            /**
             * Each iterator keeps its own index, so every new iterator starts again at the oldest
             * element.
             */
            private final AtomicInteger index;

            {
                index = new AtomicInteger(0);
            }

            @Override
            public boolean hasNext() {
                return index.get() < size;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T next() {
                int position = index.getAndIncrement();
                int count = size;
                if (count == 0 || position > count || position < 0) {
                    throw new IndexOutOfBoundsException(String.valueOf(position));
                }
                Object[] items = buffer;
                // Once the buffer is full, iteration starts at the oldest element, right after head
                return count == items.length ? (T) items[((count == items.length ? (head + 1) % count : 0) + position) % items.length]
                        : (T) items[position];
            }

            @Override
            public void remove() {
                // Iteration is read-only; removal has to go through the buffer itself, which
                // offers none.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new BufferIterator();
    }

    @Override
    public Object clone() {
        return new RingBuffer<>(this);
    }

    public RingBuffer(int size) {
        buffer = new Object[size];
        head = -1;
    }

    public RingBuffer(RingBuffer<T> buffer) {
        Object[] buf = buffer.buffer;
        this.buffer = Arrays.copyOf(buf, buf.length);
        size = buffer.size;
        head = buffer.head;
    }
}
