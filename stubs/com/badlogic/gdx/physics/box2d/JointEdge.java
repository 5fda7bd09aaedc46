// Stand-in for Box2D JointEdge: b = the joint.
package com.badlogic.gdx.physics.box2d;

public class JointEdge {
    public final Joint b;

    public JointEdge(Joint joint) { b = joint; }
}
