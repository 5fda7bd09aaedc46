// Stand-in for Box2D MouseJoint: the world's step pulls body B's grabbed point toward the target.
package com.badlogic.gdx.physics.box2d.joints;

import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.World;

/**
 * Box2D also wakes body B here.
 */
public class MouseJoint extends Joint {
    public MouseJoint(World world, long address) { super(world, address); }

    public void jniSetTarget(long joint, float x, float y) {
        state(joint).targetX = x;
        state(joint).targetY = y;
    }
}
