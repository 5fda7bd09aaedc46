/*
 * Runs one physics-driven creature each frame: update reads the body's velocity and position, then
 * either animates a live creature or advances the recovery of a fallen one. A live creature steps
 * its gait legs while standing, steers toward a target when aimed, plays a meow whose volume falls
 * off with distance to the player, and drives its active hinge motors through small swing state
 * machines. A shared countdown timer, armed by resetTimer and consumed by countdown, turns the
 * pendingForward, leaning and fallen flags into a fall that tears down joints. The effect mode
 * adds linear damping and stiffens joints, spending health charges and attaching a spinning sphere
 * to the player's wrist. The throw and fall methods apply impulses, spawn particle effects and
 * play sounds, and health gates the fall methods.
 */
package game.actor.anomaly;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Fixture;

import app.world.entity.BodyFactory;
import app.gait.GaitCycleBase;
import app.gait.GaitCycleListener;
import app.gait.GaitListener;
import app.gait.GaitStepState;
import game.level.GameWorld;
import game.level.Jitter;
import game.level2.ActorFactory;
import game.level2.LevelScreen;
import game.level2.SaveData;
import game.level3.GameUtils;
import app.ui.worldmap.SoundManager;
import app.level.EnableHudTask;
import app.level.LevelPickups;

import d.b.a.y.v;

import java.util.Iterator;

/**
 * Almost every field is public and is read or written by update, countdown and the motion methods,
 * so the boolean flags act as one shared state machine across those methods.
 */
public class Creature extends game.actor.anomaly.ragdoll.BodyFactory {
    public boolean grabbed;
    public boolean recovering;
    /**
     * countdown consumes this timer. resetTimer sets it to 0 so the next countdown call fires at
     * once, and once the timer is negative it stays idle until it is reset again.
     */
    public float timer;
    public String name = "";
    public String tag = "";
    public GaitStepState leftStepState = new GaitStepState(new GaitStepState());
    public GaitStepState rightStepState = new GaitStepState(new GaitStepState());
    /**
     * update replaces this each frame with the velocity object held in the body's i field, so
     * after the first update this no longer refers to the object created here.
     */
    public d.b.a.u.n linearVelocity = new d.b.a.u.n();
    /**
     * The pair (-1, -1) means no target yet: update's aimed branch checks c for -1 and then snaps
     * the target to the body's current spot.
     */
    public d.b.a.u.n targetPosition = new d.b.a.u.n(-1.0F, -1.0F);
    public float prevX;
    public float prevY;
    public boolean ready;
    public boolean effectOn;
    public boolean throwing;
    public boolean linked;
    public boolean wasHit;
    public boolean wasLeft;
    public boolean aimed;
    public boolean wasRight;
    public boolean wasUp;
    public boolean wasDown;
    public boolean wasFront;
    public boolean wasBack;
    public boolean wasSide;
    public NameHolder freePose;
    public float windup;
    public float wobble;
    public float tilt;
    /**
     * Absolute horizontal velocity from the latest update; isMoving and the flailing test both
     * read it.
     */
    public float absSpeed;
    public boolean spawned;
    /**
     * Set while the effect stiffens the joints. After the effect ends it stays true, and
     * setDampingMode keeps easing the limbs back, until the arms reach the pose it checks.
     */
    public boolean dampingOn;
    public boolean dead;
    /**
     * While true, update skips gait, hinges and damping and runs only the recovery timer and the
     * pending countdowns.
     */
    public boolean fallen;
    public boolean throwing2;
    public boolean recoiling2;
    public boolean reloading;
    public boolean leaning;
    public boolean hurt;
    public boolean pulling;
    /**
     * Either pending flag makes update call countdown each frame.
     */
    public boolean pendingForward;
    public boolean pendingBackward;
    public boolean sticky;
    public boolean landed;
    public boolean kneeling;
    public boolean standing;
    public boolean sitting;
    public float startX;
    public float startY;
    public d.b.a.u.n anchorA;
    public d.b.a.u.n anchorB;
    public Body body;
    public d.b.a.y.a_2<BodyFactory.HingeBuilder> hinges;
    public d.b.a.x.a.h_2 root;
    public float impactForce;
    public d.b.a.u.n rollDir;
    public d.b.a.u.n fallBackDir;
    public v<String, PhysicsActor> parts;
    public d.b.a.y.a_2<PhysicsActor> looseParts;
    public d.b.a.y.a_2<BodyFactory.HingeBuilder> activeHinges;
    public v<String, Creature> childMap;
    public PhysicsActor pose;
    public BasicActor torso;
    public PhysicsActor headPart;
    public PhysicsActor torsoPart;
    public PhysicsActor armPart;
    public PhysicsActor legPart;
    public PhysicsActor footPart;
    public PhysicsActor shinPart;
    public float ankleAngle;
    public float kneeAngle;
    public float hipAngle;
    public float spineAngle;
    public BodyFactory.HingeBuilder headHinge;
    public BodyFactory.HingeBuilder leftHipHinge;
    public BodyFactory.HingeBuilder rightHipHinge;
    public BodyFactory.HingeBuilder leftKneeHinge;
    public BodyFactory.HingeBuilder rightKneeHinge;
    public BodyFactory.HingeBuilder spineHinge;
    public BodyFactory.HingeBuilder tailHinge;
    public BodyFactory.HingeBuilder leftArmHinge;
    public BodyFactory.HingeBuilder rightArmHinge;
    public BodyFactory.HingeBuilder leftElbowHinge;
    public BodyFactory.HingeBuilder rightElbowHinge;
    public BodyFactory.HingeBuilder leftFootHinge;
    public BodyFactory.HingeBuilder rightFootHinge;
    public BodyFactory.HingeBuilder tailTipHinge;
    public d.b.a.u.n fallForwardDir;
    public d.b.a.u.n flipDir;
    public boolean shielded;
    public boolean locked;
    public boolean stunned;
    public boolean bouncing;
    public GaitCycleListener leftGait;
    public GaitCycleListener rightGait;
    public GaitListener gaitListener;
    public boolean spinning;
    public float impactX;
    public float impactY;
    public boolean sliding;
    /**
     * update calls resetTimer(true) on every non-grabbed frame while this is zero or below.
     */
    public int retries;
    public LevelScreen world2;
    public SaveData health;
    public float range;
    /**
     * Accumulates world.stepTime while the creature is fallen and recoveryScheduled is set; at 3
     * the creature stands again.
     */
    public float recoverTimer;
    public boolean recoveryScheduled;
    /**
     * update copies the body position components into this each frame. The name constructor leaves
     * it null, so it must be assigned before the first update.
     */
    public d.b.a.u.m bodyPosition;
    /**
     * Period between automatic throws, drawn once from 4 to 10; updateThrowTimer copies it into
     * the pose actor as its target.
     */
    public float throwInterval;
    public int index;
    public int rangeScaled;
    public boolean level;
    public float totalLength;
    public float fallSpeed;
    public PhysicsActor shinFar;
    public PhysicsActor shinNear;
    public PhysicsActor wristFar;
    public PhysicsActor footNear;
    public PhysicsActor footFar;
    /**
     * Set by GameScreen2 on spawn: a mirrored creature faces left, its joint limits reflected.
     */
    public boolean mirrored;
    public boolean leftJet;
    public boolean rightJet;
    public boolean slaps;
    public boolean armed;
    public boolean heavy;
    public boolean fireball;
    public boolean canFireball;
    public float weaponPower;
    /**
     * How far right of its spawn point the body is; the HUD shows it and the save keeps the record.
     */
    public float distance;

