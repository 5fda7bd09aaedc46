// Stand-in for libGDX scene2d ProgressBar (d.b.a.x.a.k.m): value B in a stepped range; a change fires a ChangeEvent.
package d.b.a.x.a.k;

public class m extends Widget {
    public float B; // value
    public float F; // animateDuration
    float min, max;
    final float step;
    final boolean vertical;
    final a_2 style;

    /**
     * No check that min is at most max or that step is above zero; libGDX ProgressBar throws for
     * either.
     */
    public m(float min, float max, float step, boolean vertical, a_2 style) {
        this.min = min;
        this.max = max;
        this.step = step;
        this.vertical = vertical;
        this.style = style;
        B = min;
        c0(f(), k());
    }

    /** getStyle() */
    public a_2 s0() { return style; }

    /** setValue(value): rounded to the step and clamped; false when unchanged or the change was cancelled */
    public boolean v0(float value) {
        if (step > 0) value = Math.round(value / step) * step;
        value = Math.max(min, Math.min(max, value));
        float old = B;
        if (value == old) return false;
        B = value;
        if (fire(new d.b.a.x.a.l.d_2.a_2())) {
            B = old;
            return false;
        }
        return true;
    }

    /** setRange(min, max) */
    public void u0(float min, float max) {
        this.min = min;
        this.max = max;
        if (B < min) v0(min);
        else if (B > max) v0(max);
    }

    private float thickness() {
        float size = 0;
        for (d.b.a.x.a.l.g_2 drawable : new d.b.a.x.a.l.g_2[] {style.a, style.b})
            if (drawable != null) size = Math.max(size, vertical ? drawable.c() : drawable.b());
        return size;
    }

    @Override
    public float f() { return vertical ? thickness() : 140; }

    @Override
    public float k() { return vertical ? 140 : thickness(); }

    /** ProgressBarStyle: background a, knob b, knobBefore c, knobAfter d */
    public static class a_2 {
        public d.b.a.x.a.l.c_2 a, c;
        public d.b.a.x.a.l.g_2 b, d;

        public a_2() {}
    }
}
