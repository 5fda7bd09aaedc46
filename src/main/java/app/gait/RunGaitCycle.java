/*
 * Uses the base class's polling unchanged and supplies only the joint targets. Each start method
 * aims four hinges at fixed numeric targets, passing stepSpeed and 40f, or 20f for the last hinge
 * of the left swing and the right stance. Each rotate call is followed by the Start flag that the
 * base polling pairs with that hinge.
 */
package app.gait;

import app.world.entity.BodyFactory;

import game.actor.anomaly.Creature;

public class RunGaitCycle extends GaitCycleBase {

    public RunGaitCycle(Creature launcherState) {
        super(launcherState);
    }

    @Override
    public void applyStepForce(BodyFactory.HingeBuilder body) {
        // Push used by the base shin steps; unlike the start moves it turns away from 130 with
        // 10f.
        body.rotateAwayFrom(130, stepSpeed, 10f);
    }

    @Override
    public void startLeftSwing() {
        // Each rotate is followed by the flag that base updateLeftShinStep pairs with that hinge,
        // e.g. leftShinBody with isLeftHipCycleStart.
        leftShinBody.rotateToward(260, stepSpeed, 40f);
        leftState.isLeftHipCycleStart = true;
        rightShinBody.rotateAwayFrom(180, stepSpeed, 40f);
        leftState.isLeftShinCycleStart = true;
        leftHipBody.rotateAwayFrom(310, stepSpeed, 40f);
        leftState.isRightHipCycleStart = true;
        rightHipBody.rotateToward(100, stepSpeed, 20f);
        leftState.isRightShinCycleStart = true;
    }

    @Override
    public void startLeftStance() {
        // Same pairing for updateLeftHipStep on rightState: leftFootBody with
        // isRightHipCycleStart, and leftKneeBody with isLeftHipCycleStart.
        leftFootBody.rotateToward(250, stepSpeed, 40f);
        rightState.isRightHipCycleStart = true;
        rightFootBody.rotateToward(200, stepSpeed, 40f);
        rightState.isRightShinCycleStart = true;
        leftKneeBody.rotateAwayFrom(285, stepSpeed, 40f);
        rightState.isLeftHipCycleStart = true;
        rightKneeBody.rotateAwayFrom(220, stepSpeed, 40f);
        rightState.isLeftShinCycleStart = true;
    }

    @Override
    public void startRightSwing() {
        // Mirror of startLeftStance, with feet and knees trading targets and directions, e.g.
        // leftFootBody goes away from 285 as leftKneeBody did there.
        leftFootBody.rotateAwayFrom(285, stepSpeed, 40f);
        rightState.parentState.isRightHipCycleStart = true;
        rightFootBody.rotateAwayFrom(220, stepSpeed, 40f);
        rightState.parentState.isRightShinCycleStart = true;
        leftKneeBody.rotateToward(250, stepSpeed, 40f);
        rightState.parentState.isLeftHipCycleStart = true;
        rightKneeBody.rotateToward(200, stepSpeed, 40f);
        rightState.parentState.isLeftShinCycleStart = true;
    }

    @Override
    public void startRightStance() {
        // Mirror of startLeftSwing with hips and shins swapped: leftHipBody takes the toward-260
        // move, and rightShinBody the 20f toward-100 one.
        leftHipBody.rotateToward(260, stepSpeed, 40f);
        leftState.parentState.isRightHipCycleStart = true;
        rightHipBody.rotateAwayFrom(180, stepSpeed, 40f);
        leftState.parentState.isRightShinCycleStart = true;
        leftShinBody.rotateAwayFrom(310, stepSpeed, 40f);
        leftState.parentState.isLeftHipCycleStart = true;
        rightShinBody.rotateToward(100, stepSpeed, 20f);
        leftState.parentState.isLeftShinCycleStart = true;
    }
}
