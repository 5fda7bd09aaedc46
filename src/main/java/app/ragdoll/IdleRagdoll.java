/*
 * Wraps a Ragdoll as a Creature run by one RunGaitCycle that both legs share, playing "anim1" at
 * the ragdoll's scale. inverseMode both drops child ownership and starts the creature grabbed, so
 * update does not advance the throw timer until grabbed is cleared.
 */
package app.ragdoll;

import app.gait.RunGaitCycle;
import game.actor.anomaly.Creature;
import game.level3.GameUtils;

public class IdleRagdoll extends Creature {
    public IdleRagdoll(Ragdoll m, boolean inverseMode) {
        super(m, m.world);
        GameUtils.randomBetween(4.0f, 10.0f);
        setChildOwner(!(inverseMode));
        leftGait = new RunGaitCycle(this);
        rightGait = leftGait;
        pose.setActiveAnimation("anim1");
        range = m.range;
        grabbed = inverseMode;
    }

    @Override
    public void update(float deltaInSeconds) {
        super.update(deltaInSeconds);
        if (!grabbed) {
            if (throwing) {
                updateThrowTimer();
            }
        }
    }
}
