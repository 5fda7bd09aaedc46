/*
 * Replaces both the joint targets and the polling. Its four step-update overrides test the same
 * hinges and flags as the base class, but every movingUp and settled test is swapped, so each step
 * ends on the other hinge flag. The start methods aim hinges at Creature's limit constants, each
 * in the opposite toward/away direction to the matching move in RunGaitCycle.
 */
package app.gait;

import app.world.entity.BodyFactory;

import game.actor.anomaly.Creature;

public class WalkGaitCycle extends GaitCycleBase {

    public WalkGaitCycle(Creature launcherState) {
        super(launcherState);
    }

    /**
     * Same flags as the base version, but a hip step ends when leftKneeBody is not settled or
     * leftFootBody is not moving up.
     */
    @Override
    public void updateLeftHipStep() {
        if(rightState.isLeftHipCycleStart && !leftKneeBody.settled) {
            rightState.isLeftHipCycleStart = false;
            rightState.isLeftHipCycleDone = true;
        }
        if(rightState.isRightHipCycleStart && !leftFootBody.movingUp) {
            rightState.isRightHipCycleStart = false;
            rightState.isRightHipCycleDone = true;
        }
    }

    @Override
    public void updateLeftShinStep() {
        // Each leftState flag finishes on the reverse of the base test for the same hinge.
        if(leftState.isLeftHipCycleStart && !leftShinBody.movingUp) {
            leftState.isLeftHipCycleStart = false;
            leftState.isLeftHipCycleDone = true;
        }
        if(leftState.isLeftShinCycleStart && !rightShinBody.settled) {
            leftState.isLeftShinCycleStart = false;
            leftState.isLeftShinCycleDone = true;
        }
        if(leftState.isRightHipCycleStart && !leftHipBody.settled) {
            leftState.isRightHipCycleStart = false;
            leftState.isRightHipCycleDone = true;
        }
        // Push-then-wait with reversed tests. Example: on call 1, movingUp is false, so
        // rotateToward runs and pending becomes true. On call 2, movingUp and settled are both
        // false, so Start is cleared, Done is set and pending is cleared. A call with movingUp
        // true does nothing.
        if(leftState.isRightShinCycleStart && !rightHipBody.movingUp) {
            if(!leftState.isStepFromRightPending) {
                // This is the same call that applyStepForce makes.
                rightHipBody.rotateToward(230, stepSpeed, 30.769232f);
                leftState.isStepFromRightPending = true;
            } else if(!rightHipBody.settled) {//done
                leftState.isRightShinCycleStart = false;
                leftState.isRightShinCycleDone = true;
                leftState.isStepFromRightPending = false;
            }
        }
    }

    @Override
    public void updateRightHipStep() {
        // Reverse tests of the base updateRightHipStep, on rightState.parentState.
        if(rightState.parentState.isLeftHipCycleStart && !leftKneeBody.movingUp) {
            rightState.parentState.isLeftHipCycleStart = false;
            rightState.parentState.isLeftHipCycleDone = true;
        }
        if(rightState.parentState.isRightHipCycleStart && !leftFootBody.settled) {
            rightState.parentState.isRightHipCycleStart = false;
            rightState.parentState.isRightHipCycleDone = true;
        }
    }

