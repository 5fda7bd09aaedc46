// Stand-in for libGDX scene2d Window (d.b.a.x.a.k.g0): a table with a title label across its top; u0 movable, v0 modal, w0 resizable.
package d.b.a.x.a.k;

public class g0 extends x {
    /**
     * No dragging or resizing here, unlike libGDX Window, which acts on these flags.
     */
    public boolean u0 = true, v0, w0; // isMovable, isModal, isResizable
    final d_2 style;
    final k title;

    public g0(String title, s skin, String styleName) {
        super(skin);
        i_2 = d.b.a.x.a.i.enabled;
        style = skin.e(styleName, d_2.class);
        this.title = new k(title, new k.a_2(style.a, style.b));
        this.title.p0(1);
        k0(this.title);
        Z = d0.g_2.b(this.title.k());
    }

    @Override
    public float f() { return Math.max(super.f(), title.f()); }

    /** a modal window takes the touches that miss everything */
    @Override
    protected d.b.a.x.a.b_2 hit(float x, float y, boolean touchable) {
        d.b.a.x.a.b_2 hit = super.hit(x, y, touchable);
        if (hit == null && v0 && j && (!touchable || i_2 == d.b.a.x.a.i.enabled)) return this;
        return hit;
    }

    @Override
    protected void layout() {
        super.layout();
        title.a0((n - title.f()) / 2, o - title.k());
        title.c0(title.f(), title.k());
    }

    /** WindowStyle: title font a, title colour b, background c */
    public static class d_2 {
        public d.b.a.r.q.c_2 a;
        public d.b.a.r.a_2 b;
        public d.b.a.x.a.l.g_2 c;

        public d_2(d.b.a.r.q.c_2 titleFont, d.b.a.r.a_2 titleFontColor, d.b.a.x.a.l.g_2 background) {
            a = titleFont;
            b = titleFontColor;
            c = background;
        }
    }
}
