// Stand-in for libGDX MathUtils (d.b.a.u.f_2).
package d.b.a.u;

public class f_2 {
    /** clamp(value, min, max) */
    public static float a(float value, float min, float max) { return value < min ? min : value > max ? max : value; }
}
