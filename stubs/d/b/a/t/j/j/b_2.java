// Stand-in for libGDX OrthogonalTiledMapRenderer (obfuscated d.b.a.t.j.j.b_2): keeps its map, batch and view; draws nothing.
package d.b.a.t.j.j;

public class b_2 implements d.b.a.y.f_2 {
    protected final d.b.a.t.j.b_2 map;
    protected final d.b.a.r.q.b_2 batch;
    protected d.b.a.r.h_2 camera;

    public b_2(d.b.a.t.j.b_2 map, d.b.a.r.q.b_2 batch) {
        this.map = map;
        this.batch = batch;
    }

    /** setView(camera) */
    public void e(d.b.a.r.h_2 camera) { this.camera = camera; }

    /** render(layers): draws nothing */
    public void c(int[] layers) {}

    /** dispose() */
    @Override
    public void h() {}
}
