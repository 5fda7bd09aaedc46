// Stand-in for libGDX Color (d.b.a.r.a_2): r, g, b, a in a, b, c, d_5, each clamped to 0..1.
package d.b.a.r;

public class a_2 {
    public static final a_2 e = new a_2(1, 1, 1, 1); // WHITE
    public static final a_2 k = new a_2(0, 0, 0, 0); // CLEAR
    public static final a_2 q = new a_2(0, 1, 1, 1); // CYAN
    public static final a_2 x = new a_2(1, 1, 0, 1); // YELLOW
    public static final a_2 E = new a_2(1, 0, 0, 1); // RED
    public static final a_2 G = new a_2(1, 127 / 255f, 80 / 255f, 1); // CORAL
    public static final a_2 J = new a_2(1, 0, 1, 1); // MAGENTA

    public float a, b, c, d_5;

    public a_2(float r, float g, float b, float a) { e(r, g, b, a); }

    /** set(r, g, b, a) */
    public a_2 e(float r, float g, float b, float a) {
        this.a = r;
        this.b = g;
        this.c = b;
        this.d_5 = a;
        return b();
    }

    /** set(color) */
    public a_2 f(a_2 color) { return e(color.a, color.b, color.c, color.d_5); }

    /** clamp() */
    public a_2 b() {
        a = clamp(a);
        b = clamp(b);
        c = clamp(c);
        d_5 = clamp(d_5);
        return this;
    }

    private static float clamp(float v) { return v < 0 ? 0 : v > 1 ? 1 : v; }

    /** valueOf("rrggbb[aa]"), with or without a leading '#' */
    public static a_2 j(String hex) {
        String h = hex.charAt(0) == '#' ? hex.substring(1) : hex;
        float[] v = {0, 0, 0, 1};
        // Missing pairs stay 0 (alpha 1) here; libGDX throws on fewer than six digits.
        for (int i = 0; i < 4 && i * 2 + 2 <= h.length(); i++) v[i] = Integer.parseInt(h.substring(i * 2, i * 2 + 2), 16) / 255f;
        return new a_2(v[0], v[1], v[2], v[3]);
    }

    @Override
    public String toString() { return "(" + a + "," + b + "," + c + "," + d_5 + ")"; }
}
