// Stand-in for libGDX AssetLoadingTask (obfuscated, name d.b.a.n.f_3 chosen here): the asset b being loaded.
package d.b.a.n;

public class f_3 {
    public final a_2 b;

    public f_3(a_2 asset) { b = asset; }
}
