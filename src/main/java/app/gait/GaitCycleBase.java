/*
 * Drives a creature's legs through a repeating step cycle by polling hinge flags once per call. A
 * caller passes move to updateLeftLeg or updateRightLeg. When that leg's isReset flag is set, the
 * hinges are reset and two start methods aim them and raise Start flags in the shared
 * GaitStepState objects. On each call the step-update methods turn a Start flag into its Done flag
 * once the paired hinge's movingUp or settled flag is false. When isLeftStepReady reports
 * everything done, isReset is raised again so the next call restarts the cycle. The start methods
 * and applyStepForce have no base behavior, so subclasses supply the joint targets.
 */
package app.gait;

import game.actor.anomaly.Creature;

import app.world.entity.BodyFactory;

public class GaitCycleBase implements GaitCycleListener {

    public BodyFactory.HingeBuilder leftHipBody, leftShinBody, rightHipBody, rightShinBody, leftFootBody,
            leftKneeBody, rightFootBody, rightKneeBody;
    public float stepSpeed;
    public Creature launcherState;
    public GaitStepState leftState, rightState;

    public GaitCycleBase(Creature launcherState) {
        this.launcherState = launcherState;
        // Field names differ from the hinge names they receive, e.g. leftHipBody gets
        // rightHipHinge and rightHipBody gets rightElbowHinge, so check this table before changing
        // which body a step drives.
        leftHipBody = launcherState.rightHipHinge;
        leftShinBody = launcherState.leftHipHinge;
        rightHipBody = launcherState.rightElbowHinge;
        rightShinBody = launcherState.leftElbowHinge;
        leftFootBody = launcherState.leftArmHinge;
        leftKneeBody = launcherState.rightArmHinge;
        rightFootBody = launcherState.leftKneeHinge;
        rightKneeBody = launcherState.rightKneeHinge;
        // These are the creature's step-state objects, shared and not copied, so flag changes made
        // here show through the creature's fields as long as it keeps the same objects.
        leftState = launcherState.leftStepState;
        rightState = launcherState.rightStepState;
        // Copied once here, so later changes to range are not seen; the subclasses pass it as the
        // second argument of every rotate call.
        stepSpeed = launcherState.range;
        launcherState.isLeaning();
    }

    public void startLeftSwing() {
        throw null;
    }

    public void startLeftStance() {
        throw null;
    }

    public void startRightSwing() {
        throw null;
    }

    public void startRightStance() {
        throw null;
    }

    /**
     * Polls rightState's two hip flags raised by startLeftStance: each Start becomes Done on the
     * first call where its hinge reports the tested flag false, e.g. isLeftHipCycleStart ends once
     * leftKneeBody.movingUp is false.
     */
    public void updateLeftHipStep() {
        if(rightState.isLeftHipCycleStart && !leftKneeBody.movingUp) {
            rightState.isLeftHipCycleStart = false;
            rightState.isLeftHipCycleDone = true;
        }
        if(rightState.isRightHipCycleStart && !leftFootBody.settled) {
            rightState.isRightHipCycleStart = false;
            rightState.isRightHipCycleDone = true;
        }
    }

    /**
     * Polls the four leftState flags raised by startLeftSwing; a flag that is not started is
     * skipped, so once all four are done this call changes nothing.
     */
    public void updateLeftShinStep() {
        if(leftState.isLeftHipCycleStart && !leftShinBody.settled) {
            leftState.isLeftHipCycleStart = false;
            leftState.isLeftHipCycleDone = true;
        }
        if(leftState.isLeftShinCycleStart && !rightShinBody.movingUp) {
            leftState.isLeftShinCycleStart = false;
            leftState.isLeftShinCycleDone = true;
        }
        if(leftState.isRightHipCycleStart && !leftHipBody.movingUp) {
            leftState.isRightHipCycleStart = false;
            leftState.isRightHipCycleDone = true;
        }
        // Two-phase finish: on the first call where rightHipBody is not settled, applyStepForce
        // pushes it once and marks the step pending; a later call completes it once movingUp is
        // false, so completion takes at least two calls. A call where the hinge is settled does
        // neither, and clearing pending lets the next cycle push again.
        if(leftState.isRightShinCycleStart && !rightHipBody.settled) {
            if(!leftState.isStepFromRightPending) {
                applyStepForce(rightHipBody);
                leftState.isStepFromRightPending = true;
            } else if(!rightHipBody.movingUp) {//done
                leftState.isRightShinCycleStart = false;
                leftState.isRightShinCycleDone = true;
                leftState.isStepFromRightPending = false;
            }
        }
    }

    /**
     * Works on rightState.parentState and is the right-leg counterpart of updateLeftHipStep, with
     * the movingUp and settled tests swapped.
     */
    public void updateRightHipStep() {
        if(rightState.parentState.isLeftHipCycleStart && !leftKneeBody.settled) {
            rightState.parentState.isLeftHipCycleStart = false;
            rightState.parentState.isLeftHipCycleDone = true;
        }
        if(rightState.parentState.isRightHipCycleStart && !leftFootBody.movingUp) {
            rightState.parentState.isRightHipCycleStart = false;
            rightState.parentState.isRightHipCycleDone = true;
        }
    }

