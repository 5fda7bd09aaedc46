// Stand-in for Box2D CircleShape: a circle around the body origin.
package com.badlogic.gdx.physics.box2d;

public class CircleShape extends Shape {
    public CircleShape() {}

    public void jniSetRadius(long shape, float radius) {
        Native.ShapeState s = Native.get(shape);
        s.radius = radius;
        s.vertices = null;
    }
}
