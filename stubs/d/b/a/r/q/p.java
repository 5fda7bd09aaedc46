// Stand-in for libGDX TextureRegion (d.b.a.r.q.p): texture a, region width f and height g.
package d.b.a.r.q;

import d.b.a.r.k;

public class p {
    public k a;
    public int f, g;

    public p() {}

    public p(k texture) {
        a = texture;
        f = texture.v();
        g = texture.p();
    }

    public p(p region) { d(region); }

    /** setRegion(region) */
    public void d(p region) {
        a = region.a;
        f = region.f;
        g = region.g;
    }
}
