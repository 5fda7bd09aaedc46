// Stand-in for libGDX EllipseMapObject (d.b.a.t.i.a_2): c = the ellipse as d.b.a.u.c_2; as the real-named
// EllipseMapObject it holds the same ellipse as com.badlogic.gdx.math.Ellipse.
package d.b.a.t.i;

public class a_2 extends com.badlogic.gdx.maps.objects.EllipseMapObject {
    public final d.b.a.u.c_2 c;

    public a_2(float x, float y, float width, float height) {
        super(x, y, width, height);
        c = new d.b.a.u.c_2(x, y, width, height);
    }
}
