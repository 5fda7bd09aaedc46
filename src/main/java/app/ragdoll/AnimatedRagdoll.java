package app.ragdoll;

import app.gait.WalkGaitCycle;
import game.actor.anomaly.Creature;
import game.actor.anomaly.ragdoll.BodyFactory;

/**
 * Wraps a built Ragdoll with a walking gait cycle and motor-driven damping.
 */
public class AnimatedRagdoll extends Creature {
    public AnimatedRagdoll( Ragdoll m,boolean idleMode){
        super(m,m.factories);
        // idleMode is passed inverted.
        setChildOwner(!(idleMode));
        currentGaitCycle = new WalkGaitCycle(this);
        gaitCycle = currentGaitCycle;
        pose.setActiveAnimation("anim1");
        range = m.range;
    }
    @Override
    public void update(float delta){
        super.update(delta);

        if (!sound) {
            if (waypoint) {
                updateThrowTimer();
            }
        }
    }

    @Override
    public boolean isLeaning() {
        // Compares the two joints stored in elbowLeftJoint and elbowRightJoint, which buildBody
        // attaches to the hips.
        return elbowLeftJoint.getAngle()<elbowRightJoint.getAngle();
    }

    @Override
    public void setDampingMode(boolean enable) {
        if(enable) {
            int extraLimit = 5;
            // Both targets are 5 below the BodyFactory limits; every motor uses the same 20 and 7.
            float minLimit = BodyFactory.lowerLimitAngle - extraLimit;
            float maxLimit = BodyFactory.upperLimitAngle - extraLimit;
            elbowRightJoint.setMotor(true,minLimit, 20, 7);
            elbowLeftJoint.setMotor(true,minLimit, 20, 7);
            rightHipShinJoint.setMotor(true,maxLimit, 20, 7);
            leftHipShinJoint.setMotor(true,maxLimit, 20, 7);
            shoulderRightJoint.setMotor(true,160, 20, 7);
            shoulderLeftJoint.setMotor(true,160, 20, 7);
            rightShoulderFootJoint.setMotor(true,185, 20, 7);
            leftShoulderFootJoint.setMotor(true,185, 20, 7);
        }else{
            startRecovery();
        }
    }
}
