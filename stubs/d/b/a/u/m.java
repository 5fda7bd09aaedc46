// Stand-in for libGDX Rectangle (d.b.a.u.m): x = c, y = d_5, width = e, height = f.
package d.b.a.u;

public class m {
    public float c, d_5, e, f;

    public m(float x, float y, float width, float height) { c = x; d_5 = y; e = width; f = height; }

    /** overlaps(r) */
    public boolean b(m r) { return c < r.c + r.e && c + e > r.c && d_5 < r.d_5 + r.f && d_5 + f > r.d_5; }

    @Override public String toString() { return "[" + c + "," + d_5 + "," + e + "," + f + "]"; }
}
