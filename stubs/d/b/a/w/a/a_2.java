// Stand-in for Box2D BodyDef (d.b.a.w.a.a_2): a = type, b = position, c = angle (radians).
package d.b.a.w.a;

public class a_2 {
    public a_3 a = a_3.StaticBody;
    public final d.b.a.u.n b = new d.b.a.u.n();
    public float c;

    /** BodyType; the order gives Box2D's ints 0, 1, 2 */
    public enum a_3 { StaticBody, KinematicBody, DynamicBody }
}
