// Stand-in for libGDX ObjectMap (d.b.a.y.v); the map itself is com.badlogic.gdx.utils.ObjectMap.
package d.b.a.y;

public class v<K, V> extends com.badlogic.gdx.utils.ObjectMap<K, V> {
    public v() {}

    public v(int initialCapacity, float loadFactor) { super(initialCapacity, loadFactor); }
}
