/*
 * Adds two empty v tables keyed by name, one of actors and one of hinges, to the ragdoll
 * BodyFactory, and joins two Box2D actors with a hinge.
 */
package game.actor.anomaly;

import d.b.a.y.v;

import game.level.GameWorld;
import app.world.entity.BodyFactory;

public class ConstraintLayer extends game.actor.anomaly.ragdoll.BodyFactory {
    public v<String, PhysicsActor> actorsByName;
    public v<String, BodyFactory.HingeBuilder> hingesByName;

    public final BodyFactory.HingeBuilder createJoint(Box2DActor a, Box2DActor b) {
        d.b.a.u.n anchorA = new d.b.a.u.n(a.bodyWidth / 2.0F, 0.0F);
        d.b.a.u.n anchorB = new d.b.a.u.n(-b.bodyWidth / 2.0F, 0.0F);

        // The anchors sit half a bodyWidth right of a's body origin and left of b's, so the bodies
        // meet end to end; the other values go straight to createHinge.
        return world.bodyFactory.createHinge(a.body, b.body, anchorA, anchorB, false, 0.0F, -30.0F, 30.0F, 0.01F, 0.0F);
    }

    public ConstraintLayer(GameWorld session) {
        super(session);
        this.actorsByName = new v<>();
        this.hingesByName = new v<>();
    }
}
