// Stand-in for libGDX Ellipse (d.b.a.u.c_2): x = c, y = d, width = e, height = f.
package d.b.a.u;

public class c_2 {
    public float c, d, e, f;

    public c_2(float x, float y, float width, float height) { c = x; d = y; e = width; f = height; }
}
