// Stand-in for libGDX Color (real name): colour d.b.a.r.a_2 with the real-named WHITE e and copy constructor.
package com.badlogic.gdx.graphics;

public class Color extends d.b.a.r.a_2 {
    public static final Color e = new Color(1, 1, 1, 1); // WHITE

    public Color(float r, float g, float b, float a) { super(r, g, b, a); }

    public Color(Color color) { this(color.a, color.b, color.c, color.d_5); }
}
