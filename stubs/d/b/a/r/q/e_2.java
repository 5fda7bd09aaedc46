// Stand-in for libGDX CpuSpriteBatch (d.b.a.r.q.e_2): a SpriteBatch whose transformed region draw is a no-op.
package d.b.a.r.q;

public class e_2 extends n {
    /** draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation) */
    public void C(p region, float x, float y, float originX, float originY, float width, float height,
                  float scaleX, float scaleY, float rotation) {
        checkDrawing();
    }
}