    /**
     * Builds empty part, child and hinge collections. body, health, world2, the gait listeners,
     * the named hinges, bodyPosition, fallBackDir and fallForwardDir stay null until something
     * else assigns them, and update, the fall methods and showEffect need them.
     */
    public Creature(String name, GameWorld gameWorld) {
        super(gameWorld);
        freePose = new NameHolder("freepose");
        this.name = name;
        // the game screen's stage: a new level view (next level, restart) replaces it
        root = gameWorld.session.gameScreen.stage;
        parts = new v<>();
        looseParts = new d.b.a.y.a_2<>();
        childMap = new v<>();
        activeHinges = new d.b.a.y.a_2<>();
        hinges = new d.b.a.y.a_2<>();
        anchorA = new d.b.a.u.n();
        anchorB = new d.b.a.u.n();
        // Each creature gets its own throw period.
        throwInterval = GameUtils.randomBetween(4.0F, 10.0F);
    }

    /**
     * Leaves every field at its initializer or default; body and the collections are null, so they
     * must be assigned before update runs.
     */
    public Creature() {}

    /**
     * Copies field values from source. The object fields are assigned by reference, so the copy
     * and the source share the same parts map, hinge lists, body, direction objects and gait
     * listeners. grabbed, recovering, timer and every field from mirrored through distance keep
     * their defaults instead of being copied.
     */
    public Creature(Creature source, GameWorld gameWorld) {
        super(gameWorld);
        this.name = source.name;
        this.tag = source.tag;
        this.prevX = source.prevX;
        this.prevY = source.prevY;
        this.ready = source.ready;
        this.effectOn = source.effectOn;
        this.throwing = source.throwing;
        this.linked = source.linked;
        this.wasHit = source.wasHit;
        this.wasLeft = source.wasLeft;
        this.aimed = source.aimed;
        this.wasRight = source.wasRight;
        this.wasUp = source.wasUp;
        this.wasDown = source.wasDown;
        this.wasFront = source.wasFront;
        this.wasBack = source.wasBack;
        this.wasSide = source.wasSide;
        this.freePose = source.freePose;
        this.windup = source.windup;
        this.wobble = source.wobble;
        this.tilt = source.tilt;
        this.absSpeed = source.absSpeed;
        this.spawned = source.spawned;
        this.dampingOn = source.dampingOn;
        this.dead = source.dead;
        this.fallen = source.fallen;
        this.throwing2 = source.throwing2;
        this.recoiling2 = source.recoiling2;
        this.reloading = source.reloading;
        this.leaning = source.leaning;
        this.hurt = source.hurt;
        this.pulling = source.pulling;
        this.pendingForward = source.pendingForward;
        this.pendingBackward = source.pendingBackward;
        this.sticky = source.sticky;
        this.landed = source.landed;
        this.kneeling = source.kneeling;
        this.standing = source.standing;
        this.sitting = source.sitting;
        this.startX = source.startX;
        this.startY = source.startY;
        this.anchorA = source.anchorA;
        this.anchorB = source.anchorB;
        this.body = source.body;
        this.hinges = source.hinges;
        this.root = source.root;
        // world is taken from source after the superclass constructor has run with gameWorld.
        this.world = source.world;
        this.leftStepState = source.leftStepState;
        this.rightStepState = source.rightStepState;
        this.impactForce = source.impactForce;
        this.rollDir = source.rollDir;
        this.fallBackDir = source.fallBackDir;
        this.linearVelocity = source.linearVelocity;
        this.targetPosition = source.targetPosition;
        this.parts = source.parts;
        this.looseParts = source.looseParts;
        this.activeHinges = source.activeHinges;
        this.childMap = source.childMap;
        this.pose = source.pose;
        this.torso = source.torso;
        this.headPart = source.headPart;
        this.torsoPart = source.torsoPart;
        this.armPart = source.armPart;
        this.legPart = source.legPart;
        this.footPart = source.footPart;
        this.shinPart = source.shinPart;
        this.ankleAngle = source.ankleAngle;
        this.kneeAngle = source.kneeAngle;
        this.hipAngle = source.hipAngle;
        this.spineAngle = source.spineAngle;
        this.headHinge = source.headHinge;
        this.leftHipHinge = source.leftHipHinge;
        this.rightHipHinge = source.rightHipHinge;
        this.leftKneeHinge = source.leftKneeHinge;
        this.rightKneeHinge = source.rightKneeHinge;
        this.spineHinge = source.spineHinge;
        this.tailHinge = source.tailHinge;
        this.leftArmHinge = source.leftArmHinge;
        this.rightArmHinge = source.rightArmHinge;
        this.leftElbowHinge = source.leftElbowHinge;
        this.rightElbowHinge = source.rightElbowHinge;
        this.leftFootHinge = source.leftFootHinge;
        this.rightFootHinge = source.rightFootHinge;
        this.tailTipHinge = source.tailTipHinge;
        this.fallForwardDir = source.fallForwardDir;
        this.flipDir = source.flipDir;
        this.shielded = source.shielded;
        this.locked = source.locked;
        this.stunned = source.stunned;
        this.bouncing = source.bouncing;
        this.leftGait = source.leftGait;
        this.rightGait = source.rightGait;
        this.gaitListener = source.gaitListener;
        this.spinning = source.spinning;
        this.impactX = source.impactX;
        this.impactY = source.impactY;
        this.sliding = source.sliding;
        this.retries = source.retries;
        this.world2 = source.world2;
        this.health = source.health;
        this.range = source.range;
        this.recoverTimer = source.recoverTimer;
        this.recoveryScheduled = source.recoveryScheduled;
        this.bodyPosition = source.bodyPosition;
        this.throwInterval = source.throwInterval;
        this.index = source.index;
        this.rangeScaled = source.rangeScaled;
        this.level = source.level;
        this.totalLength = source.totalLength;
        this.fallSpeed = source.fallSpeed;
        this.shinFar = source.shinFar;
        this.shinNear = source.shinNear;
        this.wristFar = source.wristFar;
        this.footNear = source.footNear;
        this.footFar = source.footFar;
    }

