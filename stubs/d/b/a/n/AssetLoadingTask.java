// Stand-in for libGDX AssetLoadingTask: the asset b being loaded.
package d.b.a.n;

public class AssetLoadingTask {
    public final a_2 b;

    public AssetLoadingTask(a_2 asset) { b = asset; }
}
