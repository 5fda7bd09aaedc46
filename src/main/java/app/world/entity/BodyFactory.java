/*
 * Builds the level's Box2D bodies and joints. createCircle, createBox and createRotatedBox each
 * take a shape from effectPool or terrainPool, give one new body in game.physicsWorld a single
 * fixture with one of the static collision filters, return the shape, and wrap the result in a
 * Box2DActor. The filter values go to jniSetFilterData as category, mask and group, and under
 * Box2D's rule two fixtures collide only when each mask holds the other's category. HingeBuilder
 * creates its revolute joint as soon as it is constructed and then steers its motor toward degree
 * targets. RopeBuilder is filled through configure and makes its joint, or a chain of segment
 * bodies and joints, only on build.
 */
package app.world.entity;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RopeJoint;

import d.b.a.u.n;
import d.b.a.w.a.d_2;
import d.b.a.w.a.h.h_2;
import d.b.a.w.a.h.i;
import game.actor.anomaly.Box2DActor;
import game.actor.anomaly.PhysicsActor;
import game.level.GameWorld;
import game.level2.LevelScreen;
import game.level3.GameConfig;
import game.level3.GameUtils;

import java.util.Random;

public class BodyFactory {
    public static final Random random;
    public GameWorld game;
    public LevelScreen session;

    /**
     * Divisor that turns the width and height given to createBox and createRotatedBox into
     * half-extents; at 2, a call with 0.1 by 0.3 makes a box 0.1 wide and 0.3 tall.
     */
    public static float worldScale;

    /**
     * In each filter, a is the category bit and b the mask. objectFilter's mask 8639 holds 1, 2,
     * 4, 8, 16, 32, 128, 256 and 8192 but not its own 64, so two objects pass through each other.
     */
    public static final d.b.a.w.a.c_2 objectFilter;
    public static final d.b.a.w.a.c_2 filterArm;
    /**
     * Rope's mask 6396 is arm's 6397 without bit 1, and neither holds bit 2, so rope fixtures
     * touch neither arms nor other rope fixtures.
     */
    public static final d.b.a.w.a.c_2 filterRope;
    public static final d.b.a.w.a.c_2 filterHandle;
    public static final d.b.a.w.a.c_2 filterFootFar;
    public static final d.b.a.w.a.c_2 filterFootNear;
    public static final d.b.a.w.a.c_2 filterShield;
    /**
     * The mask 2224 is 2048 + 128 + 32 + 16, and the effect, planet, handle and shield masks all
     * hold 8192, so props touch only those four kinds; rope segments use this filter.
     */
    public static final d.b.a.w.a.c_2 filterProp;
    /**
     * Category 0 matches no mask bit, so under the category and mask test a fixture with this
     * filter, or with filterPlatform, collides with nothing, whatever its own mask.
     */
    public static final d.b.a.w.a.c_2 filterNone;
    public static final d.b.a.w.a.c_2 filterPlatform;
    public static final d.b.a.w.a.c_2 filterEffect;
    /**
     * The mask 15 names arm, rope and both feet, but the foot masks 2295 and 2291 lack 4096, so
     * triggers touch only arms and ropes.
     */
    public static final d.b.a.w.a.c_2 filterTrigger;
    /**
     * Planets and lights have the two categories, 128 and 256, that the other filters' masks name
     * but none of them carries; each mask is the set of categories whose masks name it.
     */
    public static final d.b.a.w.a.c_2 planetFilter;
    public static final d.b.a.w.a.c_2 lightFilter;

    /**
     * p_radius is halved before it becomes the radius, so it acts as a diameter: 0.6 gives a
     * radius of 0.3, and the actor is told 0.6 for both width and height. Box2D copies a shape
     * into the fixture it creates, so the shape can go back to effectPool once the fixture exists.
     */
    public Box2DActor createCircle(float p_x, float p_y, float p_radius, d.b.a.w.a.a_2.a_3 p_type, d.b.a.w.a.c_2 p_filter, float p_density, float p_friction, float p_restitution) {
        d.b.a.w.a.a_2 bodyDef = new d.b.a.w.a.a_2();
        bodyDef.a = p_type;
        bodyDef.b.c = p_x;
        bodyDef.b.d_5 = p_y;
        Body body = game.physicsWorld.c(bodyDef);
        CircleShape circle = (CircleShape) this.session.levelData.levelView.effectPool.d();
        circle.jniSetRadius(circle.a, p_radius / (float)2);
        d_2 fixDefHead = new d_2();
        fixDefHead.a = circle;
        fixDefHead.d = p_density;
        fixDefHead.b = p_friction;
        fixDefHead.c = p_restitution;
        Fixture fixture = body.c(fixDefHead);
        fixture.jniSetFilterData(fixture.b, p_filter.a, p_filter.b, p_filter.c);
        this.session.levelData.levelView.effectPool.a(circle);
        return new Box2DActor(bodyDef, fixDefHead, fixture, body, p_radius, p_radius, game, "circle");
    }

