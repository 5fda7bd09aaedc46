// Stand-in for Box2D Body: a wrapper around the address a; its state lives in the Native handle table.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.physics.box2d.Native.BodyState;
import com.badlogic.gdx.physics.box2d.Native.FixtureState;
import com.badlogic.gdx.physics.box2d.Native.ShapeState;
import d.b.a.u.n;

public class Body {
    /** native address */
    public long a;
    /** out buffer for jniGetLinearVelocity / jniGetWorldPoint */
    public final float[] b = new float[4];
    /** owning world */
    public final World c;
    /** fixtures */
    public final d.b.a.y.a_2<Fixture> d_5 = new d.b.a.y.a_2<>();
    /** joint edges */
    public final com.badlogic.gdx.utils.Array<JointEdge> e = new com.badlogic.gdx.utils.Array<>();
    /** user data */
    public Object f;
    /** linearVelocity, worldPoint and localPoint scratch vectors */
    public final n i = new n(), j = new n(), k = new n();
    private final n position = new n(), worldCenter = new n();

    protected Body(World world, long address) {
        c = world;
        a = address;
    }

    /** applyForce(fx, fy, px, py, wake) */
    public void a(float forceX, float forceY, float pointX, float pointY, boolean wake) {
        jniApplyForce(a, forceX, forceY, pointX, pointY, wake);
    }

    /** applyLinearImpulse(impulse, point, wake) */
    public void b(n impulse, n point, boolean wake) {
        jniApplyLinearImpulse(a, impulse.c, impulse.d_5, point.c, point.d_5, wake);
    }

    /** createFixture(def) */
    public Fixture c(d.b.a.w.a.d_2 def) {
        // A non-sensor flag and the default filter (1, -1, 0) are passed whatever the definition
        // holds; libGDX passes the definition's sensor flag and filter.
        long address = jniCreateFixture(a, def.a.a, def.b, def.c, def.d, false, (short) 1, (short) -1, (short) 0);
        Fixture fixture = c.d_5.d();
        fixture.a = this;
        fixture.b = address;
        fixture.c = null;
        c.g.j(address, fixture);
        d_5.c(fixture);
        return fixture;
    }

    /** getMass() */
    public float d() { return state().mass(); }

    /** getPosition() */
    public n e() {
        BodyState s = state();
        return position.set(s.x, s.y);
    }

    /** getType() */
    public d.b.a.w.a.a_2.a_3 f() { return d.b.a.w.a.a_2.a_3.values()[state().type]; }

    /** getWorldCenter() */
    public n g() {
        BodyState s = state();
        float[] p = new float[2];
        s.localCenter(p);
        s.toWorld(p[0], p[1], p, 0);
        return worldCenter.set(p[0], p[1]);
    }

    /** isFixedRotation() */
    public boolean h() { return state().fixedRotation; }

    private BodyState state() { return Native.get(a); }

    public long jniCreateFixture(long body, long shape, float friction, float restitution, float density, boolean isSensor,
            short categoryBits, short maskBits, short groupIndex) {
        BodyState b = Native.get(body);
        FixtureState s = new FixtureState();
        s.body = b;
        s.shape = new ShapeState(Native.<ShapeState>get(shape));
        s.friction = friction;
        s.restitution = restitution;
        s.density = density;
        s.category = categoryBits;
        s.mask = maskBits;
        s.group = groupIndex;
        s.address = Native.put(s);
        b.fixtures.add(s);
        return s.address;
    }

    public void jniSetLinearVelocity(long body, float vx, float vy) {
        BodyState b = Native.get(body);
        if (b.type == 0) return;
        b.vx = vx;
        b.vy = vy;
        if (vx != 0f || vy != 0f) b.awake = true;
    }

    public void jniGetLinearVelocity(long body, float[] out) {
        BodyState b = Native.get(body);
        out[0] = b.vx;
        out[1] = b.vy;
    }

    public void jniSetLinearDamping(long body, float damping) { Native.<BodyState>get(body).linearDamping = damping; }

    public float jniGetLinearDamping(long body) { return Native.<BodyState>get(body).linearDamping; }

    public void jniSetAngularVelocity(long body, float omega) {
        BodyState b = Native.get(body);
        if (b.type == 0) return;
        b.w = omega;
        if (omega != 0f) b.awake = true;
    }

    public float jniGetAngularVelocity(long body) { return Native.<BodyState>get(body).w; }

    public void jniApplyForce(long body, float forceX, float forceY, float pointX, float pointY, boolean wake) {
        BodyState b = wakeDynamic(body, wake);
        if (b == null) return;
        float[] center = centerOf(b);
        b.forceX += forceX;
        b.forceY += forceY;
        b.torque += (pointX - center[0]) * forceY - (pointY - center[1]) * forceX;
    }

    public void jniApplyLinearImpulse(long body, float impulseX, float impulseY, float pointX, float pointY, boolean wake) {
        BodyState b = wakeDynamic(body, wake);
        if (b == null) return;
        float m = b.mass();
        float[] center = centerOf(b);
        b.vx += impulseX / m;
        b.vy += impulseY / m;
        b.w += ((pointX - center[0]) * impulseY - (pointY - center[1]) * impulseX) / b.inertia();
    }

    public void jniApplyAngularImpulse(long body, float impulse, boolean wake) {
        BodyState b = wakeDynamic(body, wake);
        if (b != null) b.w += impulse / b.inertia();
    }

    /** The dynamic body at that address, woken if asked; null when it is not dynamic or asleep and left asleep. */
    private static BodyState wakeDynamic(long body, boolean wake) {
        BodyState b = Native.get(body);
        if (b.type != 2) return null;
        if (wake) b.awake = true;
        return b.awake ? b : null;
    }

    private static float[] centerOf(BodyState b) {
        float[] p = new float[2];
        b.localCenter(p);
        b.toWorld(p[0], p[1], p, 0);
        return p;
    }

    public void jniSetFixedRotation(long body, boolean fixed) {
        BodyState b = Native.get(body);
        b.fixedRotation = fixed;
        // Here the spin is zeroed only when rotation becomes fixed, and mass data is not
        // recomputed; Box2D zeroes angular velocity on any change of the flag and resets the mass
        // data.
        if (fixed) b.w = 0f;
    }

    public float jniGetAngle(long body) { return Native.<BodyState>get(body).angle; }

    public void jniGetWorldPoint(long body, float localX, float localY, float[] out) {
        Native.<BodyState>get(body).toWorld(localX, localY, out, 0);
    }

    public boolean jniIsActive(long body) { return Native.<BodyState>get(body).active; }

    public void jniSetAwake(long body, boolean awake) {
        BodyState b = Native.get(body);
        b.awake = awake;
        if (!awake) b.vx = b.vy = b.w = b.forceX = b.forceY = b.torque = 0f;
    }
}
