// Stand-in for Box2D World: plain physics (velocities, forces, gravity; no collision response; revolute joints hold by position), AABB queries and
// contacts from overlapping fixture bounds, on the handle table of Native.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.physics.box2d.Native.BodyState;
import com.badlogic.gdx.physics.box2d.Native.FixtureState;
import com.badlogic.gdx.physics.box2d.Native.JointState;
import com.badlogic.gdx.physics.box2d.Native.WorldState;
import com.badlogic.gdx.physics.box2d.joints.MouseJoint;
import com.badlogic.gdx.physics.box2d.joints.MouseJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RopeJoint;
import d.b.a.u.n;
import d.b.a.y.LongMap;
import d.b.a.y.y;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Bodies pass through one another: nothing resolves collisions, and contacts begin and end when
 * fixture bounding boxes overlap rather than the shapes themselves. Rope joints never limit their
 * length, and revolute joints ignore limits and motors, all unlike Box2D.
 */
public class World {
    /** freeBodies: obtain() gives a Body of this world. */
    public final y<Body> c = new y<Body>(100, 200) {
        @Override protected Body c() { return new Body(World.this, 0); }
    };
    /** freeFixtures */
    public final y<Fixture> d_5 = new y<Fixture>(100, 200) {
        @Override protected Fixture c() { return new Fixture(null, 0); }
    };
    /** native address */
    public long e;
    /** bodies and fixtures by address */
    public final LongMap<Body> f = new LongMap<>();
    public final LongMap<Fixture> g = new LongMap<>();
    /** contact listener: a(contact) when two fixtures start touching, b(contact) when they stop */
    public d.b.a.w.a.b_2 i;
    /** query callback for jniQueryAABB */
    public QueryCallback j;

    private final WorldState state = new WorldState();

    /**
     * doSleep is ignored and no body is ever put to sleep, unlike Box2D.
     */
    public World(n gravity, boolean doSleep) {
        state.gravityX = gravity.c;
        state.gravityY = gravity.d_5;
        e = Native.put(state);
    }

    /** createBody(def) */
    public Body c(d.b.a.w.a.a_2 def) {
        long address = jniCreateBody(e, def.a.ordinal(), def.b.c, def.b.d_5, def.c, 0f, 0f, 0f, 0f, 0f,
                true, true, false, false, true, 1f);
        Body body = c.d();
        body.a = address;
        body.f = null;
        for (int k = 0; k < body.d_5.d_5; k++) d_5.a(body.d_5.get(k));
        body.d_5.clear();
        body.e.clear();
        f.j(address, body);
        return body;
    }

    /** createJoint(def) for revolute (h.h_2) and rope (h.i) joint definitions */
    public Joint d(d.b.a.w.a.JointDef def) {
        JointState s = new JointState();
        n anchorA, anchorB;
        if (def instanceof d.b.a.w.a.h.h_2) {
            d.b.a.w.a.h.h_2 r = (d.b.a.w.a.h.h_2) def;
            s.kind = JointState.REVOLUTE;
            anchorA = r.e;
            anchorB = r.f;
            s.referenceAngle = r.g;
            s.lower = r.i;
            s.upper = r.j;
            s.motorSpeed = r.l;
        } else {
            d.b.a.w.a.h.i r = (d.b.a.w.a.h.i) def;
            s.kind = JointState.ROPE;
            anchorA = r.e;
            anchorB = r.f;
        }
        s.anchorAX = anchorA.c;
        s.anchorAY = anchorA.d_5;
        s.anchorBX = anchorB.c;
        s.anchorBY = anchorB.d_5;
        return link(s, def.b, def.c, def.d_5);
    }

    /** createJoint(MouseJointDef): the body point under the target is pulled toward the target on each step. */
    public Joint createJoint(MouseJointDef def) {
        JointState s = new JointState();
        s.kind = JointState.MOUSE;
        s.targetX = def.target.x;
        s.targetY = def.target.y;
        s.maxForce = def.maxForce;
        BodyState b = Native.get(def.bodyB.a);
        float cos = (float) Math.cos(-b.angle), sin = (float) Math.sin(-b.angle), dx = s.targetX - b.x, dy = s.targetY - b.y;
        s.anchorBX = cos * dx - sin * dy;
        s.anchorBY = sin * dx + cos * dy;
        return link(s, def.bodyA, def.bodyB, def.collideConnected);
    }

    private Joint link(JointState s, Body a, Body b, boolean collideConnected) {
        s.bodyA = Native.get(a.a);
        s.bodyB = Native.get(b.a);
        s.addressA = a.a;
        s.addressB = b.a;
        s.collideConnected = collideConnected;
        long address = Native.put(s);
        Joint joint = s.kind == JointState.REVOLUTE ? new RevoluteJoint(this, address)
                : s.kind == JointState.ROPE ? new RopeJoint(this, address) : new MouseJoint(this, address);
        joint.edgeA = new JointEdge(joint);
        joint.edgeB = new JointEdge(joint);
        joint.bodyA = a;
        joint.bodyB = b;
        a.e.add(joint.edgeA);
        b.e.add(joint.edgeB);
        state.joints.add(s);
        return joint;
    }