    @Override
    public void update(float delta) {
        Body body = this.body;
        // The native call writes the velocity into the body's b float array. The next lines copy
        // its two entries into the body's i object and keep that same object as linearVelocity.
        body.jniGetLinearVelocity(body.a, body.b);
        d.b.a.u.n velocity = body.i;
        float[] tmp = body.b;
        float velocityX = velocity.c = tmp[0];
        velocity.d_5 = tmp[1];
        this.linearVelocity = velocity;
        this.absSpeed = Math.abs(velocityX);
        d.b.a.u.n position = this.body.e();
        d.b.a.u.m bodyPosition = this.bodyPosition;
        bodyPosition.c = position.c;
        bodyPosition.d_5 = position.d_5;
        distance = position.c - startX;
        if (!this.fallen) {
            if (this.pendingForward || this.pendingBackward) {
                // Advances the countdown by a fixed 1/60 per call, not by delta.
                countdown(0.016666668F);
            }
            if (!grabbed) {
                // Horizontal gap only, using the c components; this selects the wander-off branch
                // below.
                float distanceToPlayer = Math.abs(this.body.e().c - world.player.body.e().c);
                if (this.standing) {
                    // Requires leftGait to be a GaitCycleBase, or the cast throws
                    // ClassCastException.
                    GaitCycleBase gait = (GaitCycleBase) this.leftGait;
                    GaitStepState stepState = gait.leftState;
                    // This is the first standing frame. A moving body marks both states of the
                    // pair as leading. A still body marks neither as leading and sets frontDown on
                    // this state and backDown on its partner. This seeding runs once per gait,
                    // because initialized is set right after.
                    if (!stepState.initialized) {
                        boolean moving = gait.launcherState.isMoving();
                        GaitStepState current = gait.leftState;
                        if (moving) {
                            current.leading = true;
                            current.parentState.leading = true;
                        } else {
                            current.leading = false;
                            current.frontDown = true;
                            GaitStepState partner = current.parentState;
                            partner.leading = false;
                            partner.backDown = true;
                        }
                        current.initialized = true;
                    } else if (stepState.leading) {
                        gait.updateRightLeg(stepState.parentState.backDown);
                        gait.updateLeftLeg(gait.leftState.frontDown);
                    } else {
                        gait.updateLeftLeg(stepState.frontDown);
                        gait.updateRightLeg(gait.leftState.parentState.backDown);
                    }
                    if (this.aimed) {
                        d.b.a.u.n vector2 = targetPosition;
                        // The first aimed frame fixes the target at the current spot, so both
                        // deltas start at zero and nothing moves until the target is changed.
                        if (vector2.c == -1.0F) {
                            vector2.c = this.body.e().c;
                            this.targetPosition.d_5 = this.body.e().d_5;
                        }
                        float calcHorizontalDelta = this.targetPosition.c - this.body.e().c;
                        float calcVerticalDelta = this.targetPosition.d_5 - this.body.e().d_5;
                        // The dead zone is asymmetric, from -0.1 to 0.3. For example, a horizontal
                        // delta of 0.5 sets the x velocity to d() × 0.5 × 10 = d() × 5, with y set
                        // to 0.
                        if (calcHorizontalDelta > 0.3F || calcHorizontalDelta < -0.1F) {
                            this.body.jniSetLinearVelocity(this.body.a, this.body.d() * calcHorizontalDelta * 10.0F, 0.0F);
                        }
                        if (calcVerticalDelta > 0.3F || calcVerticalDelta < -0.1F) {
                            // When both deltas are outside their zones, this call runs second and
                            // overwrites the horizontal velocity with 0.
                            this.body.jniSetLinearVelocity(this.body.a, 0.0F, this.body.d() * calcVerticalDelta * 10.0F);
                        }
                    }
                    if (distanceToPlayer < 20.0F) {
                        // This is a second test using the a() value against the player's position.
                        // The volume below is computed from that value, not from the horizontal
                        // gap.
                        float distance = position.a(world.player.body.e());
                        if (distance < 20.0F) {
                            ActorFactory context = world2.gameContext;
                            float meowDelay = GameUtils.randomBetween(2.0F, 4.0F);
                            GameUtils utils = context.utils;
                            // GameUtils.meowTimer is static, so all creatures share one sound
                            // clock, and every nearby creature's update advances it. A value of 0
                            // means play now. After that it grows by 1/60 per call against
                            // meowDelay, which is redrawn from 2 to 4 on every call.
                            float meowTimer = GameUtils.meowTimer;
                            // volume falls off linearly with distance to the player
                            if (meowTimer == 0.0F) {
                                // The volume is 1 - distance / 20: for example, 0.75 at a distance
                                // of 5 and 0.25 at 15, reaching zero at 20. The last argument is
                                // fixed at 2 on this first play.
                                utils.screen.soundManager.playSound("meow", (100.0F - distance / 20.0F * 100.0F) / 100.0F, 2.0F);
                                GameUtils.meowTimer = GameUtils.meowTimer + 0.016666668F;
                            } else if ((GameUtils.meowTimer = meowTimer + 0.016666668F) >= meowDelay) {
                                utils.screen.soundManager.playSound("meow", (100.0F - distance / 20.0F * 100.0F) / 100.0F, GameUtils.randomBetween(1.0F, 2.0F));
                                // Resetting to 0.01 instead of 0 keeps later plays on this
                                // random-threshold branch, with a random last argument from 1 to
                                // 2, rather than on the immediate branch.
                                GameUtils.meowTimer = 0.01F;
                            }
                        }
                    }
                } else if (distanceToPlayer > Jitter.SCALE && !this.leaning && !locked) {
                    if (!fallen) {
                        fallen = true;
                        startRecovery();
                        this.body.jniSetFixedRotation(this.body.a, false);
                    }
                    this.leaning = true;
                    resetTimer(true);
                }
                // resetTimer sets the timer to 0, so the next update's countdown fires. A creature
                // that is neither leaning nor fallen then falls.
                if (retries <= 0) {
                    resetTimer(true);
                }
            } else if (throwing) {
                updateThrowTimer();
            }
            // Each active hinge runs its own small state machine. hasTarget swings the hinge
            // between settleTime and targetAngle by flipping the sign of the motor speed. settled
            // and movingUp each end a single move once the angle crosses targetAngle.
            for (BodyFactory.HingeBuilder postAngularVelocity : this.activeHinges) {
                if (postAngularVelocity.hasTarget) {
                    float lastAngle = postAngularVelocity.readAngle();
                    // Past the upper bound while locked, the motor speed is negated, the first
                    // setMotor argument is kept as hinge.b(), and the hinge switches to
                    // movingDown.
                    if (lastAngle >= postAngularVelocity.targetAngle && postAngularVelocity.locked) {
                        postAngularVelocity.setMotor(postAngularVelocity.hinge.b(), -postAngularVelocity.hinge.jniGetMotorSpeed(postAngularVelocity.hinge.a));
                        postAngularVelocity.locked = false;
                        postAngularVelocity.movingDown = true;
                    }
                    // settleTime serves as the lower angle bound here. At or below it the speed is
                    // made positive again and the hinge locks for the next upward swing.
                    if (lastAngle <= postAngularVelocity.settleTime && postAngularVelocity.movingDown) {
                        postAngularVelocity.setMotor(postAngularVelocity.hinge.b(), Math.abs(postAngularVelocity.hinge.jniGetMotorSpeed(postAngularVelocity.hinge.a)));
                        postAngularVelocity.movingDown = false;
                        postAngularVelocity.locked = true;
                    }
                    // Without keepOscillating, the target is dropped on the same frame it was
                    // checked, so at most one flip happens; timer is set to clock.time minus
                    // delay.
                    if (!postAngularVelocity.keepOscillating) {
                        postAngularVelocity.reset();
                        postAngularVelocity.timer = postAngularVelocity.clock.time - postAngularVelocity.delay;
                        postAngularVelocity.hasTarget = false;
                    }
                }
                // A downward move ends once the angle is at or under targetAngle. needsCorrection
                // triggers one setMotor(15000.556, 0) call and is then cleared; otherwise the
                // hinge is reset.
                if (postAngularVelocity.settled && postAngularVelocity.readAngle() <= postAngularVelocity.targetAngle) {
                    postAngularVelocity.timer = postAngularVelocity.clock.time - postAngularVelocity.delay;
                    postAngularVelocity.settled = false;
                    if (postAngularVelocity.needsCorrection) {
                        postAngularVelocity.setMotor(15000.556F, 0.0F);
                        postAngularVelocity.needsCorrection = false;
                    } else {
                        postAngularVelocity.reset();
                    }
                }
                // This is the counterpart for an upward move, which ends at or above targetAngle.
                if (postAngularVelocity.movingUp && postAngularVelocity.readAngle() >= postAngularVelocity.targetAngle) {
                    postAngularVelocity.timer = postAngularVelocity.clock.time - postAngularVelocity.delay;
                    postAngularVelocity.movingUp = false;
                    if (postAngularVelocity.needsCorrection) {
                        postAngularVelocity.setMotor(15000.556F, 0.0F);
                        postAngularVelocity.needsCorrection = false;
                    } else {
                        postAngularVelocity.reset();
                    }
                }
            }
            setDampingMode(effectOn);
            boolean flailing;
            // flailing is true only when the angular speed is above 3 or absSpeed is above 15, and
            // neither effectOn nor standing holds. For example, absSpeed 20 on a creature that is
            // not standing, with the effect off, gives true.
            if (!(Math.abs(this.body.jniGetAngularVelocity(this.body.a)) > 3.0F) && !(this.absSpeed > 15.0F) || effectOn || standing) {
                flailing = false;
            } else {
                flailing = true;
            }
            // Both arms get the flailing flag every live frame, with targets ten apart (175 and
            // 185) and the same other arguments.
            this.leftArmHinge.moveTo(flailing, 175.0F, 2.0F, 26.0F);
            this.rightArmHinge.moveTo(flailing, 185.0F, 2.0F, 26.0F);
        } else if (!grabbed) {
            // The addition runs only while recoveryScheduled is set, so the timer is frozen
            // otherwise. At 3 or more it clears fallen, recovering and the scheduling. This timer
            // uses world.stepTime, unlike the fixed 1/60 steps elsewhere.
            if (recoveryScheduled && (this.recoverTimer += world.stepTime) >= 3.0F) {
                fallen = false;
                recovering = false;
                this.recoverTimer = 0.0F;
                this.recoveryScheduled = false;
            }
            // When both pending flags are set, countdown runs twice and the timer drops by 2/60 in
            // one frame.
            if (this.pendingForward) {
                countdown(0.016666668F);
            }
            if (this.pendingBackward) {
                countdown(0.016666668F);
            }
        }
    }

