// Stand-in for libGDX OrthogonalTiledMapRenderer (d.b.a.t.j.j.b_2): draws nothing.
package d.b.a.t.j.j;

public class b_2 implements d.b.a.y.f_2 {
    public b_2(d.b.a.t.j.b_2 map, d.b.a.r.q.b_2 batch) {}

    /** setView(camera) */
    public void e(d.b.a.r.h_2 camera) {}

    /** render(layers): draws nothing */
    public void c(int[] layers) {}

    /** dispose() */
    @Override
    public void h() {}
}
