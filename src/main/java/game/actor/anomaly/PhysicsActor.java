/*
 * Sprite actor tied to a Box2D body. Each frame A copies the body's position and angle into the
 * actor, then, for a moving or flying actor, sets the body's velocity by one of three modes: a
 * free mover closing on targetPos one axis at a time, a grounded mover shuttling between anchor
 * and waypoint, or a follower holding a distance band around target. A then runs an optional
 * lifetime countdown and a one-shot timer. The create methods build a body through screen's
 * BodyFactory and attach it with attachBody.
 */
package game.actor.anomaly;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Fixture;

import game.chain.geometry.Quad;
import game.level3.GameConfig;
import game.level3.GameUtils;
import game.level.GameWorld;
import app.world.entity.BodyFactory;

import java.util.Objects;

public class PhysicsActor extends AnimatedSpriteActor {
    public Body body;
    public Fixture fixture;
    public float speed;

    /**
     * Counted down in A only after setLifetime has set lifetimeActive; getLifetime returns 300
     * until then.
     */
    public float lifetime = 300.0f;
    public boolean lifetimeActive = false;
    public boolean flag;
    public float angularVelocity;
    public Quad skin;
    public float angle;
    public BodyFactory.HingeBuilder material;
    public float pull;
    public float tension;
    public boolean started;
    public Box2DActor level;
    public boolean timed;
    public boolean flying;
    /**
     * Raised by both constructors and never lowered here, so it counts every PhysicsActor built,
     * subclasses included.
     */
    public static int instanceCount;
    /**
     * Runs while name is still null, so unless a subclass overrides defaultName every actor starts
     * named "null".
     */
    public String name = defaultName();
    public float timer;
    public float timerLimit;
    public d.b.a.u.n anchor;
    public boolean reversing;
    public d.b.a.u.n targetPos;
    public boolean returning;
    public boolean followingTarget;
    /**
     * Follow mode reads it as a squared distance and, divided by 100, as the width of the band
     * around it.
     */
    public float maxDistSq;
    public d.b.a.u.n waypoint;
    public float zOffset;
    public boolean grounded;
    public boolean moving;
    public PhysicsActor target;
    /**
     * Mark the bonus an exploding actor drops, its value and the region name it was made from.
     */
    public boolean isBonus;
    public float bonusValue;
    public String sourceName;
    public boolean hasSatellites;
    // Set by Ragdoll on each part it binds to the skeleton.
    public boolean active;

    public float getLifetime() {
        return this.lifetime;
    }

    public void setLifetime(float lifetime) {
        this.lifetimeActive = true;
        this.lifetime = lifetime;
    }

    public void setMaxDistance(float maxDistSq) {
        this.maxDistSq = maxDistSq;
    }

    public void setAngularVelocity(float angularVelocity) {
        this.angularVelocity = angularVelocity;
    }