    /**
     * Fires at most once per reset: the timer must be at 0 or above before the step and at 0 or
     * below after it. Starting from resetTimer's 0, the first call leaves -1/60 and fires, and
     * later calls see a negative timer and return. Starting from 0.04 with steps of 1/60, the
     * timer goes to 0.023, then 0.007, and fires on the third call at -0.01.
     */
    public final void countdown(float step) {
        float remaining = timer;
        if (remaining >= 0.0F && (timer = remaining - step) <= 0.0F) {
            boolean wasLeaning = leaning;
            // Not leaning: only a creature that is not already fallen falls; if it is already
            // fallen, the call does nothing.
            if (!wasLeaning) {
                if (!fallen) {
                    pendingForward = true;
                    fallen = true;
                    // Both the ragdoll and enemy collections get the same I(this, false) call
                    // before the joints are torn down.
                    world2.gameScreen.ragdolls.I(this, false);
                    world.enemySpawner.enemies.I(this, false);
                    resetJoints();
                }
            } else if (wasLeaning && fallen) {
                pendingForward = true;
                leaning = false;
                world2.gameScreen.ragdolls.I(this, false);
                world.enemySpawner.enemies.I(this, false);
                resetJoints();
            }
        }
    }

    /**
     * Reuses the pose actor's zOffset as the period and its angle as the elapsed time, and a
     * zOffset of 0 means the timer is unarmed. With timeScale 1 and an interval of 6, angle grows
     * by 1/60 per call and passes 6 after about 360 calls. Both fields then return to 0, and a
     * throw of power 1 to 3 goes forward or backward with even odds.
     */
    public void updateThrowTimer() {
        PhysicsActor pose = this.pose;
        float interval = throwInterval;
        if (pose.zOffset == 0.0F) {
            pose.zOffset = interval;
        }
        boolean elapsed;
        if ((pose.angle = pose.angle + (pose.screen.timeScale * 0.016666668F)) > pose.zOffset) {
            pose.angle = 0.0F;
            pose.zOffset = 0.0F;
            elapsed = true;
        } else {
            elapsed = false;
        }
        if (elapsed) {
            if (BodyFactory.random.nextBoolean()) {
                throwForward(GameUtils.randomBetween(1.0F, 3.0F));
            } else {
                throwBackward(GameUtils.randomBetween(1.0F, 3.0F));
            }
        }
    }

