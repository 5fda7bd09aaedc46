// Stand-in for libGDX scene2d Image (d.b.a.x.a.k.h_2): a drawable D sized by its minimum size.
package d.b.a.x.a.k;

import d.b.a.x.a.l.g_2;

public class h_2 extends Widget {
    public g_2 D; // drawable

    public h_2(d.b.a.r.q.p region) { this(region == null ? null : new d.b.a.x.a.l.m(region), d.b.a.y.c0.stretch, 1); }

    /**
     * Ignores scaling and align, unlike libGDX Image.
     */
    public h_2(g_2 drawable, d.b.a.y.c0 scaling, int align) {
        D = drawable;
        c0(f(), k());
    }

    @Override
    public float f() { return D == null ? 0 : D.c(); }

    @Override
    public float k() { return D == null ? 0 : D.b(); }
}
