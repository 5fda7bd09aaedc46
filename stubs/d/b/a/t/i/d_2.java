// Stand-in for libGDX RectangleMapObject (d.b.a.t.i.d_2): c = the rectangle as d.b.a.u.m; as the real-named
// RectangleMapObject it holds the same rectangle as com.badlogic.gdx.math.Rectangle.
package d.b.a.t.i;

public class d_2 extends com.badlogic.gdx.maps.objects.RectangleMapObject {
    public final d.b.a.u.m c;

    public d_2(float x, float y, float width, float height) {
        super(x, y, width, height);
        c = new d.b.a.u.m(x, y, width, height);
    }
}
