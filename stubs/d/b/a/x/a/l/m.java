// Stand-in for libGDX scene2d TextureRegionDrawable (d.b.a.x.a.l.m): a region sized by its region.
package d.b.a.x.a.l;

import d.b.a.r.q.p;

public class m extends c_2 {
    public final p region;

    public m(p region) {
        this.region = region;
        if (region != null) {
            minWidth = region.f;
            minHeight = region.g;
        }
    }

    public m(d.b.a.r.k texture) { this(new p(texture)); }

    public m(m from) {
        super(from);
        region = from.region;
    }
}
