// Stand-in for Box2D Shape: a = native address of its geometry in the Native handle table.
package com.badlogic.gdx.physics.box2d;

public abstract class Shape {
    public long a;

    Shape() { a = Native.put(new Native.ShapeState()); }

    public void jniDispose(long shape) { Native.free(shape); }
}
