// Stand-in for libGDX Array (d.b.a.y.a_2): ordered, growable list; size in d_5.
package d.b.a.y;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class a_2<T> implements Iterable<T> {
    private Object[] items;
    public int d_5;

    public a_2() { items = new Object[16]; }

    public a_2(T[] array) {
        items = array.clone();
        resize(array.length);
    }

    /** keeps the size field(s) in step after each change */
    protected void resize(int size) { d_5 = size; }

    @SuppressWarnings("unchecked")
    public T get(int index) {
        if (index < 0 || index >= d_5) throw new IndexOutOfBoundsException("index " + index + ", size " + d_5);
        return (T) items[index];
    }

    public void c(T value) { s(d_5, value); }

    public void add(T value) { c(value); }

    public void d(T a, T b) { c(a); c(b); }

    public void e(T a, T b, T c3) { c(a); c(b); c(c3); }

    /** insert(index, value) */
    public void s(int index, T value) {
        if (index < 0 || index > d_5) throw new IndexOutOfBoundsException("index " + index + ", size " + d_5);
        if (d_5 == items.length) items = java.util.Arrays.copyOf(items, Math.max(8, d_5 * 7 / 4 + 1));
        System.arraycopy(items, index, items, index + 1, d_5 - index);
        items[index] = value;
        resize(d_5 + 1);
    }

    /** removeIndex(index) */
    public T G(int index) {
        T value = get(index);
        System.arraycopy(items, index + 1, items, index, d_5 - index - 1);
        items[d_5 - 1] = null;
        resize(d_5 - 1);
        return value;
    }

    /** pop() */
    public T B() {
        if (d_5 == 0) throw new IllegalStateException("Array is empty.");
        return G(d_5 - 1);
    }

    /** peek() */
    public T z() {
        if (d_5 == 0) throw new IllegalStateException("Array is empty.");
        return get(d_5 - 1);
    }

    /** random() */
    public T E() { return d_5 == 0 ? null : get((int) (Math.random() * d_5)); }

    /** notEmpty() */
    public boolean y() { return d_5 > 0; }

    /** indexOf(value, identity) */
    public int o(T value, boolean identity) {
        for (int k = 0; k < d_5; k++) {
            Object item = items[k];
            if (identity || value == null ? item == value : value.equals(item)) return k;
        }
        return -1;
    }

    public boolean removeValue(T value, boolean identity) {
        int index = o(value, identity);
        if (index < 0) return false;
        G(index);
        return true;
    }

    /** removeValue(value, identity) under its short name */
    public boolean I(T value, boolean identity) { return removeValue(value, identity); }

    /** contains(value, identity) */
    public boolean l(T value, boolean identity) { return o(value, identity) >= 0; }

    /** toArray(type) */
    @SuppressWarnings("unchecked")
    public <V> V[] O(Class<V> type) {
        V[] out = (V[]) java.lang.reflect.Array.newInstance(type, d_5);
        System.arraycopy(items, 0, out, 0, d_5);
        return out;
    }

    public void clear() {
        java.util.Arrays.fill(items, 0, d_5, null);
        resize(0);
    }

    /**
     * Nested loops over one array work here; libGDX Array reuses its iterators and throws when
     * they are nested.
     */
    @Override
    public b_2<T> iterator() { return new b_2<>(this); }

    @Override
    public String toString() { return java.util.Arrays.toString(java.util.Arrays.copyOf(items, d_5)); }

    /** Array.ArrayIterator: a fresh one for each call of iterator() */
    public static class b_2<T> implements Iterator<T>, Iterable<T> {
        private final a_2<T> array;
        private int next;

        public b_2(a_2<T> array) { this.array = array; }

        @Override public boolean hasNext() { return next < array.d_5; }

        @Override public T next() {
            if (next >= array.d_5) throw new NoSuchElementException(String.valueOf(next));
            return array.get(next++);
        }

        @Override public void remove() { array.G(--next); }

        @Override public Iterator<T> iterator() { return this; }
    }
}
