// Stand-in for libGDX ObjectMap (real name, carrying the short-named API too): open addressing, null key slot =
// empty; size c, keys d_5, values e. d.b.a.y.v extends it.
package com.badlogic.gdx.utils;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Hash map with open addressing and linear probing, where a null key marks an empty slot; unlike
 * libGDX, which hands back one reused iterator, each call to entries, keys or values makes a new
 * walker here, so several can run at once.
 */
@SuppressWarnings("unchecked")
public class ObjectMap<K, V> implements Iterable<ObjectMap.b_2<K, V>> {
    public int c;
    public K[] d_5;
    public Object[] e;
    private final float loadFactor;

    public ObjectMap() { this(51, 0.8f); }

    public ObjectMap(int initialCapacity, float loadFactor) {
        this.loadFactor = loadFactor;
        int size = d.b.a.y.w.k(initialCapacity, loadFactor);
        d_5 = (K[]) new Object[size];
        e = new Object[size];
    }

    public ObjectMap(ObjectMap<? extends K, ? extends V> map) {
        this(map.d_5.length, map.loadFactor);
        for (int k = 0; k < map.d_5.length; k++) if (map.d_5[k] != null) m(map.d_5[k], (V) map.e[k]);
    }

    private int slot(Object key) { return (key.hashCode() * 0x9E3779B9 >>> 1) & (d_5.length - 1); }

    /** locateKey(key): index in d_5/e, or -(insertion slot)-1 */
    public int k(K key) {
        if (key == null) throw new IllegalArgumentException("key cannot be null.");
        for (int k = slot(key); ; k = (k + 1) & (d_5.length - 1)) {
            K other = d_5[k];
            if (other == null) return -(k + 1);
            if (other.equals(key)) return k;
        }
    }

    /** put(key, value): the old value or null */
    public V m(K key, V value) {
        int k = k(key);
        if (k >= 0) {
            V old = (V) e[k];
            e[k] = value;
            return old;
        }
        k = -(k + 1);
        d_5[k] = key;
        e[k] = value;
        if (++c >= d_5.length * loadFactor) o(d_5.length * 2);
        return null;
    }

    public V put(K key, V value) { return m(key, value); }

    /** get(key) */
    public V e(K key) {
        int k = k(key);
        return k < 0 ? null : (V) e[k];
    }

    public V get(K key) { return e(key); }

    public boolean containsKey(K key) { return k(key) >= 0; }

    public V remove(K key) {
        int k = k(key);
        if (k < 0) return null;
        V old = (V) e[k];
        int mask = d_5.length - 1, next = (k + 1) & mask;
        // shift back the entries that follow, so that no lookup stops at the freed slot
        while (d_5[next] != null) {
            int home = slot(d_5[next]);
            if (((next - home) & mask) > ((k - home) & mask)) {
                d_5[k] = d_5[next];
                e[k] = e[next];
                k = next;
            }
            next = (next + 1) & mask;
        }
        d_5[k] = null;
        e[k] = null;
        c--;
        return old;
    }

    /** remove(key) */
    public V n(K key) { return remove(key); }

    public void clear() {
        java.util.Arrays.fill(d_5, null);
        java.util.Arrays.fill(e, null);
        c = 0;
    }

    /** resize(newTableSize) */
    public void o(int newSize) {
        K[] oldKeys = d_5;
        Object[] oldValues = e;
        d_5 = (K[]) new Object[Integer.highestOneBit(Math.max(2, newSize) - 1) << 1];
        e = new Object[d_5.length];
        c = 0;
        for (int k = 0; k < oldKeys.length; k++) if (oldKeys[k] != null) m(oldKeys[k], (V) oldValues[k]);
    }

    /** entries() */
    public a_2<K, V> d() { return new a_2<>(this); }

    /** entries() */
    public a_2<K, V> f_5() { return d(); }

    @Override public Iterator<b_2<K, V>> iterator() { return d(); }

    /** keys() */
    public c_2<K> j() { return new c_2<>(this); }

    /** values() */
    public e_3<V> w() { return values(); }

    public Values<V> values() { return new Values<>(this); }

    @Override public String toString() {
        StringBuilder out = new StringBuilder("{");
        for (b_2<K, V> entry : this) out.append(out.length() > 1 ? ", " : "").append(entry.a).append('=').append(entry.b);
        return out.append('}').toString();
    }

    /** walks the occupied slots of a map */
    abstract static class Walker<T> implements Iterator<T> {
        final ObjectMap<?, ?> map;
        int next = -1;

        Walker(ObjectMap<?, ?> map) { this.map = map; advance(); }

        /**
         * Walker does not override remove, so Iterator.remove throws
         * UnsupportedOperationException, whereas libGDX iterators remove the current entry.
         */
        void advance() { do next++; while (next < map.d_5.length && map.d_5[next] == null); }

        @Override public boolean hasNext() { return next < map.d_5.length; }

        int take() {
            if (!hasNext()) throw new NoSuchElementException();
            int k = next;
            advance();
            return k;
        }
    }

    /** Entry: key a, value b */
    public static class b_2<K, V> {
        public K a;
        public V b;

        @Override public String toString() { return a + "=" + b; }
    }

    /** Entries */
    public static class a_2<K, V> extends Walker<b_2<K, V>> implements Iterable<b_2<K, V>> {
        a_2(ObjectMap<K, V> map) { super(map); }

        @Override public b_2<K, V> next() {
            int k = take();
            // A new entry is made at each step, whereas libGDX refills one shared Entry, so
            // entries kept from earlier steps stay valid here.
            b_2<K, V> entry = new b_2<>();
            entry.a = (K) map.d_5[k];
            entry.b = (V) map.e[k];
            return entry;
        }

        @Override public Iterator<b_2<K, V>> iterator() { return this; }
    }

    /** Keys */
    public static class c_2<K> extends Walker<K> implements Iterable<K> {
        c_2(ObjectMap<K, ?> map) { super(map); }

        @Override public K next() { return (K) map.d_5[take()]; }

        @Override public Iterator<K> iterator() { return this; }

        /** toArray() */
        public d.b.a.y.a_2<K> f() {
            d.b.a.y.a_2<K> out = new d.b.a.y.a_2<>();
            while (hasNext()) out.c(next());
            return out;
        }
    }

    /** Values (short-named face) */
    public static class e_3<V> extends Walker<V> implements Iterable<V> {
        e_3(ObjectMap<?, V> map) { super(map); }

        @Override public V next() { return (V) map.e[take()]; }

        @Override public Iterator<V> iterator() { return this; }

        /** toArray() */
        public d.b.a.y.a_2<V> f() { return toArray(); }

        public Array<V> toArray() {
            Array<V> out = new Array<>();
            while (hasNext()) out.add(next());
            return out;
        }
    }

    public static class Values<V> extends e_3<V> {
        Values(ObjectMap<?, V> map) { super(map); }
    }
}
