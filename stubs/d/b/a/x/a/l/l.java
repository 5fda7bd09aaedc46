// Stand-in for libGDX scene2d SpriteDrawable (d.b.a.x.a.l.l): a region with its own tint (what Skin tinting makes).
package d.b.a.x.a.l;

import d.b.a.r.q.p;

public class l extends c_2 {
    public final p region;
    public final d.b.a.r.a_2 tint;

    public l(g_2 from, p region, d.b.a.r.a_2 tint) {
        super(from);
        this.region = region;
        this.tint = new d.b.a.r.a_2(tint.a, tint.b, tint.c, tint.d_5);
    }

    public l(l from) { this(from, from.region, from.tint); }
}
