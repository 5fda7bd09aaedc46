// Stand-in for Box2D's native side: the handle table (address -> state) behind the jni* methods, and the state kept per object.
package com.badlogic.gdx.physics.box2d;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Box2D's native objects are kept here as Java state objects in a static address table. put hands
 * out addresses from a counter in steps of 16, and those addresses are never reused. get throws
 * IllegalStateException for an unknown or freed address, where the real library works on native
 * pointers.
 */
public final class Native {
    private static final HashMap<Long, Object> TABLE = new HashMap<>();
    private static long last;

    private Native() {}

    /** Registers a state and returns its new, unique, non-zero address. Destroyed objects stay readable (detached). */
    static synchronized long put(Object state) {
        last += 16;
        TABLE.put(last, state);
        return last;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(long address) {
        Object state = TABLE.get(address);
        if (state == null) throw new IllegalStateException("no Box2D object at address " + address);
        return (T) state;
    }

    static synchronized void free(long address) { TABLE.remove(address); }

    static final class WorldState {
        float gravityX, gravityY;
        final ArrayList<BodyState> bodies = new ArrayList<>();
        final ArrayList<JointState> joints = new ArrayList<>();
        final LinkedHashMap<Long, Contact> contacts = new LinkedHashMap<>();
    }

    static final class BodyState {
        WorldState world;
        long address;
        int type;
        float x, y, angle, vx, vy, w, linearDamping, angularDamping, gravityScale, forceX, forceY, torque;
        boolean awake, active, fixedRotation;
        final ArrayList<FixtureState> fixtures = new ArrayList<>();

        float mass() {
            if (type != 2) return 0f;
            float m = 0f;
            for (FixtureState f : fixtures) m += f.density * f.shape.area();
            return m > 0f ? m : 1f;
        }

        /** Moment of inertia about the body origin, from each fixture's bounding box (circles exactly). */
        float inertia() {
            float inertia = 0f;
            float[] box = new float[4];
            for (FixtureState f : fixtures) {
                float m = f.density * f.shape.area();
                if (f.shape.radius > 0f && f.shape.vertices == null) {
                    inertia += m * f.shape.radius * f.shape.radius / 2f;
                    continue;
                }
                f.shape.localBounds(box);
                float w = box[2] - box[0], h = box[3] - box[1], cx = (box[0] + box[2]) / 2f, cy = (box[1] + box[3]) / 2f;
                inertia += m * ((w * w + h * h) / 12f + cx * cx + cy * cy);
            }
            return inertia > 0f ? inertia : mass();
        }

        /** Mass-weighted centre of the fixtures in body coordinates (the origin when they weigh nothing). */
        void localCenter(float[] out) {
            float m = 0f, sx = 0f, sy = 0f;
            float[] box = new float[4];
            for (FixtureState f : fixtures) {
                float fm = f.density * f.shape.area();
                f.shape.localBounds(box);
                sx += fm * (box[0] + box[2]) / 2f;
                sy += fm * (box[1] + box[3]) / 2f;
                m += fm;
            }
            out[0] = m > 0f ? sx / m : 0f;
            out[1] = m > 0f ? sy / m : 0f;
        }

        void toWorld(float lx, float ly, float[] out, int at) {
            float cos = (float) Math.cos(angle), sin = (float) Math.sin(angle);
            out[at] = x + cos * lx - sin * ly;
            out[at + 1] = y + sin * lx + cos * ly;
        }
    }

    /** Circle (radius, centre 0,0) or polygon (vertices as x,y pairs) in body coordinates. */
    static final class ShapeState {
        float radius;
        float[] vertices;

        ShapeState() {}

        ShapeState(ShapeState from) {
            radius = from.radius;
            vertices = from.vertices == null ? null : from.vertices.clone();
        }

        float area() {
            if (vertices == null) return (float) (Math.PI * radius * radius);
            float twice = 0f;
            for (int k = 0, n = vertices.length; k + 1 < n; k += 2) {
                int next = (k + 2) % n;
                twice += vertices[k] * vertices[next + 1] - vertices[next] * vertices[k + 1];
            }
            return Math.abs(twice) / 2f;
        }

        /** minX, minY, maxX, maxY in body coordinates. */
        void localBounds(float[] out) {
            if (vertices == null || vertices.length < 2) {
                out[0] = out[1] = -radius;
                out[2] = out[3] = radius;
                return;
            }
            out[0] = out[2] = vertices[0];
            out[1] = out[3] = vertices[1];
            for (int k = 2; k + 1 < vertices.length; k += 2) {
                out[0] = Math.min(out[0], vertices[k]);
                out[2] = Math.max(out[2], vertices[k]);
                out[1] = Math.min(out[1], vertices[k + 1]);
                out[3] = Math.max(out[3], vertices[k + 1]);
            }
        }
    }

    static final class FixtureState {
        BodyState body;
        long address;
        ShapeState shape;
        float friction, restitution, density;
        short category, mask, group;

        /** World bounds: minX, minY, maxX, maxY. */
        void bounds(float[] out) {
            BodyState b = body;
            if (shape.vertices == null || shape.vertices.length < 2) {
                out[0] = b.x - shape.radius;
                out[1] = b.y - shape.radius;
                out[2] = b.x + shape.radius;
                out[3] = b.y + shape.radius;
                return;
            }
            float[] p = new float[2];
            out[0] = out[1] = Float.MAX_VALUE;
            out[2] = out[3] = -Float.MAX_VALUE;
            for (int k = 0; k + 1 < shape.vertices.length; k += 2) {
                b.toWorld(shape.vertices[k], shape.vertices[k + 1], p, 0);
                out[0] = Math.min(out[0], p[0]);
                out[1] = Math.min(out[1], p[1]);
                out[2] = Math.max(out[2], p[0]);
                out[3] = Math.max(out[3], p[1]);
            }
        }

        /** Box2D's filter rule: a shared non-zero group decides by its sign, else category and mask must match both ways. */
        boolean collides(FixtureState o) {
            if (group == o.group && group != 0) return group > 0;
            return (mask & o.category) != 0 && (category & o.mask) != 0;
        }
    }

    public static final class JointState {
        static final int REVOLUTE = 1, ROPE = 2, MOUSE = 3;
        int kind;
        BodyState bodyA, bodyB;
        long addressA, addressB;
        boolean collideConnected;
        float anchorAX, anchorAY, anchorBX, anchorBY, referenceAngle;
        public float lower, upper, motorSpeed, targetX, targetY;
        float maxForce;

        /** revolute joint angle: body B's angle less body A's and the reference angle */
        public float angle() { return bodyB.angle - bodyA.angle - referenceAngle; }
    }
}
