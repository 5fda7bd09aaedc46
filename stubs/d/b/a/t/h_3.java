// Stand-in for libGDX MapLayer (obfuscated; the code never names it): j = its objects.
package d.b.a.t;

public class h_3 {
    public final String name;
    public final g_2 j;

    public h_3(String name, g_2 objects) {
        this.name = name;
        j = objects;
    }
}