    /**
     * Unlike createCircle, this method fixes the three fixture values that createCircle takes as
     * density, friction and restitution at 1.2, 0.8 and 0.01. It also sets linear damping to zero
     * and stores the string createRectangle in fixture.c.
     */
    public Box2DActor createBox(float p_x, float p_y, float p_width, float p_height, d.b.a.w.a.a_2.a_3 p_type, d.b.a.w.a.c_2 p_filter) {
        d.b.a.w.a.a_2 bodyDef = new d.b.a.w.a.a_2();
        bodyDef.a = p_type;
        bodyDef.b.c = p_x;
        bodyDef.b.d_5 = p_y;
        Body body = game.physicsWorld.c(bodyDef);
        PolygonShape box = (PolygonShape) this.session.levelData.levelView.terrainPool.d();
        box.jniSetAsBox(box.a, p_width / worldScale, p_height / worldScale);
        d_2 fixDefBox = new d_2();
        fixDefBox.a = box;
        n origin = GameConfig.origin;
        fixDefBox.d = 1.2F;
        fixDefBox.b = 0.8F;
        fixDefBox.c = 0.01F;
        Fixture fixture = body.c(fixDefBox);
        fixture.jniSetFilterData(fixture.b, p_filter.a, p_filter.b, p_filter.c);
        fixture.c = "createRectangle";
        body.jniSetLinearDamping(body.a, (float)0);
        this.session.levelData.levelView.terrainPool.a(box);
        return new Box2DActor(bodyDef, fixDefBox, fixture, body, p_width, p_height, game, "rectangle");
    }

    /**
     * Same as createBox, except that the body definition also gets p_angle converted from degrees
     * to radians, so 90 becomes about 1.5708.
     */
    public Box2DActor createRotatedBox(float p_x, float p_y, float p_width, float p_height, d.b.a.w.a.a_2.a_3 p_type, d.b.a.w.a.c_2 p_filter, float p_angle) {
        d.b.a.w.a.a_2 bodyDef = new d.b.a.w.a.a_2();
        bodyDef.a = p_type;
        bodyDef.c = (float)Math.toRadians((double)p_angle);
        bodyDef.b.c = p_x;
        bodyDef.b.d_5 = p_y;
        Body body = game.physicsWorld.c(bodyDef);
        PolygonShape box = (PolygonShape) this.session.levelData.levelView.terrainPool.d();
        box.jniSetAsBox(box.a, p_width / worldScale, p_height / worldScale);
        d_2 fixDefBox = new d_2();
        fixDefBox.a = box;
        n origin = GameConfig.origin;
        fixDefBox.d = 1.2F;
        fixDefBox.b = 0.8F;
        fixDefBox.c = 0.01F;
        Fixture fixture = body.c(fixDefBox);
        fixture.jniSetFilterData(fixture.b, p_filter.a, p_filter.b, p_filter.c);
        fixture.c = "createRectangle";
        body.jniSetLinearDamping(body.a, (float)0);
        this.session.levelData.levelView.terrainPool.a(box);
        return new Box2DActor(bodyDef, fixDefBox, fixture, body, p_width, p_height, game, "rectangle");
    }

    /**
     * The joint exists in the world as soon as this returns, because HingeBuilder's constructor
     * creates it. The limits are given in degrees, while p_referenceAngle is passed on
     * unconverted.
     */
    public HingeBuilder createHinge(Body p_bodyA, Body p_bodyB, n p_anchorA, n p_anchorB, boolean p_collideConnected, float p_referenceAngle, float p_lowerAngle, float p_upperAngle, float p_maxMotorTorque, float p_motorSpeed) {
        return new HingeBuilder(p_bodyA, p_bodyB, p_anchorA, p_anchorB, p_collideConnected, p_referenceAngle, p_lowerAngle, p_upperAngle, p_maxMotorTorque, p_motorSpeed, game.physicsWorld);
    }

    /**
     * Running time that the hinges stamp their timer with when a swing or a move to a target ends.
     */
    public static class Clock {
        public float time;
    }

    /**
     * A single Clock per factory, shared by every HingeBuilder made from it, so all hinges stamp
     * their timers from the same time value.
     */
    public final Clock clock = new Clock();

