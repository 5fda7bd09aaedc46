/*
 * Holds one level's physics world and the state shared around it: lists of actors, bodies, joints
 * and hinges that other code fills and reads, plus textures, zoom values and the helpers set up in
 * initialize. The constructor allocates every list, then points eight of them at Array objects
 * that the typed fields also hold, so both names reach the same list. runAttempt ends a lost
 * attempt and logs it, and advanceRound moves to the next level or replays the current one through
 * the LevelScreen. clearAll and resetState empty the lists between levels, while h releases the
 * textures and the native physics world.
 */
package game.level;

import c.g_2;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.utils.Array;

import d.b.a.r.q.i;
import d.b.a.u.n;
import d.b.a.x.a.h_2;
import game.actor.anomaly.ActorParams;
import game.actor.anomaly.Creature;
import game.actor.anomaly.EmptyPhysicsActor;
import game.actor.anomaly.ExplosiveActor;
import game.actor.anomaly.PhysicsActor;
import app.world.entity.BodyFactory;
import app.world.entity.FloatingLabelSpawner;
import game.level2.ActorFactory;
import game.level2.LevelScreen;
import game.level2.SaveData;
import game.level3.GameUtils;
import app.ui.worldmap.SoundManager;
import game.ui.listeners.GameHud;

public class GameWorld implements d.b.a.y.f_2 {
    public d.b.a.y.a_2<PhysicsActor> footLimbs;
    public boolean busy;
    public boolean resetPending;
    public d.b.a.r.q.h_2 overlayTexture;
    public d.b.a.r.q.h_2 backgroundTexture;
    public d.b.a.r.q.h_2 paletteTexture;

    public World physicsWorld;
    /**
     * Starts at 1, with zoomLimit at 3; resetScale puts both back to these values.
     */
    public float zoomFactor;
    public d.b.a.y.a_2<PhysicsActor> activeLimbs;
    public GameUtils assets;
    public d.b.a.y.a_2<PhysicsActor> armLimbs;
    public d.b.a.y.a_2<Body> bodies;
    public d.b.a.y.a_2<BodyFactory.HingeBuilder> fixturesA;
    public d.b.a.y.a_2<BodyFactory.HingeBuilder> fixturesB;
    /**
     * BodyFactory.destroyHinge queues hinges here; clearAll leaves this list alone, and only
     * resetState empties it.
     */
    public d.b.a.y.a_2<BodyFactory.HingeBuilder> fixturesC;
    public d.b.a.y.a_2<Joint> joints;
    public d.b.a.y.a_2<EmptyPhysicsActor> activeJoints;
    public d.b.a.y.a_2<ActorParams> pieces;
    public d.b.a.y.a_2<Object> userData;

    public d.b.a.y.a_2<Creature> levelItems;
    public d.b.a.y.a_2<BodyFactory.JointBuilder> jointBuilders;
    public float zoomLimit;

    public i shadowTexture;

    /**
     * runAttempt sets this when an attempt is lost, and resetState clears it.
     */
    public boolean finished;
    public LevelScreen session;
    public h_2 selected;
    public d.b.a.y.a_2<PhysicsActor> handLimbs;
    public LevelHelper enemySpawner;

    public BodyFactory bodyFactory;
    public FloatingLabelSpawner labelSpawner;
    public g_2 rayHandler;

    public i exhaleTexture;

    public i inhaleTexture;

    public i bodyImageA;

    public i bodyImageB;

    public d.b.a.r.q.h_2 spriteSheet;


    public d.b.a.r.q.h_2 iconTexture;

    // physics step multiplier: 1 is real time
    public float timeScale = 1.0F;
    public Array<ExplosiveActor> debris = new Array<>();
    public Array<PhysicsActor> timedLimbs = new Array<>();
    public h_2 effectStage;
    public boolean showStats;
    public ActorFactory actorFactory;
    public Creature player;
    // the per-frame physics step, timeScale / 60
    public float stepTime;