    public void destroyJoint(Joint joint) {
        state.joints.remove(Native.<JointState>get(joint.a));
        unlink(joint.bodyA, joint.edgeA);
        unlink(joint.bodyB, joint.edgeB);
    }

    private static void unlink(Body body, JointEdge edge) {
        int index = body.e.o(edge, true);
        if (index >= 0) body.e.G(index);
    }

    /** Destroys the body's joints and contacts, frees its fixtures and the body to their pools. */
    public void destroyBody(Body body) {
        BodyState s = Native.get(body.a);
        while (body.e.d_5 > 0) destroyJoint(body.e.z().b);
        endContacts(s);
        state.bodies.remove(s);
        s.world = null;
        for (int k = 0; k < body.d_5.d_5; k++) {
            Fixture fixture = body.d_5.get(k);
            g.remove(fixture.b);
            d_5.a(fixture);
        }
        body.d_5.clear();
        s.fixtures.clear();
        f.remove(body.a);
        c.a(body);
    }

    /**
     * allowSleep and bullet are dropped, so there is no sleeping and no continuous collision here.
     */
    public long jniCreateBody(long world, int type, float x, float y, float angle, float linearVelocityX,
            float linearVelocityY, float angularVelocity, float linearDamping, float angularDamping, boolean allowSleep,
            boolean awake, boolean fixedRotation, boolean bullet, boolean active, float gravityScale) {
        WorldState w = Native.get(world);
        BodyState b = new BodyState();
        b.world = w;
        b.address = Native.put(b);
        b.type = type;
        b.x = x;
        b.y = y;
        b.angle = angle;
        b.vx = linearVelocityX;
        b.vy = linearVelocityY;
        b.w = angularVelocity;
        b.linearDamping = linearDamping;
        b.angularDamping = angularDamping;
        b.awake = awake;
        b.fixedRotation = fixedRotation;
        b.active = active;
        b.gravityScale = gravityScale;
        w.bodies.add(b);
        return b.address;
    }

    public void jniDeactivateBody(long world, long body) {
        BodyState b = Native.get(body);
        if (!b.active) return;
        b.active = false;
        endContacts(b);
    }

    public void jniDispose(long world) {
        WorldState w = Native.get(world);
        for (BodyState b : w.bodies) b.world = null;
        w.bodies.clear();
        w.joints.clear();
        w.contacts.clear();
        Native.free(world);
    }

    public void jniQueryAABB(long world, float lowerX, float lowerY, float upperX, float upperY) {
        WorldState w = Native.get(world);
        float[] box = new float[4];
        for (FixtureState fs : fixtures(w)) {
            fs.bounds(box);
            // Exact bounds are tested here, while Box2D tests the enlarged broad-phase boxes and
            // so may also report fixtures just outside the query box.
            if (box[0] > upperX || box[2] < lowerX || box[1] > upperY || box[3] < lowerY) continue;
            Fixture fixture = g.d(fs.address);
            if (fixture != null && j != null && !j.reportFixture(fixture)) return;
        }
    }

    /** One step: mouse joints pull, dynamic bodies integrate gravity, forces and damping, all non-static bodies move. */
    public void jniStep(long world, float timeStep, int velocityIterations, int positionIterations) {
        WorldState w = Native.get(world);
        float[] p = new float[2];
        for (JointState s : w.joints) {
            BodyState b = s.bodyB;
            if (s.kind != JointState.MOUSE || b.type != 2 || !b.active) continue;
            b.toWorld(s.anchorBX, s.anchorBY, p, 0);
            // The pull is a fixed gain of 5 per second on the grabbed point's offset and only
            // changes linear velocity; Box2D's mouse joint is a soft spring set by frequency and
            // damping ratio and also spins the body.
            float m = b.mass();
            // the body point heads for the target in about a fifth of a second, with at most maxForce
            float ix = m * ((s.targetX - p[0]) * 5f - b.vx), iy = m * ((s.targetY - p[1]) * 5f - b.vy);
            float len = (float) Math.sqrt(ix * ix + iy * iy), max = s.maxForce * timeStep;
            if (len > max && len > 0f) {
                ix *= max / len;
                iy *= max / len;
            }
            b.vx += ix / m;
            b.vy += iy / m;
            b.awake = true;
        }
        for (BodyState b : w.bodies) {
            if (!b.active || b.type == 0 || !b.awake) continue;
            if (b.type == 2) {
                float m = b.mass();
                b.vx = (b.vx + timeStep * (w.gravityX * b.gravityScale + b.forceX / m)) / (1f + timeStep * b.linearDamping);
                b.vy = (b.vy + timeStep * (w.gravityY * b.gravityScale + b.forceY / m)) / (1f + timeStep * b.linearDamping);
                b.w = (b.w + timeStep * b.torque / b.inertia()) / (1f + timeStep * b.angularDamping);
            }
            if (b.fixedRotation) b.w = 0f;
            // The body origin moves and the body turns about it, while Box2D moves the centre of
            // mass and turns the body about that point, so bodies with offset fixtures move
            // differently.
            b.x += b.vx * timeStep;
            b.y += b.vy * timeStep;
            b.angle += b.w * timeStep;
            b.forceX = b.forceY = b.torque = 0f;
        }
        // revolute joints hold their bodies together: the two anchors are moved onto each other, by inverse mass
        for (int pass = 0; pass < positionIterations; pass++) {
            // Only positions are corrected, without turning either body or changing velocities,
            // and velocityIterations is never used; Box2D solves the joint with impulses on both
            // velocity and angle.
            for (JointState s : w.joints) {
                BodyState a = s.bodyA, b = s.bodyB;
                if (s.kind != JointState.REVOLUTE || !a.active || !b.active) continue;
                float ia = a.type == 2 ? 1f / a.mass() : 0f, ib = b.type == 2 ? 1f / b.mass() : 0f;
                if (ia + ib == 0f) continue;
                a.toWorld(s.anchorAX, s.anchorAY, p, 0);
                float ax = p[0], ay = p[1];
                b.toWorld(s.anchorBX, s.anchorBY, p, 0);
                float dx = (ax - p[0]) / (ia + ib), dy = (ay - p[1]) / (ia + ib);
                a.x -= dx * ia;
                a.y -= dy * ia;
                b.x += dx * ib;
                b.y += dy * ib;
            }
        }
        updateContacts(w);
    }