    /**
     * Queues the hinge's joint on the world's destroy list; the screen's world update destroys it
     * outside the physics step.
     */
    public void destroyHinge(HingeBuilder p_hinge) {
        game.fixturesC.c(p_hinge);
    }

    public BodyFactory(GameWorld p_game, LevelScreen p_screen) {
        game = p_game;
        session = p_screen;
    }

    static {
        objectFilter = new d.b.a.w.a.c_2();
        filterArm = new d.b.a.w.a.c_2();
        filterRope = new d.b.a.w.a.c_2();
        filterHandle = new d.b.a.w.a.c_2();
        filterFootFar = new d.b.a.w.a.c_2();
        filterFootNear = new d.b.a.w.a.c_2();
        filterShield = new d.b.a.w.a.c_2();
        filterProp = new d.b.a.w.a.c_2();
        filterNone = new d.b.a.w.a.c_2();
        filterPlatform = new d.b.a.w.a.c_2();
        filterEffect = new d.b.a.w.a.c_2();
        filterTrigger = new d.b.a.w.a.c_2();
        random = new Random();
        BodyFactory.worldScale = 2.0F;
        objectFilter.a = 64;
        objectFilter.b = 8639;
        filterArm.a = 1;
        filterArm.b = 6397;
        filterRope.a = 2;
        filterRope.b = 6396;
        filterHandle.a = 32;
        filterHandle.b = 8671;
        filterFootFar.a = 4;
        filterFootFar.b = 2295;
        filterFootNear.a = 8;
        filterFootNear.b = 2291;
        filterShield.a = 16;
        filterShield.b = 10687;
        filterProp.a = 8192;
        filterProp.b = 2224;
        filterNone.a = 0;
        filterNone.b = 32;
        filterPlatform.a = 0;
        filterPlatform.b = 303;
        filterEffect.a = 2048;
        filterEffect.b = 8215;
        filterTrigger.a = 4096;
        filterTrigger.b = 15;
        planetFilter = new d.b.a.w.a.c_2();
        planetFilter.a = 128;
        planetFilter.b = 8319;
        lightFilter = new d.b.a.w.a.c_2();
        lightFilter.a = 256;
        lightFilter.b = 112;
    }

    public abstract class JointBuilder {
        public abstract Joint build();
    }

    public class RopeBuilder extends JointBuilder {
        /**
         * With 0, build joins the two bodies directly; with N above 0 it makes N joints through N
         * - 1 new segment bodies.
         */
        public int segments;
        public i jointDef;
        public RopeJoint joint;

        /**
         * Stores both bodies, the collide flag and the maximum length, and zeroes both anchor
         * offsets; build reads its end bodies from here, so configure must run first.
         */
        public void configure(Body p_bodyA, Body p_bodyB, boolean p_collideConnected, float p_maxLength) {
            jointDef.b = p_bodyA;
            jointDef.c = p_bodyB;
            jointDef.e.c = (float)0;
            jointDef.e.d_5 = (float)0;
            jointDef.f.c = (float)0;
            jointDef.f.d_5 = (float)0;
            jointDef.d_5 = p_collideConnected;
            jointDef.g = p_maxLength;
        }

        @Override
        public Joint build() {
            RopeJoint joint;
            if (segments == 0) {
                joint = (RopeJoint) game.physicsWorld.d(jointDef);
            } else {
                Body bodyA = jointDef.b;
                Body bodyB = jointDef.c;
                d.b.a.y.a_2<Body> bodies = new d.b.a.y.a_2<>();
                bodies.c(bodyA);

                // add extra rope segments
                for (int i = 1; i <= segments; i++) {
                    final RopeBuilder ropeBuilder = new RopeBuilder();
                    int nextIndex = i + 1;

                    if (nextIndex <= segments) {
                        // Every segment starts at the same point, 0.3 above the y of body A's e(),
                        // as a dynamic box 0.1 by 0.3 with filterProp.
                        Box2DActor ropeSegment = createBox(bodyA.e().c, bodyA.e().d_5 + 0.3f, 0.1f, 0.3f, d.b.a.w.a.a_2.a_3.DynamicBody, filterProp);
                        Body segmentBody = ropeSegment.body;

                        PhysicsActor ropeActor = new PhysicsActor();
                        ropeActor.attachBody(ropeSegment);
                        ropeActor.setSingleFrame(session.levelData.atlas.c("0_light0"), game, 1.0F);
                        session.levelData.levelView.gameViewport.e.k0(ropeActor);
                        bodies.c(segmentBody);
                    } else {
                        bodies.c(bodyB);
                    }

                    // Each link anchors 0.15 below the earlier body's origin and 0.15 above the
                    // later one's, which are the bottom and top ends of a 0.3-tall segment. The
                    // maximum length is 0.1, and the linked bodies do not collide with each other.
                    ropeBuilder.configure(bodies.get(i - 1), bodies.get(i), false, 0.1f);
                    ropeBuilder.jointDef.e.c = 0.0f;
                    ropeBuilder.jointDef.e.d_5 = -0.15f;
                    ropeBuilder.jointDef.f.c = 0.0f;
                    ropeBuilder.jointDef.f.d_5 = 0.15f;

                    ropeBuilder.build();
                }


                // The chained links are not kept, so in this case build returns null and joint
                // stays null.
                joint = null;
            }

            this.joint = joint;
            return this.joint;
        }

