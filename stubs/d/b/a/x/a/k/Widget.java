// Stand-in for libGDX scene2d Widget (obfuscated d.b.a.x.a.k.e0): an actor with a preferred size.
package d.b.a.x.a.k;

import d.b.a.x.a.b_2;
import d.b.a.x.a.l.i;

public class e0 extends b_2 implements i {
    @Override
    public void a() {}

    @Override
    public float f() { return 0; }

    @Override
    public float k() { return 0; }
}