    /**
     * Always ends any active effect and clears recovering, whatever it returns. Throwing also
     * causes a refusal. Every refusal plays lowhealth, and only a refusal for low health also
     * calls world.runAttempt().
     */
    public boolean canRecover() {
        boolean canRecover = true;
        if (effectOn) {
            showEffect(false, true);
        }
        recovering = false;
        // Health counts only above 10 after truncation to int: 10.9 becomes 10 and fails, while
        // 11.0 passes.
        boolean hasHealth = (int) health.suitHealth > 10;
        if (!hasHealth || throwing) {
            canRecover = false;
        }
        if (!canRecover) {
            SoundManager soundManager = world2.soundManager;
            soundManager.playPitched(soundManager.soundsByName.e("lowhealth"));
            if (!hasHealth) {
                world.runAttempt();
            }
        }
        return canRecover;
    }

    /**
     * update calls this every live frame with effectOn. The effect branch reapplies the stiffening
     * each frame, and the other branch finishes the return to normal across several frames.
     */
    public void setDampingMode(boolean effectOn) {
        if (effectOn) {
            // Damping is raised only from 0, so any other damping already set is left as it is.
            if (body.jniGetLinearDamping(body.a) == 0.0F) {
                body.jniSetLinearDamping(body.a, 0.4F);
            }
            // Arms hold 295, elbows 55, hips 200, knees 185 and the spine 180, all with the same
            // 20 and 7 arguments.
            this.leftArmHinge.stiffenTo(true, 295.0F, 20.0F, 7.0F);
            this.rightArmHinge.stiffenTo(true, 295.0F, 20.0F, 7.0F);
            this.leftElbowHinge.stiffenTo(true, 55.0F, 20.0F, 7.0F);
            this.rightElbowHinge.stiffenTo(true, 55.0F, 20.0F, 7.0F);
            this.leftHipHinge.stiffenTo(true, 200.0F, 20.0F, 7.0F);
            this.rightHipHinge.stiffenTo(true, 200.0F, 20.0F, 7.0F);
            this.leftKneeHinge.stiffenTo(true, 185.0F, 20.0F, 7.0F);
            this.rightKneeHinge.stiffenTo(true, 185.0F, 20.0F, 7.0F);
            this.spineHinge.stiffenTo(true, 180.0F, 20.0F, 7.0F);
            this.dampingOn = true;
        } else {
            if (body.jniGetLinearDamping(body.a) != 0.0F) {
                body.jniSetLinearDamping(body.a, 0.0F);
            }
            // Runs only while the effect is winding down, and repeats each frame until the arm and
            // elbow check below passes.
            if (this.dampingOn) {
                this.leftArmHinge.moveTo(true, 180.0F, 4.0F, 8.0F);
                this.rightArmHinge.moveTo(true, 180.0F, 4.0F, 8.0F);
                this.leftElbowHinge.moveTo(true, 170.0F, 4.0F, 8.0F);
                this.rightElbowHinge.moveTo(true, 170.0F, 4.0F, 8.0F);
                // This comparison of b() against 10 matches the first argument that setMotor
                // receives just below.
                if (this.leftHipHinge.hinge.b() != 10.0F) {
                    float hipAngle;
                    float randomBetween;
                    // The two hips get values of the same sign, either both positive in roughly 5
                    // to 9 or both negative, and the negative branch swaps which range each hip
                    // draws from.
                    if (BodyFactory.random.nextBoolean()) {
                        hipAngle = GameUtils.randomBetween(5.0F, 8.0F);
                        randomBetween = GameUtils.randomBetween(6.0F, 9.0F);
                    } else {
                        randomBetween = GameUtils.randomBetween(-5.0F, -8.0F);
                        hipAngle = GameUtils.randomBetween(-6.0F, -9.0F);
                    }
                    this.leftHipHinge.setMotor(10.0F, hipAngle);
                    this.rightHipHinge.setMotor(10.0F, randomBetween);
                }
                // The wind-down ends only when the left arm reads 165 to 180 and the right elbow
                // reads 115 to 170. The hips' motors are then restored, dampingOn is cleared and
                // recovery starts.
                boolean isLeftArmRaised = GameUtils.isAngleInRange(this.leftArmHinge.readAngle(), 165.0F, 180.0F);
                boolean isRightElbowRaised = GameUtils.isAngleInRange(this.rightElbowHinge.readAngle(), 115.0F, 170.0F);
                if (isLeftArmRaised && isRightElbowRaised) {
                    this.leftHipHinge.restoreMotor();
                    this.rightHipHinge.restoreMotor();
                    this.dampingOn = false;
                    startRecovery();
                }
            }
        }
    }

