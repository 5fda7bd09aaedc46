// Stand-in for libGDX ScalingViewport (d.b.a.y.q0.a_2): a world of b x c units shown through camera a
// in the window area d_5, e (x, y from the bottom left), f x g pixels, fitted by the scaling; h is scratch.
package d.b.a.y.q0;

import d.b.a.u.n;
import d.b.a.u.o;
import d.b.a.y.c0;

public class a_2 {
    public final d.b.a.r.h_2 a = new d.b.a.r.h_2();
    public float b, c;
    public float d_5, e, f, g;
    public final o h = new o();
    private final c0 scaling;

    public a_2(c0 scaling, float worldWidth, float worldHeight) {
        this.scaling = scaling;
        b = worldWidth;
        c = worldHeight;
    }

    /** update(screenWidth, screenHeight, centerCamera) */
    public void a(int screenWidth, int screenHeight, boolean centerCamera) {
        n size = scaling.a(b, c, screenWidth, screenHeight);
        f = Math.round(size.c);
        g = Math.round(size.d_5);
        // This is float division, so the window offset can be half a pixel; libGDX divides ints.
        d_5 = (screenWidth - f) / 2;
        e = (screenHeight - g) / 2;
        a.j = b;
        a.k = c;
        if (centerCamera) a.a.g(b / 2, c / 2, 0);
        a.d();
    }
}
