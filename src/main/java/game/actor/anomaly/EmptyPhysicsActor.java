/*
 * A PhysicsActor with no body: getBody returns null, and removeFromParent always throws a
 * NullPointerException.
 */
package game.actor.anomaly;

import com.badlogic.gdx.physics.box2d.Body;

public class EmptyPhysicsActor extends PhysicsActor {

    @Override
    public void removeFromParent() {
        throw null;
    }

    @Override
    public Body getBody() {
        return null;
    }
}
