// Stand-in for libGDX scene2d TextButton (d.b.a.x.a.k.y): a button holding its Label x0 in one cell.
package d.b.a.x.a.k;

public class y extends b_2 {
    public final k x0; // label

    public y(String text, s skin, String styleName) { this(text, skin.e(styleName, a_2.class)); }

    public y(String text, a_2 style) {
        super(style);
        // Label colour ignores button state, unlike libGDX TextButton.
        x0 = new k(text, new k.a_2(style.d, style.e));
        x0.p0(1);
        B0(x0).c().d();
        c0(f(), k());
    }

    /** TextButtonStyle: font d, colours e (font), f (down), g (other state) */
    public static class a_2 extends b_2.a_2 {
        public d.b.a.r.q.c_2 d;
        public d.b.a.r.a_2 e, f, g;

        public a_2() {}
    }
}
