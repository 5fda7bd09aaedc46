// Stand-in for libGDX Polygon (d.b.a.u.i): local vertices a, placed at (x, y).
package d.b.a.u;

/**
 * Bounds apply only the position, not libGDX's origin, scale and rotation.
 */
public class i {
    public float[] a;
    public float x, y;

    public i(float[] vertices) { a = vertices; }

    public void setPosition(float px, float py) { x = px; y = py; }

    /** getBoundingRectangle() */
    public m a() {
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int k = 0; k + 1 < a.length; k += 2) {
            minX = Math.min(minX, a[k] + x); maxX = Math.max(maxX, a[k] + x);
            minY = Math.min(minY, a[k + 1] + y); maxY = Math.max(maxY, a[k + 1] + y);
        }
        return a.length < 2 ? new m(x, y, 0, 0) : new m(minX, minY, maxX - minX, maxY - minY);
    }
}
