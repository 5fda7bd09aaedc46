// Stand-in for libGDX LongMap: values by long key.
package d.b.a.y;

import java.util.HashMap;

public class LongMap<V> {
    private final HashMap<Long, V> map = new HashMap<>();

    /** get(key) */
    public V d(long key) { return map.get(key); }

    /** put(key, value) */
    public V j(long key, V value) { return map.put(key, value); }

    public V remove(long key) { return map.remove(key); }
}
