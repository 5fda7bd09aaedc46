// Stand-in for libGDX MapLayer: j = its objects.
package d.b.a.t;

public class MapLayer {
    public final String name;
    public final g_2 j;

    public MapLayer(String name, g_2 objects) {
        this.name = name;
        j = objects;
    }
}
