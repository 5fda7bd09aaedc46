// Stand-in for Box2D RopeJoint: keeps its bodies, anchors and maximum length.
package com.badlogic.gdx.physics.box2d.joints;

import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.World;

public class RopeJoint extends Joint {
    public RopeJoint(World world, long address) { super(world, address); }
}
