// Stand-in for libGDX Vector2 (real name, used by the files that kept libGDX's names).
package com.badlogic.gdx.math;

public class Vector2 {
    public float x, y;

    public Vector2() {}

    public Vector2(float x, float y) { this.x = x; this.y = y; }

    /** set(v) */
    public Vector2 d(Vector2 v) { x = v.x; y = v.y; return this; }

    @Override public String toString() { return "(" + x + "," + y + ")"; }
}
