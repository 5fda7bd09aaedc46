// Stand-in for libGDX Vector3 (d.b.a.u.o): x = c, y = d_5, z = e.
package d.b.a.u;

public class o {
    public float c, d_5, e;

    public o() {}

    public o(float x, float y, float z) { g(x, y, z); }

    public o g(float x, float y, float z) { c = x; d_5 = y; e = z; return this; }

    @Override public String toString() { return "(" + c + "," + d_5 + "," + e + ")"; }
}
