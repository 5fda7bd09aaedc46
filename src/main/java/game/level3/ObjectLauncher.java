package game.level3;

import d.b.a.u.n;
import game.actor.anomaly.PhysicsActor;
import game.level2.ActorFactory;
import game.level2.LevelScreen;

/**
 * Configures the physics properties of actors and hands them to the level.
 */
public class ObjectLauncher
{
    public final LevelScreen level;
    public final ActorFactory worldManager;

    /**
     * Initializes the object launcher.
     *
     * @param level2 the level screen
     * @param worldManager2 actor factory of the level
     */
    public ObjectLauncher(LevelScreen level2, ActorFactory worldManager2)
    {
        level = level2;
        this.worldManager = worldManager2;
    }

    /**
     * Configures an actor's body and sets it spinning.
     *
     * @param actor       the actor to launch
     * @param name        the name for the actor
     * @param type        value stored in the actor's fixture data
     * @param restitution restitution of the body's first fixture
     * @param bounds      source for a new body, or null to keep the current one
     */
    public final void launch(PhysicsActor actor, String name, String type, float restitution, d.b.a.w.a.c_2 bounds)
    {
        // Rebuild the body when bounds are given
        if (bounds != null) actor.createBodyFromBounds(bounds);

        // Configure object properties from the parameters
        actor.fixture.c = type;
        // Only the first fixture's restitution changes; any other fixtures keep theirs.
        actor.getBody().d_5.get(0).jniSetRestitution(actor.getBody().d_5.get(0).b, restitution);
        actor.name = name;

        // Random spin between -3 and 3
        actor.getBody().jniSetAngularVelocity(actor.getBody().a, GameUtils.randomBetween(3, -3));

        // Hand the actor to the level
        level.levelData.levelView.gameViewport.e.k0(actor);
    }

    /**
     * Sets an actor's target position to its body's current position.
     *
     * @param obj the actor to update
     */
    public static void updateBoundsFromBody(PhysicsActor obj)
    {
        // Copy the body position into the target position
        final float bodyX = obj.getBody().e().c;
        final float bodyY = obj.getBody().e().d_5;
        // A new vector is created so the target doesn't follow later body movement.
        final n centerGoalPositionInWorldUnits = new n( bodyX,bodyY);

        obj.targetPos = centerGoalPositionInWorldUnits;
    }
}
