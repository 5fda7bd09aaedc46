// Stand-in for Box2D Contact: the two fixtures whose bounds touch (a() = fixture A, b() = fixture B).
package com.badlogic.gdx.physics.box2d;

public class Contact {
    private final Fixture fixtureA, fixtureB;
    final Native.FixtureState stateA, stateB;

    Contact(Fixture fixtureA, Fixture fixtureB, Native.FixtureState stateA, Native.FixtureState stateB) {
        this.fixtureA = fixtureA;
        this.fixtureB = fixtureB;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    /** getFixtureA() */
    public Fixture a() { return fixtureA; }

    /** getFixtureB() */
    public Fixture b() { return fixtureB; }
}