    @Override
    public void A(float delta) {
        super.A(delta);

        // A needs a body attached first. The body position is scaled by 100 and shifted by p_2 and
        // q_2 before a0 places the actor: body (1.5, 2) with p_2 20 and q_2 10 gives (130, 190).
        d.b.a.u.n position = this.body.g();
        Body passedBody = this.body;
        float angleRad = passedBody.jniGetAngle(passedBody.a);

        d.b.a.u.n origin = GameConfig.origin;
        this.a0(position.c * 100.0f - p_2, position.d_5 * 100.0f - q_2);

        float angleDeg = (float) Math.toDegrees((double) angleRad);
        if (this.t != angleDeg) {
            this.t = angleDeg;
        }

        if (this.moving || this.flying) {
            if (!this.followingTarget) {
                if (!this.grounded) {
                    float posX = this.body.e().c;
                    float posY = this.body.e().d_5;
                    d.b.a.u.n tp = this.targetPos;
                    float dx = tp.c - posX;
                    float dy = tp.d_5 - posY;
                    // The free mover works one axis at a time: x while it is off by more than 0.8,
                    // then y by the same test, and inside that band on both it zeroes the
                    // velocity; each push hands body.a d() times the gap on that axis.
                    if (!(dx > 0.8f || dx < -0.8f)) {
                        if (dy > 0.8f || dy < -0.8f) {
                            Body body = this.body;
                            float dirY = body.d() * dy;
                            body.a(0.0f, dirY, posX, posY, true);
                        } else {
                            Body body = this.body;
                            body.jniSetLinearVelocity(body.a, 0.0f, 0.0f);
                        }
                    } else {
                        Body body = this.body;
                        float dirX = body.d() * dx;
                        body.a(dirX, 0.0f, posX, posY, true);
                    }
                } else {
                    // The grounded mover's first frame sets started and reversing and heads for
                    // anchor; after that it alternates, reversing toward anchor and returning
                    // toward waypoint.
                    if (this.started) {
                        if (this.returning) {
                            d.b.a.u.n pos = this.body.e();
                            // The switch comes once pos.a(waypoint) is at most a fifth of level's
                            // bodyWidth, 1 for a width of 5, so level must be set, as attachBody
                            // does.
                            if (pos.a(this.waypoint) > this.level.bodyWidth / 5.0f) {
                                d.b.a.u.n step = GameUtils.combineTransforms(pos, this.waypoint, this.pull);
                                Body body = this.body;
                                body.jniSetLinearVelocity(body.a, step.c, step.d_5);
                            } else {
                                this.returning = false;
                                this.reversing = true;
                            }
                        } else if (this.reversing) {
                            this.moveToAnchor();
                        }
                    } else {
                        this.reversing = true;
                        this.started = true;
                        this.moveToAnchor();
                    }
                    Body body = this.body;
                    body.jniSetAngularVelocity(body.a, this.angularVelocity);
                }
            } else {
                // Keep the distance to the target within a tolerance band, drifting sideways
                d.b.a.u.n targetCenter = this.target.getBody().e();
                d.b.a.u.n ownCenter = this.getBody().e();
                float dx = ownCenter.c - targetCenter.c;
                float dy = ownCenter.d_5 - targetCenter.d_5;
                float maxDistSq = this.maxDistSq;
                // excess compares the squared distance with maxDistSq and maxDist is the band:
                // with maxDistSq 4 the band is 0.04, so at distance 3 excess is 5 and the first
                // branch runs, while at distance 1 it is -3 and the body moves straight away from
                // the target.
                float maxDist = maxDistSq / 100.0f;
                float excess = dy * dy + dx * dx - maxDistSq;

                d.b.a.u.n pullVec = GameUtils.combineTransforms(ownCenter, targetCenter, this.tension);
                // The drift is pullVec turned a quarter turn, (y, -x), and cut to a third; it is
                // added in both branches.
                float velX = pullVec.d_5 / 3.0f;
                float velY = -pullVec.c / 3.0f;

                if (excess > maxDist) {
                    d.b.a.u.n combined = GameUtils.combineTransforms(ownCenter, targetCenter, maxDist);
                    float vx = combined.c += velX;
                    float vy = combined.d_5 += velY;
                    Body body = this.body;
                    body.jniSetLinearVelocity(body.a, vx, vy);
                } else if (excess < -maxDist) {
                    float ux = ownCenter.c - targetCenter.c;
                    float uy = ownCenter.d_5 - targetCenter.d_5;
                    float dist = (float) Math.sqrt(uy * uy + ux * ux);
                    if (dist != 0.0f) {
                        ux /= dist;
                        uy /= dist;
                    }
                    Body body = this.body;
                    body.jniSetLinearVelocity(body.a, ux * 1.0f + velX, uy * 1.0f + velY);
                }
            }
            Body body = this.body;
            body.jniSetAngularVelocity(body.a, this.angularVelocity);
        }

        // The countdown uses screen.stepTime rather than delta; at zero or below the actor goes to
        // screen.footLimbs.c, and a negative value stops further counting.
        if (this.lifetimeActive && this.lifetime >= 0.0f) {
            this.lifetime -= this.screen.stepTime;
            if (this.lifetime <= 0.0f) {
                this.screen.footLimbs.c(this);
            }
        }

        // timed switches itself off once timer has gathered timerLimit of delta, zeroing both, so
        // rearming needs a new timerLimit.
        if (this.timed) {
            this.timer += delta;
            if (this.timer >= this.timerLimit) {
                this.timed = false;
                this.timer = 0.0f;
                this.timerLimit = 0.0f;
            }
        }
    }

    /**
     * Heads for anchor at speed until within a fifth of level's bodyWidth, then swaps reversing
     * for returning so the next frames head for waypoint.
     */
    public final void moveToAnchor() {
        d.b.a.u.n pos = this.body.e();
        if (pos.a(this.anchor) > this.level.bodyWidth / 5.0f) {
            d.b.a.u.n step = GameUtils.combineTransforms(pos, this.anchor, this.speed);
            Body body = this.body;
            body.jniSetLinearVelocity(body.a, step.c, step.d_5);
        } else {
            this.reversing = false;
            this.returning = true;
        }
    }

    /**
     * screen stays unset here, so the create methods, which read screen.bodyFactory, need it
     * assigned first.
     */
    public PhysicsActor() {
        d.b.a.u.n origin = GameConfig.origin;
        game.level3.GameUtils.randomBetween(2.0F, 5.0F);
        PhysicsActor.instanceCount ++;
    }

    public PhysicsActor(GameWorld session) {
        super();
        d.b.a.u.n origin = GameConfig.origin;
        GameUtils.randomBetween(2.0f, 5.0f);
        this.screen = session;
        PhysicsActor.instanceCount++;
    }

    /**
     * ActorPlacer reads this to skip an extra action for an actor named "plug".
     */
    @Override
    public String L() {
        return this.name;
    }

    @Override
    public void Z(String name) {
        this.name = name;
    }

