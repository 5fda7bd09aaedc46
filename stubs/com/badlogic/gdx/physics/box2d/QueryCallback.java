// Stand-in for Box2D QueryCallback: told of each fixture an AABB query finds; false stops the query.
package com.badlogic.gdx.physics.box2d;

public interface QueryCallback {
    boolean reportFixture(Fixture fixture);
}
