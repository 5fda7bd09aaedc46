/*
 * A PhysicsActor that adds and overrides nothing, so it behaves as its parent.
 */
package game.actor.anomaly;

public class BasicActor extends PhysicsActor {
}
