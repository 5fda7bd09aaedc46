// Stand-in for libGDX scene2d Layout: preferred size f() x k() and invalidate a().
package d.b.a.x.a.l;

/**
 * Far fewer members than libGDX Layout.
 */
public interface Layout {
    /** invalidate() */
    void a();

    /** getPrefWidth() */
    float f();

    /** getPrefHeight() */
    float k();
}