        public RopeBuilder() {
            jointDef = new i();
        }
    }

    /**
     * Wraps one revolute joint that has a limit and a motor. Flags record the current move:
     * driveTo sets movingUp, driveBackTo sets settled, and out-of-range corrections set
     * needsCorrection.
     */
    public class HingeBuilder {
        public h_2 jointDef;
        public RevoluteJoint hinge;
        public boolean movingUp;
        public boolean settled;
        public boolean needsCorrection;
        public float targetAngle;
        public boolean hasTarget;
        /**
         * Starts in radians, at the lower limit minus halfRange, but driveTo and driveBackTo
         * overwrite it with a normalized degree reading.
         */
        public float currentAngle;
        public float settleTime;
        /**
         * Half the span between the limits, in radians; limits of -30 and 30 degrees give about
         * 0.5236.
         */
        public float halfRange;
        public String jointName;
        public n motorLimits;
        public boolean keepOscillating;
        public boolean locked;
        public boolean movingDown;
        /**
         * Clock time at which the last move of this hinge ended, back-dated by delay so that the
         * next move may start at once.
         */
        public float timer;
        public float delay;
        public Clock clock = BodyFactory.this.clock;

        /**
         * Converts the joint angle from radians to degrees and passes it through
         * GameUtils.normalizeAngle; every angle comparison in this class uses this value.
         */
        public float readAngle() {
            RevoluteJoint joint = this.hinge;
            return GameUtils.normalizeAngle((float) Math.toDegrees(joint.jniGetJointAngle(joint.a)));
        }

        /**
         * Caps the target at the rounded-up degree value of hinge.c(). If that is 0.5 rad (28.65
         * degrees) the cap is 29, so a target of 40 becomes 29 while 20 stays 20. The motor then
         * turns at a negative speed through driveBackTo.
         */
        public void rotateToward(float p_targetAngle, float p_maxTorque, float p_motorSpeed) {
            float topLimit = (float)Math.ceil(Math.toDegrees(hinge.c()));
            if (p_targetAngle >= topLimit) {
                driveBackTo(topLimit, p_maxTorque, p_motorSpeed);
            } else {
                driveBackTo(p_targetAngle, p_maxTorque, p_motorSpeed);
            }
        }

        /**
         * Uses the same cap as rotateToward, taken from hinge.c(), but drives at a positive speed
         * through driveTo.
         */
        public void rotateAwayFrom(float p_targetAngle, float p_maxTorque, float p_motorSpeed) {
            float bottomLimit = (float)Math.ceil(Math.toDegrees(hinge.c()));
            if (p_targetAngle >= bottomLimit) {
                driveTo(bottomLimit, p_maxTorque, p_motorSpeed);
            } else {
                driveTo(p_targetAngle, p_maxTorque, p_motorSpeed);
            }
        }

        /**
         * With isReset, an angle more than 1.5 degrees from the target sets needsCorrection and
         * drives toward the target. For example, a reading of 17 against a target of 20 lies
         * outside 18.5 to 21.5 and, being lower, goes through rotateAwayFrom at a positive speed.
         * Without isReset, the default motor comes back only when movingUp, settled and hasTarget
         * are all false.
         */
        public void stiffenTo(boolean isReset, float p_targetAngle, float p_maxTorque, float p_motorSpeed) {
            float minAngle = p_targetAngle - 1.5F;
            float maxAngle = p_targetAngle + 1.5F;
            if (isReset) {
                if (!GameUtils.isAngleInRange(this.readAngle(), minAngle, maxAngle)) {
                    this.needsCorrection = true;
                    if (this.readAngle() < p_targetAngle) {
                        this.rotateAwayFrom(p_targetAngle, p_maxTorque, p_motorSpeed);
                    } else {
                        this.rotateToward(p_targetAngle, p_maxTorque, p_motorSpeed);
                    }
                }
            } else if (!this.movingUp && !this.settled && !this.hasTarget) {
                this.restoreMotor();
            }

        }

