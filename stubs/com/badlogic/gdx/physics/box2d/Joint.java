// Stand-in for Box2D Joint: a = native address, b = owning world; the joint's state lives in the Native handle table.
package com.badlogic.gdx.physics.box2d;

public abstract class Joint {
    public final long a;
    public final World b;
    Body bodyA, bodyB;
    JointEdge edgeA, edgeB;

    protected Joint(World world, long address) {
        b = world;
        a = address;
    }

    /** address of body B */
    public long jniGetBodyB(long joint) { return Native.<Native.JointState>get(joint).addressB; }

    protected static Native.JointState state(long joint) { return Native.get(joint); }
}
