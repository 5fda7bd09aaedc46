// Stand-in for Box2D JointEdge: a = the other body, b = the joint.
package com.badlogic.gdx.physics.box2d;

public class JointEdge {
    public final Body a;
    public final Joint b;

    public JointEdge(Body other, Joint joint) {
        a = other;
        b = joint;
    }
}
