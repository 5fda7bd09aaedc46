// Stand-in for Box2D JointDef: b = bodyA, c = bodyB, d_5 = collideConnected.
package d.b.a.w.a;

import com.badlogic.gdx.physics.box2d.Body;

public abstract class JointDef {
    public Body b, c;
    public boolean d_5;
}