    // the same lists under the typed names the level update reads, set together with them
    public Array<ActorParams> spawnQueue;
    public Array<PhysicsActor> bodiesToDestroy;
    public Array<Creature> creaturesToDestroy;
    public Array<Joint> jointsToDestroy;
    public Array<Body> scatterBodies;
    public Array<BodyFactory.HingeBuilder> brokenHinges, explodedHinges, destroyedHinges;
    public ParticleEffect destroyEffect, jetUpEffect, jetRightEffect, jetLeftEffect, jetDownEffect;
    public ParticleEffectPool destroyPool, jetUpPool, jetRightPool, jetLeftPool, jetDownPool;

    public GameWorld(n p_gravity, boolean p_sleep, LevelScreen p_session) {
        activeLimbs = new d.b.a.y.a_2<>();
        activeJoints = new d.b.a.y.a_2<>();
        zoomFactor = 1.0F;
        zoomLimit = 3.0F;
        physicsWorld = new World(p_gravity, p_sleep);
        physicsWorld.toString();
        armLimbs = new d.b.a.y.a_2<>();
        footLimbs = new d.b.a.y.a_2<>();
        handLimbs = new d.b.a.y.a_2<>();
        fixturesA = new d.b.a.y.a_2<>();
        fixturesB = new d.b.a.y.a_2<>();
        fixturesC = new d.b.a.y.a_2<>();
        bodies = new d.b.a.y.a_2<>();
        joints = new d.b.a.y.a_2<>();
        pieces = new d.b.a.y.a_2<>();
        userData = new d.b.a.y.a_2<>();
        levelItems = new d.b.a.y.a_2<>();
        jointBuilders = new d.b.a.y.a_2<>();
        session = p_session;
        assets = session.gameContext.utils;
        // From here on, footLimbs and bodiesToDestroy, like each pair below, name one Array, and
        // the lists allocated above for these fields are dropped. Adding through either name, or
        // clearing through clearAll, affects both.
        footLimbs = bodiesToDestroy = new Array<>();
        levelItems = creaturesToDestroy = new Array<>();
        joints = jointsToDestroy = new Array<>();
        bodies = scatterBodies = new Array<>();
        pieces = spawnQueue = new Array<>();
        fixturesA = brokenHinges = new Array<>();
        fixturesB = explodedHinges = new Array<>();
        fixturesC = destroyedHinges = new Array<>();
        // Runs last, once the world and every list exist, because it hands this object to the
        // level view.
        initialize();
    }

    /**
     * Sets up the helpers a level needs in the current physics world. Called once here and again
     * whenever the physics world is replaced.
     */
    public final void initialize() {
        // Replaced on every initialize call; LevelHelper.showLabel spawns its labels through this
        // field.
        labelSpawner = new FloatingLabelSpawner();
        // the light renderer belongs to the physics world, so a new world gets a new one
        session.levelData.levelView.attachRenderer(this);
    }

    /**
     * Forgets the level just left: every list, fixturesC included, and the step and end flags.
     * The caller replaces the physics world afterwards.
     */
    public final void resetState() {
        clearAll();
        fixturesC.clear();
        debris.clear();
        timedLimbs.clear();
        busy = false;
        finished = false;
    }

    // Limb parts are attached to a body of their owner; other actors use their own body
    public final Body findLimbBody(PhysicsActor p_actor) {
        String name = p_actor.name;
        // A null name makes this switch throw NullPointerException. An unlisted name falls to the
        // actor's own body, while footNear, for example, resolves to the body of the owner's shn
        // part.
        switch (name) {
            case "wristFar":
                return p_actor.owner.parts.e("fof").getBody();
            case "wristNear":
                return p_actor.owner.parts.e("fon").getBody();
            case "footFar":
                return p_actor.owner.parts.e("shf").getBody();
            case "head":
                return p_actor.owner.parts.e("main").getBody();
            case "footNear":
                return p_actor.owner.parts.e("shn").getBody();
            default:
                return p_actor.getBody();
        }
    }

