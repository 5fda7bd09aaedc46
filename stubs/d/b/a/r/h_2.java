// Stand-in for libGDX OrthographicCamera (d.b.a.r.h_2, Camera merged in): position, axes, viewport, zoom and frustum; no matrices.
package d.b.a.r;

import d.b.a.u.o;

public class h_2 {
    public final o a = new o(), b = new o(0, 0, -1), c = new o(0, 1, 0); // position, direction, up
    public float j, k; // viewportWidth, viewportHeight
    public final d.b.a.u.d_2 l = new d.b.a.u.d_2(); // frustum
    public float m = 1; // zoom
    public float near = 0, far = 100;

    public h_2() { d(); }

    private float halfWidth() { return j * m / 2; }

    private float halfHeight() { return k * m / 2; }

    /** update(): rebuilds the frustum's six planes for the current position, size, zoom and up vector */
    public void d() {
        float ux = c.c, uy = c.d_5, len = (float) Math.sqrt(ux * ux + uy * uy);
        if (len == 0) { ux = 0; uy = 1; } else { ux /= len; uy /= len; }
        float rx = uy, ry = -ux; // right = direction x up for direction (0,0,-1)
        float alongRight = a.c * rx + a.d_5 * ry, alongUp = a.c * ux + a.d_5 * uy;
        plane(0, 0, 0, -1, a.e - near);           // near
        plane(1, 0, 0, 1, -(a.e - far));          // far
        plane(2, rx, ry, 0, -(alongRight - halfWidth()));  // left
        plane(3, -rx, -ry, 0, alongRight + halfWidth());   // right
        plane(4, -ux, -uy, 0, alongUp + halfHeight());     // top
        plane(5, ux, uy, 0, -(alongUp - halfHeight()));    // bottom
    }

    private void plane(int index, float nx, float ny, float nz, float dist) {
        l.a[index].c.g(nx, ny, nz);
        l.a[index].d = dist;
    }

    /** project(world, viewportX, viewportY, viewportWidth, viewportHeight): world to window coordinates, y up */
    public o a(o v, float vx, float vy, float vw, float vh) {
        float ux = c.c, uy = c.d_5, len = (float) Math.sqrt(ux * ux + uy * uy);
        if (len == 0) { ux = 0; uy = 1; } else { ux /= len; uy /= len; }
        float dx = v.c - a.c, dy = v.d_5 - a.d_5;
        float ndcX = (dx * uy - dy * ux) / halfWidth(), ndcY = (dx * ux + dy * uy) / halfHeight();
        // z is kept as given; libGDX's project returns the window depth.
        return v.g(vx + vw * (ndcX + 1) / 2, vy + vh * (ndcY + 1) / 2, v.e);
    }

    /** window coordinates (y down) to world */
    public o unproject(o v, float vx, float vy, float vw, float vh) {
        float ux = c.c, uy = c.d_5, len = (float) Math.sqrt(ux * ux + uy * uy);
        if (len == 0) { ux = 0; uy = 1; } else { ux /= len; uy /= len; }
        float sx = v.c - vx, sy = screenHeight() - v.d_5 - 1 - vy;
        float ndcX = 2 * sx / vw - 1, ndcY = 2 * sy / vh - 1;
        float along = ndcX * halfWidth(), up = ndcY * halfHeight();
        // z becomes the camera's z whatever v.z was; libGDX maps v.z 0 to the near plane and 1 to
        // the far one.
        return v.g(a.c + along * uy + up * ux, a.d_5 - along * ux + up * uy, a.e);
    }

    /** unproject(screen) over the whole window */
    public o b(o v) {
        return unproject(v, 0, 0, d.b.a.d_2.b.b, d.b.a.d_2.b.c);
    }

    private static float screenHeight() {
        return d.b.a.d_2.b == null ? 0 : d.b.a.d_2.b.c;
    }
}
