/*
 * Wraps a Ragdoll as a Creature walked by one WalkGaitCycle that both legs share, playing "anim1"
 * at the ragdoll's scale. Each update runs the base update and then advances the throw timer only
 * while throwing and not grabbed. setDampingMode either stiffens the eight limb hinges toward
 * fixed angles or starts recovery.
 */
package app.ragdoll;

import app.gait.WalkGaitCycle;
import game.actor.anomaly.Creature;
import game.actor.anomaly.ragdoll.BodyFactory;

public class AnimatedRagdoll extends Creature {
    public AnimatedRagdoll( Ragdoll m,boolean idleMode){
        super(m,m.world);
        setChildOwner(!(idleMode));
        leftGait = new WalkGaitCycle(this);
        rightGait = leftGait;
        pose.setActiveAnimation("anim1");
        range = m.range;
    }
    @Override
    public void update(float delta){
        super.update(delta);

        if (!grabbed) {
            if (throwing) {
                updateThrowTimer();
            }
        }
    }

    @Override
    public boolean isLeaning() {
        return rightArmHinge.readAngle()<leftArmHinge.readAngle();
    }

    @Override
    public void setDampingMode(boolean enable) {
        if(enable) {
            int extraLimit = 5;
            // Arm hinges are stiffened to 5 below BodyFactory's lower limit and elbows to 5 below
            // its upper limit. Hips and knees take the fixed 160 and 185, and every call passes
            // the same 20 and 7.
            float minLimit = BodyFactory.lowerLimitAngle - extraLimit;
            float maxLimit = BodyFactory.upperLimitAngle - extraLimit;
            leftArmHinge.stiffenTo(true,minLimit, 20, 7);
            rightArmHinge.stiffenTo(true,minLimit, 20, 7);
            leftElbowHinge.stiffenTo(true,maxLimit, 20, 7);
            rightElbowHinge.stiffenTo(true,maxLimit, 20, 7);
            leftHipHinge.stiffenTo(true,160, 20, 7);
            rightHipHinge.stiffenTo(true,160, 20, 7);
            leftKneeHinge.stiffenTo(true,185, 20, 7);
            rightKneeHinge.stiffenTo(true,185, 20, 7);
        }else{
            startRecovery();
        }
    }
}