    /**
     * Frees the torso's rotation and spins the body with an angular impulse of -0.5 × power, so
     * power from 1 to 3 gives -0.5 to -1.5. The exhale effect is placed at corner2 of the torso
     * skin.
     */
    public void throwForward(float power) {
        Body torsoBody = torso.body;
        torsoBody.jniSetFixedRotation(torsoBody.a, false);
        body.jniApplyAngularImpulse(body.a, power * -0.5F, true);
        d.b.a.r.q.i.a_2 pooledEffect = (d.b.a.r.q.i.a_2) world.exhaleTexture.d();
        EffectGroup effectGroup =
                new EffectGroup(pooledEffect, world.exhaleTexture,
                        torso.skin.corner2.c,
                        torso.skin.corner2.d_5);
        effectGroup.emitterGroup.f();
        // This is the only throw or fall effect that gets this c0 call, which passes its n and o
        // values divided by 3.
        effectGroup.c0(effectGroup.n / 3.0F, effectGroup.o / 3.0F);
        torso.skin.owner.k0(effectGroup);
        SoundManager soundManager = world2.soundManager;
        soundManager.playPitched(soundManager.soundsByName.e("thrw2"));
    }

    /**
     * Needs health.trySpend(false) to succeed; otherwise it only plays lowhealth. fallBackDir must
     * be non-null, and the name constructor leaves it null.
     */
    public void fallBackward() {
        if (health.trySpend(false)) {
            Body torsoBody = torso.body;
            torsoBody.jniSetFixedRotation(torsoBody.a, true);
            // Fills fallBackDir with two angles in degrees, which the next lines turn into -2 ×
            // cos of each. For example, a heading of 180 gives c = 90 and d_5 = 180, so the result
            // is about (0, 2).
            updateAngle(fallBackDir);
            fallBackDir.c = -((float) (Math.cos(Math.toRadians(this.fallBackDir.c)) * 2.0));
            fallBackDir.d_5 = -((float) (Math.cos(Math.toRadians(this.fallBackDir.d_5)) * 2.0));
            body.b(fallBackDir, this.body.e(), true);
            d.b.a.r.q.i.a_2 pooledEffect = (d.b.a.r.q.i.a_2) world.inhaleTexture.d();
            EffectGroup effectGroup =
                    new EffectGroup(pooledEffect, world.inhaleTexture,
                            torso.skin.corner3.c,
                            torso.skin.corner3.d_5);
            effectGroup.emitterGroup.f();
            torso.skin.owner.k0(effectGroup);
            SoundManager soundManager = world2.soundManager;
            soundManager.playPitched(soundManager.soundsByName.e("fallWood"));
        } else {
            SoundManager soundManager2 = world2.soundManager;
            soundManager2.playPitched(soundManager2.soundsByName.e("lowhealth"));
        }
    }

    /**
     * The mirror of fallBackward, without the negation: the same heading of 180 gives about (0,
     * -2). This method uses bodyImageA at corner4 and has the same health gate and null
     * precondition, here on fallForwardDir.
     */
    public void fallForward() {
        if (health.trySpend(false)) {
            Body torsoBody = torso.body;
            torsoBody.jniSetFixedRotation(torsoBody.a, true);
            updateAngle(fallForwardDir);
            fallForwardDir.c = (float) (Math.cos(Math.toRadians(fallForwardDir.c)) * 2.0);
            fallForwardDir.d_5 = (float) (Math.cos(Math.toRadians(fallForwardDir.d_5)) * 2.0);
            body.b(this.fallForwardDir, body.e(), true);
            d.b.a.r.q.i.a_2 pooledEffect = (d.b.a.r.q.i.a_2) world.bodyImageA.d();
            EffectGroup effectGroup = new EffectGroup(pooledEffect, world.bodyImageA,
                    torso.skin.corner4.c,
                    torso.skin.corner4.d_5);
            effectGroup.emitterGroup.f();
            torso.skin.owner.k0(effectGroup);
            SoundManager soundManager = world2.soundManager;
            soundManager.playPitched(soundManager.soundsByName.e("fallWood"));
        } else {
            SoundManager soundManager2 = world2.soundManager;
            soundManager2.playPitched(soundManager2.soundsByName.e("lowhealth"));
        }
    }

    /**
     * The mirror of throwForward, with an angular impulse of +0.5 × power and the bodyImageB
     * effect at corner1, unscaled.
     */
    public void throwBackward(float power) {
        Body torsoBody = torso.body;
        torsoBody.jniSetFixedRotation(torsoBody.a, false);
        body.jniApplyAngularImpulse(body.a, power * 0.5F, true);
        d.b.a.r.q.i.a_2 pooledEffect = (d.b.a.r.q.i.a_2) world.bodyImageB.d();
        EffectGroup effectGroup =
                new EffectGroup(pooledEffect, world.bodyImageB,
                        torso.skin.corner1.c,
                        torso.skin.corner1.d_5);
        effectGroup.emitterGroup.f();
        torso.skin.owner.k0(effectGroup);
        SoundManager soundManager = world2.soundManager;
        soundManager.playPitched(soundManager.soundsByName.e("thrw2"));
    }

