// Stand-in for Box2D BodyDef under its real name: only the body type enum is used (ints 0, 1, 2 in this order).
package com.badlogic.gdx.physics.box2d;

public class BodyDef {
    public enum BodyType { StaticBody, KinematicBody, DynamicBody }
}
