// Stand-in for libGDX Ellipse (real name).
package com.badlogic.gdx.math;

public class Ellipse {
    public float x, y, width, height;

    public Ellipse(float x, float y, float width, float height) {
        this.x = x; this.y = y; this.width = width; this.height = height;
    }
}
