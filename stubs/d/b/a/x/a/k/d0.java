// Stand-in for libGDX scene2d Value (d.b.a.x.a.k.d0), with Value.Fixed g_2.
package d.b.a.x.a.k;

import d.b.a.x.a.b_2;

public abstract class d0 {
    /** get(context) */
    public abstract float a(b_2 context);

    /** Value.Fixed */
    public static class g_2 extends d0 {
        static final g_2 zero = new g_2(0);
        private final float value;

        public g_2(float value) { this.value = value; }

        /** valueOf(value) */
        public static g_2 b(float value) { return value == 0 ? zero : new g_2(value); }

        @Override
        public float a(b_2 context) { return value; }
    }
}