    /**
     * Right-leg counterpart of updateLeftShinStep, acting on leftState.parentState. Here the
     * left-shin flag gets the two-phase push on rightShinBody and the other three finish on a
     * single test.
     */
    public void updateRightShinStep() {
        if(leftState.parentState.isRightShinCycleStart && !rightHipBody.movingUp) {
            leftState.parentState.isRightShinCycleStart = false;
            leftState.parentState.isRightShinCycleDone = true;
        }
        if(leftState.parentState.isLeftHipCycleStart && !leftShinBody.movingUp) {
            leftState.parentState.isLeftHipCycleStart = false;
            leftState.parentState.isLeftHipCycleDone = true;
        }
        if(leftState.parentState.isRightHipCycleStart && !leftHipBody.settled) {
            leftState.parentState.isRightHipCycleStart = false;
            leftState.parentState.isRightHipCycleDone = true;
        }
        // Same push-then-wait scheme as above, with isStepFromLeftPending as its marker.
        if(leftState.parentState.isLeftShinCycleStart && !rightShinBody.settled) {
            if(!leftState.parentState.isStepFromLeftPending) {
                applyStepForce(rightShinBody);
                leftState.parentState.isStepFromLeftPending = true;
            } else if(!rightShinBody.movingUp) {//done
                leftState.parentState.isLeftShinCycleStart = false;
                leftState.parentState.isLeftShinCycleDone = true;
                leftState.parentState.isStepFromLeftPending = false;
            }
        }
    }

    public void applyStepForce(BodyFactory.HingeBuilder body) {
        throw null;
    }

    /**
     * Walks the creature's hinges list and gives setMotor(150000f, 0) to each hinge whose
     * movingUp, settled and hasTarget are all false; it repeats on every leg update with move set.
     */
    public final void stopIdleBodies() {
        for(BodyFactory.HingeBuilder body : launcherState.hinges) {
            if(!body.movingUp && !body.settled && !body.hasTarget) {
                body.setMotor(150000f, 0);
            }
        }
    }

    /**
     * Advances the left-leg cycle by one call. With move false it returns at once, so neither the
     * step polling nor stopIdleBodies runs.
     */
    public final void updateLeftLeg(boolean move) {
        if(move) {
            // Each body group is reset just before the start method that drives that same group:
            // hips and shins before startLeftSwing, and knees, feet and spine before
            // startLeftStance.
            if (leftState.isReset) {
                leftState.isStepFromLeftDone = false;
                leftState.isReset = false;
                releaseLeftBodies();
                startLeftSwing();
                rightState.isStepFromLeftDone = false;
                rightState.isReset = false;
                releaseRightBodies();
                startLeftStance();
            }
            // Also polled right after a restart, so a body whose tested flag is already false
            // finishes its step in the same call.
            updateLeftShinStep();
            updateLeftHipStep();
            // Only leftState is checked, e.g. all eight of its flags finished gives true, and the
            // next call with move set restarts the cycle.
            if (leftState.isLeftStepReady()) {
                leftState.isReset = true;
                leftState.isStepFromLeftDone = true;
                // Also raises the reset flag on rightState's parent, just as updateRightLeg's
                // completion raises rightState.isReset.
                rightState.parentState.isReset = true;
            }
            // Runs last, so it sees the hinge flags as the start and polling calls of this call
            // left them.
            stopIdleBodies();
        }
    }

    /**
     * Right-leg twin of updateLeftLeg. It tests and clears leftState.parentState.isReset, runs
     * startRightStance after hips and shins are reset, and runs startRightSwing after knees, feet
     * and spine are reset.
     */
    public final void updateRightLeg(boolean move) {
        if(move) {
            if (leftState.parentState.isReset) {
                leftState.parentState.isStepFromRightDone = false;
                leftState.parentState.isReset = false;
                releaseLeftBodies();
                startRightStance();
                rightState.parentState.isStepFromRightDone = false;
                rightState.parentState.isReset = false;
                releaseRightBodies();
                startRightSwing();
            }
            updateRightShinStep();
            updateRightHipStep();
            if (leftState.parentState.isLeftStepReady()) {
                leftState.parentState.isReset = true;
                leftState.parentState.isStepFromRightDone = true;
                rightState.isReset = true;
            }
            stopIdleBodies();
        }
    }

    /**
     * Resets the four bodies that startLeftSwing and startRightStance both drive.
     */
    public void releaseLeftBodies() {
        leftShinBody.reset();
        rightShinBody.reset();
        leftHipBody.reset();
        rightHipBody.reset();
    }

    /**
     * Releases every body the gait drives, so a fallen creature's limbs go back to their resting
     * motors.
     */
    public final void resetPose() {
        releaseLeftBodies();
        releaseRightBodies();
    }

    /**
     * Resets the four bodies that startLeftStance and startRightSwing drive, plus the spine hinge,
     * which no start method in RunGaitCycle or WalkGaitCycle aims.
     */
    public void releaseRightBodies() {
        leftKneeBody.reset();
        rightKneeBody.reset();
        leftFootBody.reset();
        rightFootBody.reset();
        launcherState.spineHinge.reset();
    }
}
