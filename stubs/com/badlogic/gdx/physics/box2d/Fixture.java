// Stand-in for Box2D Fixture: a = body, b = native address, c = user data; the rest lives in the Native handle table.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.physics.box2d.Native.FixtureState;

public class Fixture {
    public Body a;
    public long b;
    public Object c;

    protected Fixture(Body body, long address) {
        a = body;
        b = address;
    }

    /** getFilterData(): a copy */
    public d.b.a.w.a.c_2 a() {
        // A new Filter each call, unlike libGDX, which returns one cached instance per fixture.
        FixtureState s = Native.get(b);
        d.b.a.w.a.c_2 filter = new d.b.a.w.a.c_2();
        filter.a = s.category;
        filter.b = s.mask;
        filter.c = s.group;
        return filter;
    }

    /** setFilterData(filter) */
    public void b(d.b.a.w.a.c_2 filter) { jniSetFilterData(b, filter.a, filter.b, filter.c); }

    public void jniSetFilterData(long fixture, short categoryBits, short maskBits, short groupIndex) {
        FixtureState s = Native.get(fixture);
        s.category = categoryBits;
        s.mask = maskBits;
        s.group = groupIndex;
    }

    public void jniSetRestitution(long fixture, float restitution) { Native.<FixtureState>get(fixture).restitution = restitution; }

    public float jniGetRestitution(long fixture) { return Native.<FixtureState>get(fixture).restitution; }

    public float jniGetDensity(long fixture) { return Native.<FixtureState>get(fixture).density; }

    public float jniGetFriction(long fixture) { return Native.<FixtureState>get(fixture).friction; }

    public void jniSetFriction(long fixture, float friction) { Native.<FixtureState>get(fixture).friction = friction; }

    /** setSensor(sensor): contacts ignore it, so only the handle is checked */
    public void jniSetSensor(long fixture, boolean sensor) { Native.get(fixture); }
}
