// Stand-in for libGDX Array (real name): d.b.a.y.a_2 with the real-named API; size mirrors d_5.
package com.badlogic.gdx.utils;

public class Array<T> extends d.b.a.y.a_2<T> {
    public int size;

    public Array() {}

    @Override protected void resize(int newSize) {
        super.resize(newSize);
        size = newSize;
    }

    public void add(T a, T b) { d(a, b); }

    public void addAll(T[] array, int start, int count) {
        for (int k = start; k < start + count; k++) c(array[k]);
    }

    public void addAll(d.b.a.y.a_2<? extends T> array) {
        int n = array.d_5; // a self-add copies the items that were there before
        for (int k = 0; k < n; k++) c(array.get(k));
    }

    public boolean contains(T value, boolean identity) { return l(value, identity); }

    public T pop() { return B(); }

    /** random(): a random item, or null when empty */
    public T random() { return E(); }

    public T removeIndex(int index) { return G(index); }

    /** the items in an array of their most specific common class */
    @SuppressWarnings("unchecked")
    public T[] toArray() {
        // libGDX gives Object[] for an Array made without a type; this stub narrows to the items'
        // class.
        Class<?> type = null;
        for (T item : this) {
            if (item == null) continue;
            if (type == null) type = item.getClass();
            while (!type.isInstance(item)) type = type.getSuperclass();
        }
        return (T[]) O((Class<Object>) (type == null ? Object.class : type));
    }

    @Override public ArrayIterator<T> iterator() { return new ArrayIterator<>(this); }

    public static class ArrayIterator<T> extends d.b.a.y.a_2.b_2<T> {
        public ArrayIterator(Array<T> array) { super(array); }
    }
}
