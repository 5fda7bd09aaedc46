// Stand-in for libGDX scene2d Widget: an actor with a preferred size.
package d.b.a.x.a.k;

import d.b.a.x.a.b_2;
import d.b.a.x.a.l.Layout;

public class Widget extends b_2 implements Layout {
    @Override
    public void a() {}

    @Override
    public float f() { return 0; }

    @Override
    public float k() { return 0; }
}
