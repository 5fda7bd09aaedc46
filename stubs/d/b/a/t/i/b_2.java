// Stand-in for libGDX PolygonMapObject (d.b.a.t.i.b_2): c = the polygon as d.b.a.u.i; as the real-named
// PolygonMapObject it holds the same polygon as com.badlogic.gdx.math.Polygon.
package d.b.a.t.i;

public class b_2 extends com.badlogic.gdx.maps.objects.PolygonMapObject {
    public final d.b.a.u.i c;

    public b_2(float[] vertices, float x, float y) {
        super(vertices, x, y);
        c = new d.b.a.u.i(vertices.clone());
        c.setPosition(x, y);
    }
}
