// Stand-in for libGDX MapObject (d.b.a.t.f_2); it is the real-named MapObject too, so one map serves both names.
package d.b.a.t;

public class f_2 extends com.badlogic.gdx.maps.MapObject {
}
