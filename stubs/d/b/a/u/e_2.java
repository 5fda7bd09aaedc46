// Stand-in for libGDX Interpolation (d.b.a.u.e_2): apply(t) maps progress 0..1 to 0..1.
package d.b.a.u;

public abstract class e_2 {
    public abstract float apply(float t);

    /** power curve (Pow) */
    public static class d_2 extends e_2 {
        final int power;

        public d_2(int power) { this.power = power; }

        @Override public float apply(float t) {
            if (t <= 0.5f) return (float) Math.pow(t * 2, power) / 2;
            return (float) Math.pow((t - 1) * 2, power) / (power % 2 == 0 ? -2 : 2) + 1;
        }
    }

    static e_2 of(java.util.function.DoubleUnaryOperator f) {
        return new e_2() { @Override public float apply(float t) { return (float) f.applyAsDouble(t); } };
    }

    public static final e_2 c = of(t -> t); // linear
    public static final e_2 g = of(t -> t * t * (3 - 2 * t)); // smooth
    public static final e_2 h = of(t -> 1 - (1 - t) * (1 - t)); // pow2 out
    public static final e_2 i = of(t -> t * t); // pow2 in
    public static final e_2 j = of(t -> Math.sin(t * Math.PI / 2)); // sine out
    public static final e_2 k = of(t -> (1 - Math.cos(t * Math.PI)) / 2); // sine
    public static final d_2 l = new d_2(2); // pow2
    public static final e_2 m = of(t -> 1 - Math.cos(t * Math.PI / 2)); // sine in
    public static final e_2 n = of(t -> 1 - Math.pow(1 - t, 3)); // pow3 out
}
