// Stand-in for box2dlights RayHandler (c.g_2): c = ambient light colour; c() removes all lights, h() disposes.
package c;

public class g_2 extends box2dlights.RayHandler implements d.b.a.y.f_2 {
    public final d.b.a.r.a_2 c = new d.b.a.r.a_2(0f, 0f, 0f, 0f);

    public g_2(com.badlogic.gdx.physics.box2d.World world) { super(world); }

    /** removeAll() */
    public void c() { lights.clear(); }

    /** dispose() */
    @Override
    public void h() { lights.clear(); }
}
