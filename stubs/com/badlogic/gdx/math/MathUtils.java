// Stand-in for libGDX MathUtils (real name); clamp a(..) comes from d.b.a.u.f_2.
package com.badlogic.gdx.math;

/**
 * cosDeg and sinDeg here are exact; libGDX's come from a lookup table.
 */
public class MathUtils extends d.b.a.u.f_2 {
    /** cosDeg */
    public static float b(float degrees) { return (float) Math.cos(Math.toRadians(degrees)); }

    /** sinDeg */
    public static float g(float degrees) { return (float) Math.sin(Math.toRadians(degrees)); }
}
