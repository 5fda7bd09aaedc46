// Stand-in for libGDX ObjectSet (d.b.a.y.w): unordered set of items.
package d.b.a.y;

import java.util.Iterator;
import java.util.LinkedHashSet;

public class w<T> implements Iterable<T> {
    /**
     * Iteration follows insertion order here; libGDX ObjectSet iterates in hash table order.
     */
    private final LinkedHashSet<T> items = new LinkedHashSet<>();

    /** tableSize(capacity, loadFactor): power of two that holds capacity at that load */
    public static int k(int capacity, float loadFactor) {
        int size = Math.max(2, (int) Math.ceil(capacity / loadFactor));
        return Integer.highestOneBit(size - 1) << 1;
    }

    public boolean add(T item) { return items.add(item); }

    @Override public a_2<T> iterator() { return new a_2<>(items.iterator()); }

    /** ObjectSetIterator */
    public static class a_2<T> implements Iterator<T>, Iterable<T> {
        private final Iterator<T> it;

        a_2(Iterator<T> it) { this.it = it; }

        @Override public boolean hasNext() { return it.hasNext(); }

        @Override public T next() { return it.next(); }

        @Override public Iterator<T> iterator() { return this; }
    }
}
