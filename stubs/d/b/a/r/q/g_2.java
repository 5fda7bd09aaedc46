// Stand-in for libGDX NinePatch (d.b.a.r.q.g_2): region, border sizes and colour.
package d.b.a.r.q;

public class g_2 {
    public final p region;
    public final float left, right, top, bottom;
    public final d.b.a.r.a_2 color = new d.b.a.r.a_2(1, 1, 1, 1);

    /**
     * Keeps the region whole; libGDX splits it into nine.
     */
    public g_2(p region, int left, int right, int top, int bottom) {
        this.region = region;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    public g_2(g_2 patch, d.b.a.r.a_2 tint) {
        this(patch.region, (int) patch.left, (int) patch.right, (int) patch.top, (int) patch.bottom);
        color.f(tint);
    }
}