    /**
     * Always sets each part's owner to this creature. Collision filters change only when
     * isParentAttached is true.
     */
    public void setChildOwner(boolean isParentAttached) {
        if (isParentAttached) {
            v.a_2 entries = parts.d();
            while (entries.hasNext()) {
                v.b_2 entry = (v.b_2) entries.next();
                ((PhysicsActor) entry.b).owner = this;
                // Every part except "main" gets filterFootNear on fixture 0.
                if (!((PhysicsActor) entry.b).name.equals("main")) {
                    ((PhysicsActor) entry.b).getBody().d_5.get(0).b(BodyFactory.filterFootNear);
                } else {
                    ((PhysicsActor) entry.b).getBody().d_5.get(0).b(BodyFactory.filterFootFar);
                    // "main" must have at least five fixtures, because fixtures 2, 3 and 4 are
                    // read. Fixture 0 gets filterFootFar, fixtures 2 to 4 share filterPlatform,
                    // and fixture 1 keeps its filter.
                    Fixture fixture = ((PhysicsActor) entry.b).getBody().d_5.get(2);
                    d.b.a.w.a.c_2 platformFilter = BodyFactory.filterPlatform;
                    fixture.b(platformFilter);
                    ((PhysicsActor) entry.b).getBody().d_5.get(3).b(platformFilter);
                    ((PhysicsActor) entry.b).getBody().d_5.get(4).b(platformFilter);
                }
            }
            return;
        }
        v.a_2 entries2 = parts.d();
        while (entries2.hasNext()) {
            ((PhysicsActor) ((v.b_2) entries2.next()).b).owner = this;
        }
    }

    /**
     * Passes every active hinge to bodyFactory.destroyHinge, then hides each loose part by
     * clearing its material and setting its alpha to 0.
     */
    public final void resetJoints() {
        Iterator it = activeHinges.iterator();
        while (it.hasNext()) {
            world.bodyFactory.destroyHinge((BodyFactory.HingeBuilder) it.next());
        }
        Iterator it2 = looseParts.iterator();
        while (it2.hasNext()) {
            PhysicsActor next = (PhysicsActor) it2.next();
            next.material = null;
            next.setAlpha(0.0F);
        }
    }

    /**
     * Does nothing while health is null. With z and z2 both true, one gridSize charge is spent and
     * the HUD is refreshed; with no charges left, only lowhealth plays and effectOn keeps its
     * prior value. z true with z2 false turns the effect on without cost, and z false turns it
     * off.
     */
    public final void showEffect(boolean z, boolean z2) {
        if (health != null) {
            if (z) {
                if (z2 && health.gridSize > 0) {
                    Body torsoBody = torso.body;
                    torsoBody.jniSetFixedRotation(torsoBody.a, false);
                    effectOn = true;
                    health.gridSize--;
                    world.session.menuScreen.hud.refresh();
                } else if (!z2) {
                    Body torsoBody = torso.body;
                    torsoBody.jniSetFixedRotation(torsoBody.a, false);
                    effectOn = true;
                } else {
                    SoundManager soundManager = world2.soundManager;
                    soundManager.playPitched(soundManager.soundsByName.e("lowhealth"));
                }
            } else {
                effectOn = false;
            }
            // The sphere is built whenever effectOn is true after the branch above, which includes
            // the case where it was already on.
            if (effectOn) {
                LevelPickups levelPickups = world2.gameContext.animFactory;
                GameWorld gameWorld = levelPickups.game.gameController;
                d.b.a.x.a.b_2 playerTorso = gameWorld.player.torso;
                float f = playerTorso.n;
                float f2 = playerTorso.o;
                d.b.a.r.q.o.a_2 region = gameWorld.session.levelData.atlas.c("0_sphere10");
                AnimatedSpriteActor animatedSpriteActor = new AnimatedSpriteActor("0_sphere10");
                animatedSpriteActor.setSingleFrame(region, levelPickups.game.gameController, 1.0F);
                // The size comes from the player torso's o value times 2.439565 and is used for
                // both sides; an o of 1 gives 2.44 by 2.44.
                float size = f2 * 2.439565F;
                animatedSpriteActor.c0(size, size);
                // The offset is -n × 1.9 and -o × 1.76 (0.8 × 2.2), both taken from the player
                // torso.
                animatedSpriteActor.a0(-f * 1.9F, -(0.8F * f2) * 2.2F);
                d.b.a.x.a.j.l rotateAction = new d.b.a.x.a.j.l();
                rotateAction.i = true;
                rotateAction.m = 360.0F;
                rotateAction.f = 6.0F;
                d.b.a.x.a.j.k repeatRotate = new d.b.a.x.a.j.k();
                // A g of -1 on repeatRotate, against 4 on repeatSequence below.
                repeatRotate.g = -1;
                repeatRotate.f = rotateAction;
                animatedSpriteActor.B(repeatRotate);
                float randomBetween = GameUtils.randomBetween(8.0F, 12.0F);
                d.b.a.x.a.j.c_2 delayAction = d.b.a.d_2.a(d.b.a.x.a.j.c_2.class);
                delayAction.g = randomBetween;
                d.b.a.x.a.j.a_2 fadeOut = new d.b.a.x.a.j.a_2();
                fadeOut.m = 0.0F;
                fadeOut.f = 0.25F;
                fadeOut.h = d.b.a.u.e_2.m;
                d.b.a.x.a.j.a_2 fadeIn = new d.b.a.x.a.j.a_2();
                fadeIn.m = 1.0F;
                fadeIn.f = 0.25F;
                fadeIn.h = d.b.a.u.e_2.n;
                d.b.a.x.a.j.n sequence = new d.b.a.x.a.j.n();
                sequence.f.c(fadeOut);
                d.b.a.x.a.b_2 sequenceActor = sequence.c;
                if (sequenceActor != null) {
                    fadeOut.c(sequenceActor);
                }
                sequence.f.c(fadeIn);
                d.b.a.x.a.b_2 sequenceActor2 = sequence.c;
                if (sequenceActor2 != null) {
                    fadeIn.c(sequenceActor2);
                }
                d.b.a.x.a.j.k repeatSequence = new d.b.a.x.a.j.k();
                repeatSequence.g = 4;
                repeatSequence.f = sequence;
                // Queued in order: delayAction with g from 8 to 12, then repeatSequence with g of
                // 4 over fadeOut and fadeIn (each with f of 0.25), then EnableHudTask.
                animatedSpriteActor.B(d.b.a.d_2.u(delayAction, repeatSequence, d.b.a.d_2.s(new EnableHudTask(levelPickups))));
                // The sphere goes onto the player's wristNear part rather than this creature, and
                // is stored as parentAnimation so the off branch can reach it.
                PhysicsActor wrist = levelPickups.game.gameController.player.parts.e("wristNear");
                wrist.parentAnimation = animatedSpriteActor;
                wrist.k0(animatedSpriteActor);
            } else if (this.armPart.parentAnimation != null) {
                world2.gameContext.animFactory.game.gameController.player.parts.e("wristNear").parentAnimation.B(d.b.a.d_2.q());
            }
        }
    }

