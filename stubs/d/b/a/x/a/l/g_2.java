// Stand-in for libGDX scene2d Drawable (d.b.a.x.a.l.g_2): sizes only, nothing is drawn.
package d.b.a.x.a.l;

public interface g_2 {
    /** getMinWidth() */
    float c();

    /** getMinHeight() */
    float b();

    /** setMinHeight(height) */
    void e(float height);

    /** setMinWidth(width) */
    void o(float width);

    /** setLeftWidth(width) */
    void f(float width);

    /** setBottomHeight(height) */
    void g(float height);

    /** setRightWidth(width) */
    void k(float width);

    /** setTopHeight(height) */
    void m(float height);
}
