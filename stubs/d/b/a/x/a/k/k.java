// Stand-in for libGDX scene2d Label (d.b.a.x.a.k.k): text A sized by the style's font metrics; drawn by nobody.
package d.b.a.x.a.k;

import d.b.a.y.j0;

public class k extends Widget {
    public final j0 A = new j0(); // text
    final a_2 style;

    public k(CharSequence text, a_2 style) {
        this.style = style;
        r0(text);
        c0(f(), k());
    }

    /** setAlignment(align) */
    public void p0(int align) {}

    /** setText(text) */
    public void r0(CharSequence text) {
        // A changed text does not invalidate the layout, unlike libGDX Label.
        String value = text == null ? "" : text.toString();
        if (value.contentEquals(A)) return;
        A.setLength(0);
        A.append(value);
    }

    @Override
    public float f() { return style.a == null ? 0 : style.a.textWidth(A); }

    @Override
    public float k() {
        if (style.a == null) return 0;
        int lines = 1;
        for (int i = 0; i < A.d_5; i++) if (A.charAt(i) == '\n') lines++;
        return lines * style.a.lineHeight();
    }

    /** LabelStyle: font a, font colour b */
    public static class a_2 {
        public d.b.a.r.q.c_2 a;
        public d.b.a.r.a_2 b;

        public a_2() {}

        public a_2(d.b.a.r.q.c_2 font, d.b.a.r.a_2 color) {
            a = font;
            b = color;
        }
    }
}