    /**
     * Ends a lost attempt: it plays the sounds, takes health, shows the game over table and
     * reports the failure. The exhale sound joins activeSounds only when it is not already there,
     * so repeated losses do not list it twice.
     */
    public final void runAttempt() {
        // The attempt is lost: reaching the exit no longer ends the level.
        finished = true;

        session.soundManager.playRandomSounds();

        d.b.a.o.b_2 exhale = session.soundManager.soundsByName.e("exhaleM");
        if (!session.soundManager.activeSounds.l(exhale, true)) {
            session.soundManager.activeSounds.c(exhale);
        }

        exhale.u(session.settings.audio.soundVolume);

        SaveData health = player.health;
        // A loss always costs a fixed 3 through reduceBonus.
        health.reduceBonus(3.0F, false);
        GameHud hud = health.screen.levelData.levelView.hud;
        hud.stageTable.T0(hud.damageBackground);
        fixRotation();

        hud.player.dead = true;
        hud.gameContext.showTable(hud.gameOverTable);

        LevelScreen screen = session;
        // zIndex counts attempts and rises before the log line, so the message shows the new
        // count. With zIndex 2 and suitHealth 47.8 the status reads "att: 3 hlz :47", because the
        // int cast drops the fraction.
        screen.levelState.zIndex = screen.levelState.zIndex + 1;
        StringBuilder sb = new StringBuilder();
        sb.append("att: ");
        sb.append(session.levelState.zIndex);
        sb.append(" hlz :");
        sb.append((int) health.suitHealth);
        String attemptStatus = sb.toString();
        screen.playServices.logLevelFail(screen.levelTitle, attemptStatus);
    }

    /**
     * Without p_isReset this advances: levels below 9 step up by one, and from level 9 the world
     * steps up, with world 5 wrapping to world 1. For example, world 2 level 9 becomes world 3
     * level 1. This branch rebuilds the world but does not resume, so RetryTask resumes
     * afterwards. With p_isReset it rebuilds the same level, clears the save counters and resumes.
     */
    public final void advanceRound(boolean p_isReset) {
        if (!p_isReset) {
            LevelScreen screen = session;
            if (screen.levelIndex < 9) {
                screen.levelIndex = screen.levelIndex + 1;
            } else {
                if (screen.worldIndex < 5) {
                    screen.worldIndex = screen.worldIndex + 1;
                    screen.selectedWorld = screen.worldIndex;
                    screen.levelIndex = 1;
                } else {
                    screen.worldIndex = 1;
                    screen.selectedWorld = 1;
                    screen.levelIndex = 1;
                }

                // The menu's world button is refreshed only when the world changes.
                screen.menuScreen.refreshWorldButton();
            }
            SoundManager sounds = session.soundManager;
            sounds.playPitched(sounds.soundsByName.e("confirm"));

            session.resetGameWorld();
        } else {
            LevelScreen screen = session;
            screen.resetGameWorld();
            screen.saveData.clearCounters();
            session.resumeGame();
        }
    }

    /**
     * Calls h on each of the five textures still held and nulls the field, then disposes the
     * native world and drops it, so a second call finds nothing left to release.
     */
    @Override
    public void h() {
        if (iconTexture != null) {
            iconTexture.h();
            iconTexture = null;
        }

        if (overlayTexture != null) {
            overlayTexture.h();
            overlayTexture = null;
        }

        if (paletteTexture != null) {
            paletteTexture.h();
            paletteTexture = null;
        }

        if (spriteSheet != null) {
            spriteSheet.h();
            spriteSheet = null;
        }

        if (backgroundTexture != null) {
            backgroundTexture.h();
            backgroundTexture = null;
        }
        if (physicsWorld != null) {
            physicsWorld.jniDispose(physicsWorld.e);

            physicsWorld.toString();
            physicsWorld = null;

        }
    }

    public final void fixRotation() {

        if (player.torso.body.h()) {
            player.torso.body.jniSetFixedRotation(player.torso.body.a, false);
        }
    }

    /**
     * Puts the zoom values back to 1 and 3 and has the HUD refresh its active table to match.
     */
    public final void resetScale() {
        this.zoomFactor = 1.0F;
        this.zoomLimit = 3.0F;
        this.session.levelData.levelView.hud.refreshActiveTable();
    }

    /**
     * Empties the lists used during play and clears resetPending. fixturesC, debris and timedLimbs
     * are untouched here, which is why resetState clears them itself.
     */
    public final void clearAll() {
        jointBuilders.clear();
        footLimbs.clear();
        handLimbs.clear();
        fixturesA.clear();
        fixturesB.clear();
        bodies.clear();
        joints.clear();
        pieces.clear();
        userData.clear();
        levelItems.clear();
        armLimbs.clear();
        activeLimbs.clear();
        activeJoints.clear();
        resetPending = false;
    }
}