    /**
     * Writes the torso heading into the given object. The heading is 360 minus the normalized
     * torso angle in degrees; d_5 gets the heading, and c gets the heading minus 90.
     */
    public final void updateAngle(d.b.a.u.n vector2) {
        Body torsoBody = torso.body;
        float jniGetAngle = 360.0F - GameUtils.normalizeAngle((float) Math.toDegrees(torsoBody.jniGetAngle(torsoBody.a)));
        float shifted = jniGetAngle - 90.0F;
        // Only negative results are wrapped. For example, a normalized angle of 300 gives a
        // heading of 60, so c becomes -30 + 360 = 330, while a normalized angle of 30 gives a
        // heading of 330 and c of 240.
        vector2.c = shifted < 0.0F ? shifted + 360.0F : shifted;
        vector2.d_5 = jniGetAngle;
    }

    /**
     * Returns range unchanged; nothing else in this class writes range except the copy
     * constructor.
     */
    public float getSpeed() {
        return range;
    }

    /**
     * Whether the body moves sideways; the gait asks it on the first standing frame to seed its
     * step pair.
     */
    public boolean isMoving() {
        // Any nonzero horizontal speed counts, however small, because absSpeed is refreshed at the
        // top of update before the gait reads it.
        return absSpeed > 0.0F;
    }

    /**
     * Compares the two arm hinge angles directly and does not read the leaning field.
     */
    public boolean isLeaning() {
        BodyFactory.HingeBuilder rightArmHinge3 = this.rightArmHinge;
        return rightArmHinge3.readAngle() > leftArmHinge.readAngle();
    }

    public void startRecovery() {
        // The recovering guard makes the gait reset run once until something clears recovering,
        // which canRecover, update's recovery timer and setAttacking all do. leftGait must be a
        // GaitCycleBase.
        if (!recovering) {
            ((GaitCycleBase) leftGait).stopIdleBodies();
            ((GaitCycleBase) leftGait).resetPose();
            recovering = true;
        }
    }

    /**
     * Setting the timer to 0 makes the next countdown call fire at once, as long as a pending flag
     * or the fallen branch calls countdown.
     */
    public void resetTimer(boolean z) {
        timer = 0.0F;
        pendingForward = z;
    }

    /**
     * Requests the opposite of the current effect state, with attacking deciding whether a
     * gridSize charge is spent. For example, with the effect off, attacking true and no charges,
     * the effect stays off, lowhealth plays and recovering becomes false.
     */
    public void setAttacking(boolean attacking) {
        showEffect(!effectOn, attacking);
        recovering = effectOn;
    }

    /**
     * Each skin key reshapes specific named parts; "0_spa" and "0_whi" share one layout. For
     * "0_sti", the foot parts are scaled before their origins are set. A null key throws
     * NullPointerException, as a switch on a String does.
     */
    public void applySkinScale(String str) {
        switch (str) {
            case "0_cAn":
                this.parts.e("main").setOriginScaled(0.85F, 1.0F);
                break;
            case "0_spa":
            case "0_whi":
                this.parts.e("main").setOriginScaled(1.35F, 1.0F);
                this.parts.e("hin").setOriginScaled(1.0F, 1.1F);
                this.parts.e("hif").setOriginScaled(1.0F, 1.1F);
                this.parts.e("shn").setOriginScaled(1.0F, 0.75F);
                this.parts.e("shf").setOriginScaled(1.0F, 0.75F);
                this.parts.e("footNear").setOriginScaled(1.3F, 0.8F);
                this.parts.e("footFar").setOriginScaled(1.3F, 0.8F);
                break;
            case "0_sti":
                this.parts.e("main").setOriginScaled(1.07F, 0.9F);
                this.parts.e("hin").setOriginScaled(1.0F, 1.1F);
                this.parts.e("hif").setOriginScaled(1.0F, 1.1F);
                this.parts.e("footNear").scaleBy(1.2F, 1.2F);
                this.parts.e("footFar").scaleBy(1.2F, 1.2F);
                this.parts.e("footNear").setOriginScaled(1.5F, 0.7F);
                this.parts.e("footFar").setOriginScaled(1.5F, 0.7F);
                this.parts.e("fon").scaleBy(1.0F, 1.3F);
                this.parts.e("fof").scaleBy(1.0F, 1.3F);
                this.parts.e("fon").setOriginScaled(1.0F, 1.2F);
                this.parts.e("fof").setOriginScaled(1.0F, 1.2F);
                break;
            // Any other key leaves every part as it is.
            default:
                break;
        }
    }
}
