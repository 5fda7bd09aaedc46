// Stand-in for Box2D RevoluteJoint: keeps limits and motor; the angle is body B's angle less body A's and the reference.
package com.badlogic.gdx.physics.box2d.joints;

import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.World;

public class RevoluteJoint extends Joint {
    public RevoluteJoint(World world, long address) { super(world, address); }

    /** getLowerLimit() */
    public float a() { return state(a).lower; }

    /** getMotorSpeed() */
    public float b() { return jniGetMotorSpeed(a); }

    /** getUpperLimit() */
    public float c() { return state(a).upper; }

    public float jniGetJointAngle(long joint) { return state(joint).angle(); }

    /** enableLimit(flag): limits are not applied here, so only the handle is checked */
    public void jniEnableLimit(long joint, boolean enable) { state(joint); }

    /**
     * Unlike Box2D, this neither checks lower <= upper nor wakes the bodies.
     */
    public void jniSetLimits(long joint, float lower, float upper) {
        state(joint).lower = lower;
        state(joint).upper = upper;
    }

    /** setMaxMotorTorque(torque): motors are not applied here, so only the handle is checked */
    public void jniSetMaxMotorTorque(long joint, float torque) { state(joint); }

    public void jniSetMotorSpeed(long joint, float speed) { state(joint).motorSpeed = speed; }

    public float jniGetMotorSpeed(long joint) { return state(joint).motorSpeed; }
}
