// Stand-in for libGDX AssetDescriptor (d.b.a.n.a_2): file name a and asset type.
package d.b.a.n;

public class a_2 {
    public final String a;
    public final Class<?> type;

    public a_2(String fileName, Class<?> type) {
        a = fileName;
        this.type = type;
    }

    @Override public String toString() { return a + " (" + type.getName() + ")"; }
}
