// Stand-in for libGDX scene2d Cell (obfuscated d.b.a.x.a.k.c_2): the actor y of a table cell with its sizes, padding, fill, expand and alignment.
package d.b.a.x.a.k;

import d.b.a.x.a.b_2;

public class c_2 {
    public static final Float N = 1f; // onef
    public static final Integer P = 1; // onei
    public static final Integer S = 16; // Align.right

    public d0 c, d_5, e, f; // minWidth, minHeight, prefWidth, prefHeight
    public d0 j; // spaceLeft
    public d0 m, n, o, p; // padTop, padLeft, padBottom, padRight
    public Float q, r; // fillX, fillY
    public Integer s; // align
    public Integer t, u; // expandX, expandY
    public Integer v = 1; // colspan
    public b_2 y; // actor
    public final x D; // table
    boolean endRow;
    int column, row;

    c_2(x table) { D = table; }

    /** colspan(n) */
    public c_2 a(int colspan) {
        v = colspan;
        return this;
    }

    /** expand() */
    public c_2 c() {
        t = u = P;
        return this;
    }

    /** fill() */
    public c_2 d() {
        q = r = N;
        return this;
    }

    /** height(h): min and preferred */
    public c_2 f(float height) {
        d_5 = f = d0.g_2.b(height);
        return this;
    }

    /** left() */
    public c_2 g() {
        s = s == null ? 8 : (s | 8) & ~16;
        return this;
    }

    /** padBottom(pad) */
    public c_2 i(float pad) {
        o = d0.g_2.b(pad);
        return this;
    }

    /** padLeft(pad) */
    public c_2 j(float pad) {
        n = d0.g_2.b(pad);
        return this;
    }

    /** spaceLeft(space) */
    public c_2 n(float space) {
        j = d0.g_2.b(space);
        return this;
    }

    /** width(w): min and preferred */
    public c_2 o(float width) {
        c = e = d0.g_2.b(width);
        return this;
    }

    /** setActor(actor): the old actor leaves the table, the new one joins it */
    public c_2 l(b_2 actor) {
        if (y != actor) {
            if (y != null && y.d_5 == D) y.U();
            y = actor;
            if (actor != null) D.k0(actor);
        }
        return this;
    }

    static float value(d0 v, b_2 context) { return v == null ? 0 : v.a(context); }

    float prefWidth() {
        float w = e != null ? e.a(y) : y == null ? 0 : f0.prefWidth(y);
        return Math.max(w, value(c, y));
    }

    float prefHeight() {
        float h = f != null ? f.a(y) : y == null ? 0 : f0.prefHeight(y);
        return Math.max(h, value(d_5, y));
    }

    float padLeft() { return value(n, y) + (column > 0 ? value(j, y) : 0); }

    float padRight() { return value(p, y); }

    float padTop() { return value(m, y); }

    float padBottom() { return value(o, y); }
}
