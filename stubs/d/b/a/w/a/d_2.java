// Stand-in for Box2D FixtureDef (d.b.a.w.a.d_2): a = shape, b = friction, c = restitution, d = density.
package d.b.a.w.a;

import com.badlogic.gdx.physics.box2d.Shape;

public class d_2 {
    public Shape a;
    public float b = 0.2f, c, d;
}
