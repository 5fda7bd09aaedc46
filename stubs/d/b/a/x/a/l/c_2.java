// Stand-in for libGDX scene2d BaseDrawable (d.b.a.x.a.l.c_2): border sizes (left width in b) and minimum size.
package d.b.a.x.a.l;

public class c_2 implements g_2 {
    public float b; // left width
    public float rightWidth, topHeight, bottomHeight, minWidth, minHeight;

    public c_2() {}

    public c_2(g_2 from) {
        // Borders are copied only from another c_2 and other drawables leave them at zero, whereas
        // libGDX BaseDrawable reads all four from any Drawable through its getters.
        if (from instanceof c_2) {
            c_2 base = (c_2) from;
            b = base.b;
            rightWidth = base.rightWidth;
            topHeight = base.topHeight;
            bottomHeight = base.bottomHeight;
        }
        minWidth = from.c();
        minHeight = from.b();
    }

    @Override
    public float c() { return minWidth; }

    @Override
    public float b() { return minHeight; }

    @Override
    public void e(float height) { minHeight = height; }

    @Override
    public void o(float width) { minWidth = width; }

    @Override
    public void f(float width) { b = width; }

    @Override
    public void g(float height) { bottomHeight = height; }

    @Override
    public void k(float width) { rightWidth = width; }

    @Override
    public void m(float height) { topHeight = height; }
}
