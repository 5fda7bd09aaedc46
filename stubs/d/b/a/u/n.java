// Stand-in for libGDX Vector2 (d.b.a.u.n): x = c, y = d_5.
package d.b.a.u;

public class n {
    public float c, d_5;

    public n() {}

    public n(float x, float y) { c = x; d_5 = y; }

    public n(n v) { this(v.c, v.d_5); }

    /** distance to v */
    public float a(n v) {
        float dx = v.c - c, dy = v.d_5 - d_5;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /** a copy; leaves this vector as it is */
    public n b() { return new n(this); }

    public n d(n v) { c = v.c; d_5 = v.d_5; return this; }

    public n e(n v) { c -= v.c; d_5 -= v.d_5; return this; }

    public n set(float x, float y) { c = x; d_5 = y; return this; }

    @Override public String toString() { return "(" + c + "," + d_5 + ")"; }
}
