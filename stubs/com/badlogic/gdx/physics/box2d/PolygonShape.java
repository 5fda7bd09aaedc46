// Stand-in for Box2D PolygonShape: vertices as x,y pairs in body coordinates.
package com.badlogic.gdx.physics.box2d;

/**
 * Points are kept as given, while libGDX's Box2D turns them into their convex hull and works out
 * the centroid.
 */
public class PolygonShape extends Shape {
    public PolygonShape() {}

    /** set(vertices, offset, len): len counts floats */
    public void jniSet(long shape, float[] vertices, int offset, int len) {
        Native.<Native.ShapeState>get(shape).vertices = java.util.Arrays.copyOfRange(vertices, offset, offset + len);
    }

    public void jniSetAsBox(long shape, float halfWidth, float halfHeight) {
        jniSetAsBox(shape, halfWidth, halfHeight, 0f, 0f, 0f);
    }

    public void jniSetAsBox(long shape, float halfWidth, float halfHeight, float centerX, float centerY, float angle) {
        float cos = (float) Math.cos(angle), sin = (float) Math.sin(angle);
        float[] corners = {-halfWidth, -halfHeight, halfWidth, -halfHeight, halfWidth, halfHeight, -halfWidth, halfHeight};
        float[] out = new float[8];
        for (int k = 0; k < 8; k += 2) {
            out[k] = centerX + cos * corners[k] - sin * corners[k + 1];
            out[k + 1] = centerY + sin * corners[k] + cos * corners[k + 1];
        }
        Native.<Native.ShapeState>get(shape).vertices = out;
    }
}