    /** Fixtures of the active bodies, in creation order. */
    private static ArrayList<FixtureState> fixtures(WorldState w) {
        ArrayList<FixtureState> all = new ArrayList<>();
        for (BodyState b : w.bodies) if (b.active) all.addAll(b.fixtures);
        return all;
    }

    private void updateContacts(WorldState w) {
        HashSet<Long> unjoined = new HashSet<>();
        for (JointState s : w.joints) {
            if (!s.collideConnected) unjoined.add(pairKey(Math.min(s.addressA, s.addressB), Math.max(s.addressA, s.addressB)));
        }
        ArrayList<FixtureState> list = fixtures(w);
        int count = list.size();
        float[][] bounds = new float[count][4];
        for (int k = 0; k < count; k++) list.get(k).bounds(bounds[k]);
        LinkedHashMap<Long, FixtureState[]> touching = new LinkedHashMap<>();
        for (int a = 0; a < count; a++) {
            FixtureState fa = list.get(a);
            if (fa.body.type != 2) continue;
            for (int b = 0; b < count; b++) {
                FixtureState fb = list.get(b);
                if (fb.body == fa.body || (fb.body.type == 2 && b < a) || !fa.collides(fb)) continue;
                float[] ba = bounds[a], bb = bounds[b];
                if (ba[0] > bb[2] || bb[0] > ba[2] || ba[1] > bb[3] || bb[1] > ba[3]) continue;
                long bodyA = fa.body.address, bodyB = fb.body.address;
                if (unjoined.contains(pairKey(Math.min(bodyA, bodyB), Math.max(bodyA, bodyB)))) continue;
                FixtureState first = fa.address < fb.address ? fa : fb, second = first == fa ? fb : fa;
                touching.put(pairKey(first.address, second.address), new FixtureState[] {first, second});
            }
        }
        ArrayList<Contact> ended = new ArrayList<>();
        for (Iterator<Map.Entry<Long, Contact>> it = w.contacts.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Long, Contact> entry = it.next();
            if (!touching.containsKey(entry.getKey())) {
                ended.add(entry.getValue());
                it.remove();
            }
        }
        ArrayList<Contact> begun = new ArrayList<>();
        for (Map.Entry<Long, FixtureState[]> entry : touching.entrySet()) {
            if (w.contacts.containsKey(entry.getKey())) continue;
            Fixture fa = g.d(entry.getValue()[0].address), fb = g.d(entry.getValue()[1].address);
            if (fa == null || fb == null) continue;
            Contact contact = new Contact(fa, fb, entry.getValue()[0], entry.getValue()[1]);
            w.contacts.put(entry.getKey(), contact);
            begun.add(contact);
        }
        if (i == null) return;
        for (Contact contact : ended) i.b(contact);
        for (Contact contact : begun) i.a(contact);
    }

    /** Ends, and reports as ended, every contact of the body's fixtures. */
    private void endContacts(BodyState b) {
        if (b.world == null) return;
        ArrayList<Contact> ended = new ArrayList<>();
        for (Iterator<Contact> it = b.world.contacts.values().iterator(); it.hasNext(); ) {
            Contact contact = it.next();
            if (contact.stateA.body == b || contact.stateB.body == b) {
                ended.add(contact);
                it.remove();
            }
        }
        if (i != null) for (Contact contact : ended) i.b(contact);
    }

    private static long pairKey(long first, long second) { return (first << 32) ^ second; }
}
