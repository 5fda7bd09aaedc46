// Stand-in for libGDX Polygon (real name, short member names): local vertices placed at (x, y).
package com.badlogic.gdx.math;

public class Polygon {
    private final float[] local;
    private float x, y;

    public Polygon(float[] vertices) { local = vertices; }

    public void setPosition(float px, float py) { x = px; y = py; }

    /** getTransformedVertices() */
    public float[] b() {
        // Only the position is added here; libGDX also applies origin, scale and rotation.
        float[] out = new float[local.length];
        for (int k = 0; k + 1 < local.length; k += 2) { out[k] = local[k] + x; out[k + 1] = local[k + 1] + y; }
        return out;
    }

    /** getBoundingRectangle() */
    public Rectangle a() {
        float[] v = b();
        if (v.length < 2) return new Rectangle(x, y, 0, 0);
        float minX = v[0], minY = v[1], maxX = v[0], maxY = v[1];
        for (int k = 2; k + 1 < v.length; k += 2) {
            minX = Math.min(minX, v[k]); maxX = Math.max(maxX, v[k]);
            minY = Math.min(minY, v[k + 1]); maxY = Math.max(maxY, v[k + 1]);
        }
        return new Rectangle(minX, minY, maxX - minX, maxY - minY);
    }
}
