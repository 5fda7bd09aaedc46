// Stand-in for libGDX SpriteBatch (d.b.a.r.q.n): keeps drawing state and colour; draws nothing.
package d.b.a.r.q;

import d.b.a.r.k;

public class n implements b_2, d.b.a.y.f_2 {
    public boolean drawing;
    public final d.b.a.r.a_2 color = new d.b.a.r.a_2(1, 1, 1, 1);

    /** begin() */
    @Override
    public void c() {
        if (drawing) throw new IllegalStateException("SpriteBatch.end must be called before begin.");
        drawing = true;
    }

    /** end() */
    @Override
    public void f() {
        if (!drawing) throw new IllegalStateException("SpriteBatch.begin must be called before end.");
        drawing = false;
    }

    void checkDrawing() {
        if (!drawing) throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
    }

    /** draw(texture, x, y) */
    public void d(k texture, float x, float y) { checkDrawing(); }

    /** draw(texture, x, y, width, height) */
    public void e(k texture, float x, float y, float width, float height) { checkDrawing(); }

    /** setBlendFunction(src, dst) */
    public void n(int src, int dst) {}

    /** setColor(r, g, b, a) */
    public void p(float r, float g, float b, float a) { color.e(r, g, b, a); }

    /**
     * Nothing is freed here; libGDX SpriteBatch disposes its mesh and any shader it made.
     */
    @Override
    public void h() {}
}
