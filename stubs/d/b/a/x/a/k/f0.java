// Stand-in for libGDX scene2d WidgetGroup (d.b.a.x.a.k.f0): a group that lays its children out whenever the stage validates it.
package d.b.a.x.a.k;

import d.b.a.x.a.b_2;
import d.b.a.x.a.e_2;
import d.b.a.x.a.l.Layout;

public class f0 extends e_2 implements Layout {
    public boolean D; // fillParent

    public f0() {}

    @Override
    public void a() {}

    @Override
    public float f() { return 0; }

    @Override
    public float k() { return 0; }

    /** pack(): preferred size, then layout */
    public void z0() {
        c0(f(), k());
        validate();
    }

    @Override
    protected void validate() {
        if (D && d_5 != null) {
            boolean onRoot = c != null && d_5 == c.e;
            c0(onRoot ? c.c.b : d_5.n, onRoot ? c.c.c : d_5.o);
        }
        // Lays out on every call; libGDX only after an invalidation.
        layout();
        super.validate();
    }

    /** places the children inside this group's size */
    protected void layout() {}

    static float prefWidth(b_2 actor) { return actor instanceof Layout ? ((Layout) actor).f() : actor.n; }

    static float prefHeight(b_2 actor) { return actor instanceof Layout ? ((Layout) actor).k() : actor.o; }
}
