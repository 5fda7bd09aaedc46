// Stand-in for libGDX scene2d Layout (free name d.b.a.x.a.l.i): preferred size f() x k() and invalidate a().
package d.b.a.x.a.l;

public interface i {
    /** invalidate() */
    void a();

    /** getPrefWidth() */
    float f();

    /** getPrefHeight() */
    float k();
}