        public void setMotor(float p_maxTorque, float p_motorSpeed) {
            RevoluteJoint joint = this.hinge;
            joint.jniSetMaxMotorTorque(joint.a, p_maxTorque);
            joint = this.hinge;
            joint.jniSetMotorSpeed(joint.a, p_motorSpeed);
        }

        public void restoreMotor() {
            RevoluteJoint joint = this.hinge;
            joint.jniSetMaxMotorTorque(joint.a, this.motorLimits.c);
            joint = this.hinge;
            joint.jniSetMotorSpeed(joint.a, this.motorLimits.d_5);
        }

        /**
         * The speed is minus the degree distance divided by p_motorSpeed, so moving from 50 to 20
         * with 15 gives -2. A p_motorSpeed of 0 gives an infinite speed, or NaN when the distance
         * is also 0. settleTime restarts at 0.
         */
        public final void driveBackTo(float p_targetAngle, float p_maxTorque, float p_motorSpeed) {
            this.currentAngle = this.readAngle();
            float distance = Math.abs(this.currentAngle - p_targetAngle);
            this.settleTime = (float)0;
            this.targetAngle = p_targetAngle;
            this.setMotor(p_maxTorque, -distance / p_motorSpeed);
            this.settled = true;
        }

        /**
         * The mirror of driveBackTo at a positive speed: moving from 10 to 40 over 15 gives 2, and
         * movingUp is set instead of settled.
         */
        public final void driveTo(float p_targetAngle, float p_maxTorque, float p_motorSpeed) {
            this.currentAngle = this.readAngle();
            float distance = Math.abs(this.currentAngle - p_targetAngle);
            this.settleTime = (float)0;
            this.targetAngle = p_targetAngle;
            this.setMotor(p_maxTorque, distance / p_motorSpeed);
            this.movingUp = true;
        }

        /**
         * Clears the four move flags, puts currentAngle back at its constructor value and restores
         * the default motor. keepOscillating, locked, movingDown, timer and delay keep their
         * values.
         */
        public void reset() {
            this.movingUp = false;
            this.settled = false;
            this.needsCorrection = false;
            this.hasTarget = false;
            this.currentAngle = this.jointDef.i - this.halfRange;
            this.restoreMotor();
        }
        /**
         * Performs the same correction as stiffenTo's isReset branch, but does nothing at all when
         * shouldReset is false or the angle is within 1.5 degrees of the target.
         */
        public void moveTo(boolean shouldReset, float p_targetAngle, float p_maxTorque, float p_motorSpeed) {
            if (shouldReset) {
                if (!GameUtils.isAngleInRange(this.readAngle(), p_targetAngle - 1.5F, p_targetAngle + 1.5F)) {
                    this.needsCorrection = true;
                    if (this.readAngle() < p_targetAngle) {
                        this.rotateAwayFrom(p_targetAngle, p_maxTorque, p_motorSpeed);
                    } else {
                        this.rotateToward(p_targetAngle, p_maxTorque, p_motorSpeed);
                    }
                }
            }

        }
        /**
         * Copies both anchors, converts the limits to radians, sets jointDef.h and jointDef.k to
         * true, and saves torque and speed in motorLimits for restoreMotor. The joint is then
         * created, so hinge is usable once the constructor returns.
         */
        public HingeBuilder(Body p_bodyA, Body p_bodyB, n p_anchorA, n p_anchorB, boolean p_collideConnected, float p_referenceAngle, float p_lowerAngle, float p_upperAngle, float p_maxMotorTorque, float p_motorSpeed, World p_world) {
            this.motorLimits = new n();
            jointDef = new h_2();
            jointDef.e.d(p_anchorA);
            jointDef.f.d(p_anchorB);
            jointDef.b = p_bodyA;
            jointDef.c = p_bodyB;
            jointDef.g = p_referenceAngle;
            jointDef.i = (float)Math.toRadians((double)p_lowerAngle);
            jointDef.j = (float)Math.toRadians((double)p_upperAngle);
            this.halfRange = Math.abs(jointDef.i - jointDef.j) / (float)2;
            this.currentAngle = jointDef.i - this.halfRange;
            jointDef.h = true;
            jointDef.d_5 = p_collideConnected;
            jointDef.k = true;
            jointDef.m = p_maxMotorTorque;
            this.motorLimits.c = p_maxMotorTorque;
            jointDef.l = p_motorSpeed;
            this.motorLimits.d_5 = p_motorSpeed;
            this.hinge = (RevoluteJoint)p_world.d(jointDef);
        }
    }
}
