// Stand-in for libGDX Polyline (real name, short field names): local a, transformed b, position c/d, dirty e.
package com.badlogic.gdx.math;

public class Polyline {
    public float[] a, b;
    public float c, d;
    public boolean e = true;

    public Polyline(float[] vertices) { a = vertices; }

    public void setPosition(float x, float y) { c = x; d = y; e = true; }
}
