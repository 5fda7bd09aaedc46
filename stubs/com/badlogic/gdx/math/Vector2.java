// Stand-in for libGDX Vector2 (real name, used by the files that kept libGDX's names).
package com.badlogic.gdx.math;

public class Vector2 {
    public float x, y;

    public Vector2() {}

    @Override public String toString() { return "(" + x + "," + y + ")"; }
}