    public String defaultName() {
        if (this.name == null) {
            return "null";
        }
        return this.name;
    }

    public Body getBody() {
        return this.body;
    }

    /**
     * Centre of bounds divided by 100: bounds at (100, 50) sized 40 by 20 give (1.2, 0.6).
     */
    public final d.b.a.u.n computeCenter(d.b.a.u.m bounds) {
        float centerX = bounds.c + bounds.e / 2.0f;
        d.b.a.u.n origin = GameConfig.origin;
        float centerY = bounds.d_5 + bounds.f / 2.0f;
        centerY /= 100.0f;
        centerX /= 100.0f;
        return new d.b.a.u.n(centerX, centerY);
    }

    /**
     * The body and fixture are shared with source, not rebuilt, and the body's f points back at
     * this actor; level and screen come from source too.
     */
    public void attachBody(Box2DActor source) {
        this.fixture = source.fixture;
        this.body = source.body;
        this.body.f = this;
        this.level = source;
        this.screen = source.screen;
    }

    /**
     * Builds a dynamic box from l, m_2, n and o divided by 100 after updateOriginCenter, so l 250
     * puts the body at x 2.5.
     */
    public void createBodyFromBounds(d.b.a.w.a.c_2 filter) {
        this.updateOriginCenter();
        BodyFactory factory = screen.bodyFactory;
        float bodyX = this.l;
        d.b.a.u.n origin = GameConfig.origin;
        bodyX /= 100.0f;
        float bodyY = this.m_2 / 100.0f;
        float width = this.n / 100.0f;
        float height = this.o / 100.0f;
        d.b.a.w.a.a_2.a_3 type = d.b.a.w.a.a_2.a_3.DynamicBody;
        PhysicsActor.this.attachBody(factory.createBox(bodyX, bodyY, width, height, type, filter));
        this.body.f = this;
    }

    /**
     * Builds a dynamic box through createBox from the arguments as given, with no division by 100.
     */
    public void createCircleBody(float bodyX, float bodyY, float width, float height, d.b.a.w.a.c_2 filter) {
        this.updateOriginCenter();
        d.b.a.w.a.a_2.a_3 type = d.b.a.w.a.a_2.a_3.DynamicBody;
        PhysicsActor.this.attachBody(screen.bodyFactory.createBox(bodyX, bodyY, width, height, type, filter));
        this.body.f = this;
    }

    public void createStaticBody(float bodyX, float bodyY, float width, float height, d.b.a.w.a.c_2 filter, float angle) {
        d.b.a.w.a.a_2.a_3 type = d.b.a.w.a.a_2.a_3.StaticBody;
        PhysicsActor.this.attachBody(screen.bodyFactory.createRotatedBox(bodyX, bodyY, width, height, type, filter, angle));
        this.body.f = this;
    }

    public void createStaticBodyAt(d.b.a.u.m bounds, d.b.a.w.a.c_2 filter, float angle) {
        d.b.a.u.n center = this.computeCenter(bounds);
        BodyFactory factory = screen.bodyFactory;
        d.b.a.u.n origin = GameConfig.origin;
        d.b.a.w.a.a_2.a_3 type = d.b.a.w.a.a_2.a_3.StaticBody;
        PhysicsActor.this.attachBody(factory.createRotatedBox(center.c, center.d_5, bounds.e / 100.0f, bounds.f / 100.0f, type, filter, angle));
        this.body.f = this;
    }

    /**
     * Builds through createCircle at the shape's centre over 100, with width / 100 as the size;
     * isDynamic picks a dynamic or static body, and friction, density and angle go in that order.
     */
    public void createBoxFromShape(d.b.a.u.c_2 shape, d.b.a.w.a.c_2 filter, float density, float angle, float friction, boolean isDynamic) {
        d.b.a.w.a.a_2.a_3 bodyType = isDynamic ? d.b.a.w.a.a_2.a_3.DynamicBody : d.b.a.w.a.a_2.a_3.StaticBody;

        float bodyX = shape.c;
        float bodyW = shape.e;
        d.b.a.u.n origin = GameConfig.origin;
        float bodyY = shape.d;
        float bodyH = shape.f;

        float offsetX = bodyX + (bodyW / 2.0f);
        float offsetY = bodyY + (bodyH / 2.0f);
        offsetY /= 100.0f;
        offsetX /= 100.0f;
        this.attachBody(screen.bodyFactory.createCircle(offsetX, offsetY, bodyW / 100.0f, bodyType, filter, friction, density, angle));
        this.body.f = this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhysicsActor)) {
            return false;
        }
        PhysicsActor other = (PhysicsActor) obj;
        // Two actors are equal when they share a body; an actor without one equals only itself.
        return this.getBody() != null && this.getBody().equals(other.getBody());
    }

    @Override
    public int hashCode() {
        // Hashes only the body so that equal actors hash alike; every actor without a body shares
        // one hash.
        return Objects.hash(getBody());
    }

}
