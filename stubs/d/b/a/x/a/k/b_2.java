// Stand-in for libGDX scene2d Button (d.b.a.x.a.k.b_2): a table that toggles its checked state on a click and fires a ChangeEvent; v0 = disabled.
package d.b.a.x.a.k;

import d.b.a.x.a.f_2;
import d.b.a.x.a.g_2;
import d.b.a.x.a.i;

public class b_2 extends x {
    public boolean v0; // isDisabled
    a_2 style;
    boolean checked;

    public b_2(a_2 style) {
        super(null);
        i_2 = i.enabled;
        this.style = style;
        D(new g_2() {
            boolean pressed;

            @Override
            public boolean i(f_2 event, float x, float y, int pointer, int button) {
                // Any button and pointer starts a press here, unlike libGDX's ClickListener, which
                // by default reacts to the left mouse button only.
                if (pressed) return false;
                pressed = true;
                return true;
            }

            @Override
            public void k(f_2 event, float x, float y, int pointer, int button) {
                // The release must fall strictly inside the button's bounds, whereas libGDX also
                // counts a release within a small tap square around the press point.
                if (pressed && x >= 0 && x < n && y >= 0 && y < o && !v0) clicked();
                pressed = false;
            }
        });
        c0(f(), k());
    }

    void clicked() {
        checked = !checked;
        if (fire(new d.b.a.x.a.l.d_2.a_2())) checked = !checked;
    }

    void style(a_2 style) {
        this.style = style;
        a();
    }

    @Override
    public float f() {
        float width = super.f();
        for (d.b.a.x.a.l.g_2 drawable : drawables()) width = Math.max(width, drawable.c());
        return width;
    }

    @Override
    public float k() {
        float height = super.k();
        for (d.b.a.x.a.l.g_2 drawable : drawables()) height = Math.max(height, drawable.b());
        return height;
    }

    private java.util.List<d.b.a.x.a.l.g_2> drawables() {
        java.util.List<d.b.a.x.a.l.g_2> list = new java.util.ArrayList<>();
        if (style != null) for (d.b.a.x.a.l.g_2 drawable : new d.b.a.x.a.l.g_2[] {style.a, style.b, style.c}) if (drawable != null) list.add(drawable);
        return list;
    }

    /** ButtonStyle: up a, down b, third state c */
    public static class a_2 {
        public d.b.a.x.a.l.g_2 a, b, c;

        public a_2() {}
    }
}