    @Override
    public void updateRightShinStep() {
        // Right-leg flags on leftState.parentState, each finished on the reverse of the base test.
        // The left-shin flag uses the push-then-wait scheme on rightShinBody.
        if(leftState.parentState.isLeftHipCycleStart && !leftShinBody.settled) {
            leftState.parentState.isLeftHipCycleStart = false;
            leftState.parentState.isLeftHipCycleDone = true;
        }
        if(leftState.parentState.isRightHipCycleStart && !leftHipBody.movingUp) {
            leftState.parentState.isRightHipCycleStart = false;
            leftState.parentState.isRightHipCycleDone = true;
        }
        if(leftState.parentState.isRightShinCycleStart && !rightHipBody.settled) {
            leftState.parentState.isRightShinCycleStart = false;
            leftState.parentState.isRightShinCycleDone = true;
        }
        if(leftState.parentState.isLeftShinCycleStart && !rightShinBody.movingUp) {
            if(!leftState.parentState.isStepFromLeftPending) {
                rightShinBody.rotateToward(230, stepSpeed, 30.769232f);
                leftState.parentState.isStepFromLeftPending = true;
            } else if(!rightShinBody.settled) {//done
                leftState.parentState.isLeftShinCycleStart = false;
                leftState.parentState.isLeftShinCycleDone = true;
                leftState.parentState.isStepFromLeftPending = false;
            }
        }
    }

    @Override
    public void applyStepForce(BodyFactory.HingeBuilder body) {
        body.rotateToward(230, stepSpeed, 30.769232f);
    }

    @Override
    public void startLeftSwing() {

        // Each rotate is followed by the flag the shin step pairs with that hinge; the last move
        // uses 20f where the others use 40f.
        leftShinBody.rotateAwayFrom(Creature.armLimit, stepSpeed, 40f);
        leftState.isLeftHipCycleStart = true;
        rightShinBody.rotateToward(Creature.neckLimit, stepSpeed, 40f);
        leftState.isLeftShinCycleStart = true;
        leftHipBody.rotateToward(Creature.handLimit, stepSpeed, 40f);
        leftState.isRightHipCycleStart = true;
        rightHipBody.rotateAwayFrom(Creature.tailLimit, stepSpeed, 20f);
        leftState.isRightShinCycleStart = true;
    }

    @Override
    public void startLeftStance() {
        // Raises rightState's flags, and updateLeftHipStep finishes the two hip ones.
        leftFootBody.rotateAwayFrom(Creature.kneeLimit, stepSpeed, 40f);
        rightState.isRightHipCycleStart = true;
        rightFootBody.rotateAwayFrom(Creature.footLimit, stepSpeed, 40f);
        rightState.isRightShinCycleStart = true;
        leftKneeBody.rotateToward(Creature.hipLimit, stepSpeed, 40f);
        rightState.isLeftHipCycleStart = true;
        rightKneeBody.rotateToward(Creature.ankleLimit, stepSpeed, 40f);
        rightState.isLeftShinCycleStart = true;
    }

    @Override
    public void startRightSwing() {
        // Mirror of startLeftStance: each foot takes the matching knee's target and direction, and
        // each knee takes the foot's.
        leftFootBody.rotateToward(Creature.hipLimit, stepSpeed, 40f);
        rightState.parentState.isRightHipCycleStart = true;
        rightFootBody.rotateToward(Creature.ankleLimit, stepSpeed, 40f);
        rightState.parentState.isRightShinCycleStart = true;
        leftKneeBody.rotateAwayFrom(Creature.kneeLimit, stepSpeed, 40f);
        rightState.parentState.isLeftHipCycleStart = true;
        rightKneeBody.rotateAwayFrom(Creature.footLimit, stepSpeed, 40f);
        rightState.parentState.isLeftShinCycleStart = true;
    }

    @Override
    public void startRightStance() {
        // Mirror of startLeftSwing with hips and shins trading targets, e.g. leftHipBody now moves
        // away from armLimit as leftShinBody did.
        leftHipBody.rotateAwayFrom(Creature.armLimit, stepSpeed, 40f);
        leftState.parentState.isRightHipCycleStart = true;
        rightHipBody.rotateToward(Creature.neckLimit, stepSpeed, 40f);
        leftState.parentState.isRightShinCycleStart = true;
        leftShinBody.rotateToward(Creature.handLimit, stepSpeed, 40f);
        leftState.parentState.isLeftHipCycleStart = true;
        rightShinBody.rotateAwayFrom(Creature.tailLimit, stepSpeed, 20f);
        leftState.parentState.isLeftShinCycleStart = true;
    }
}
