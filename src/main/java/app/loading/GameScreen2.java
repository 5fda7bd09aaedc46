/*
 * Runs one level of a physics game. refresh loads five particle effects and their pools, makes new
 * body and actor factories, registers this screen for input and calls loadLevel, which turns the
 * map objects of the level builder into bodies, lights, force zones, spawn requests or counters
 * and then creates the player ragdoll. Each frame a() updates the UI stage and, when not paused,
 * the game stage and updateWorld, then places the cameras and draws the parallax layers, the stage
 * and the UI. updateWorld applies zone forces, spawns queued creatures, steps the Box2D world, and
 * only after the step drains the lists of joints and bodies to destroy. The touch methods pin a
 * dynamic body to a mouse joint and drag it, and v maps keys to hinge motors, jets, poses and
 * zoom.
 */
package app.loading;

import android.opengl.GLES20;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidFiles;
import com.badlogic.gdx.backends.android.AndroidInput;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.EllipseMapObject;
import com.badlogic.gdx.maps.objects.PolygonMapObject;
import com.badlogic.gdx.maps.objects.PolylineMapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.math.Ellipse;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Polyline;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.QueryCallback;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.MouseJoint;
import com.badlogic.gdx.physics.box2d.joints.MouseJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import box2dlights.ChainLight;
import box2dlights.ConeLight;
import box2dlights.Light;
import box2dlights.PointLight;
import box2dlights.RayHandler;

import game.actor.anomaly.Creature;
import app.ragdoll.Ragdoll;
import app.errors.SaveException;
import app.errors.ServiceException;
import game.level.util.StatsPanel;
import app.ragdoll.AnimatedRagdoll;
import app.ragdoll.IdleRagdoll;
import app.world.entity.EntityFactory;
import game.actor.anomaly.ActorParams;
import game.actor.anomaly.AnimatedSpriteActor;
import game.actor.anomaly.AnomalyActor;
import game.actor.anomaly.AnomalyActorHorizontal;
import game.actor.anomaly.BasicActor;
import game.actor.anomaly.Box2DActor;
import game.actor.anomaly.ConstraintLayer;
import game.actor.anomaly.EffectGroup;
import game.actor.anomaly.ExplosiveActor;
import game.actor.anomaly.NameHolder;
import game.actor.anomaly.PhysicsActor;
import game.actor.anomaly.ShapeBody;
import game.chain.geometry.Quad;
import game.level.GameBinding;
import game.level.GameWorld;
import game.level.Jitter;
import game.level.LevelHelper;
import game.level3.GameConfig;
import game.level3.GameUtils;
import game.level3.ObjectLauncher;
import game.level3.OffsetPair;
import game.ui.listeners.GameHud;
import game.level2.LevelScreen;
import game.level2.SaveData;
import app.physics.level.PhysicsLevelBuilder;
import game.level2.ActorFactory;
import app.world.entity.BodyFactory;

import d.b.a.r.q.o;
import d.b.a.u.n;
import d.b.a.w.a.a_2.a_3;
import d.b.a.x.a.k.y;

import java.util.Locale;
import java.util.Random;

/**
 * Holds the player ragdoll, the restart timer and the mouse-joint query callback. The camera,
 * stages, HUD, ragdolls list, touch points and mouseJoint are used here but declared in
 * GameScreen.
 */
public class GameScreen2 extends GameScreen {
    /**
     * Set by loadLevel to the player's IdleRagdoll. v, a and updateWorld read it without null
     * checks, so loadLevel must run before the first key event or frame.
     */
    public Creature ragdoll;
    // The first-hit hint shows once per run (SaveData.reduceBonus).
    public boolean hitHintShown;

    /**
     * Checked by a() each frame. While it is true, restartTimer counts up in fixed 1/60 steps,
     * whatever the real delta. Once the timer passes 0.5, about thirty frames, the HUD is
     * refreshed and both fields are reset.
     */
    public boolean restartPending = false;
    public float restartTimer;

    public EmptyScreen overlapCallback;

    /**
     * Takes the parallax camera from the renderer of the LevelScreen's level state. The level
     * itself is not built here but in refresh.
     */
    public GameScreen2(LevelScreen gameBase) {
        super(gameBase, "g screen");
        parallaxCamera = gameBase.levelState.renderer.camera;
        overlapCallback = new EmptyScreen();
    }

    // FPS counter switch of the debug panel
    public boolean enabled;

    // Reports the first dynamic body an AABB query around the touch finds.
    public QueryCallback queryCallback = new QueryCallback() {
        @Override
        public boolean reportFixture(Fixture fixture) {
            // Box2D stops the AABB query when the callback returns false, so the first fixture
            // whose fixture.a.f() equals DynamicBody wins and its fixture.a is kept in
            // queriedBody. Every other fixture returns true and the query moves on. c() clears
            // queriedBody before each query, so a query that finds nothing leaves it null.
            if (fixture.a.f() == d.b.a.w.a.a_2.a_3.DynamicBody) {
                queriedBody = fixture.a;
                return false;
            }
            return true;
        }
    };

    /**
     * Keyboard handler. keycode itself is compared only for 44, 46, 52, 62 and 130. Every other
     * branch asks ((AndroidInput) Gdx.input).b(n) with its own number and ignores keycode, so
     * several of those branches can fire on one call. It always returns false.
     */
    @Override
    public boolean v(int keycode) {
        if (keycode == 44) {
            togglePause();
        }

        // The right hip hinge is driven toward 90 only when hinge.c() in degrees, rounded up, is
        // at least 90 and currentAngle equals jointDef.i minus halfRange. For c() = 1.5707 rad the
        // degrees are 89.995, which ceil turns into 90, so the branch runs. It then re-reads
        // currentAngle, zeroes settleTime, sets torque 10 and speed -5 on the motor, and marks the
        // hinge settled.
        if (((AndroidInput) Gdx.input).b(53)) {
            BodyFactory.HingeBuilder hinge = ragdoll.rightHipHinge;
            if (90.0F <= Math.ceil(Math.toDegrees(hinge.hinge.c())) && hinge.currentAngle == hinge.jointDef.i - hinge.halfRange) {
                hinge.currentAngle = hinge.readAngle();
                hinge.settleTime = 0.0F;
                hinge.targetAngle = 90.0F;

                RevoluteJoint joint = hinge.hinge;
                joint.jniSetMaxMotorTorque(joint.a, 10.0F);
                RevoluteJoint motor = hinge.hinge;
                motor.jniSetMotorSpeed(motor.a, -5.0F);
                hinge.settled = true;
            }
        }

        // A press toggles the left hip motion. When keepOscillating is already set, it is only
        // cleared. Otherwise, with currentAngle at jointDef.i minus halfRange, the hinge needs a()
        // at or below 45 degrees (floored) and c() at or above 160 degrees (ceiled). For a() = 0.7
        // rad (40.1, floor 40) and c() = 2.8 rad (160.4, ceil 161) the motion starts: target 160,
        // settleTime 45, torque 4, speed 4. Outside that range an error line is printed and
        // nothing moves.
        if (((AndroidInput) Gdx.input).b(48)) {
            BodyFactory.HingeBuilder neck = ragdoll.leftHipHinge;
            if (!neck.keepOscillating) {
                if (neck.currentAngle == neck.jointDef.i - neck.halfRange) {
                    if (45.0F >= Math.floor(Math.toDegrees(neck.hinge.a()))
                            && 160.0F <= Math.ceil(Math.toDegrees(neck.hinge.c()))) {
                        neck.currentAngle = neck.readAngle();
                        neck.settleTime = 45.0F;
                        neck.targetAngle = 160.0F;

                        neck.hasTarget = true;
                        neck.locked = true;

                        RevoluteJoint joint = neck.hinge;
                        joint.jniSetMaxMotorTorque(joint.a, 4.0F);
                        RevoluteJoint motor = neck.hinge;
                        motor.jniSetMotorSpeed(motor.a, 4.0F);
                        neck.keepOscillating = true;
                    } else {
                        System.err.println("diapason of rotate is out of limits");
                    }
                }
            } else {
                neck.keepOscillating = false;
            }
        }

        // Creature.tuningValue is static, so these steps of one change it for every creature at
        // once, with no bound in either direction.
        if (((AndroidInput) Gdx.input).b(42)) {
            Creature.tuningValue -= 1.0F;
        }
        if (((AndroidInput) Gdx.input).b(41)) {
            Creature.tuningValue += 1.0F;
        }

        // fallForward here and fallBackward below run only while canRecover() is true; otherwise
        // these keys do nothing.
        if (((AndroidInput) Gdx.input).b(51) && ragdoll.canRecover()) { // left
            ragdoll.fallForward();
        }

        if (((AndroidInput) Gdx.input).b(47) && ragdoll.canRecover()) { // right
            ragdoll.fallBackward();
        }

        // When canRecover() is false, the key switches jets instead of throwing. An unmirrored
        // creature first turns rightJet off and then flips leftJet; a mirrored one does the
        // opposite, so at most one jet ends up on. With mirrored false and rightJet true, one
        // press gives rightJet false and leftJet true; a second press turns leftJet off as well.
        if (((AndroidInput) Gdx.input).b(32)) { // fire
            if (ragdoll.canRecover()) {
                ragdoll.throwForward(1.0F);
            } else {
                Creature creature = ragdoll;
                if (!creature.mirrored) {
                    if (creature.rightJet) {
                        creature.rightJet = false;
                    }

                    creature.leftJet = !creature.leftJet;
                } else {
                    if (creature.leftJet) {
                        creature.leftJet = false;
                    }

                    creature.rightJet = !creature.rightJet;
                }
            }
        }

        // Mirror of the fire key: here the mirrored creature toggles leftJet and the unmirrored
        // one toggles rightJet, so the two keys pick opposite jets for either facing.
        if (((AndroidInput) Gdx.input).b(29)) { // reverse fire
            if (ragdoll.canRecover()) {
                ragdoll.throwBackward(1.0F);
            } else {
                Creature creature = ragdoll;
                if (creature.mirrored) {
                    if (creature.rightJet) {
                        creature.rightJet = false;
                    }

                    creature.leftJet = !creature.leftJet;
                } else {
                    if (creature.leftJet) {
                        creature.leftJet = false;
                    }

                    creature.rightJet = !creature.rightJet;
                }
            }
        }

        // GameConfig.maxSpeed moves in steps of 2. It is lowered only above 6 and raised only
        // below 26, so from an even start it stays within 6 to 26. From 8, one press gives 6 and
        // the next does nothing.
        if (((AndroidInput) Gdx.input).b(34)) { // -zoom
            float zoom = GameConfig.maxSpeed;
            if (zoom > 6.0F) {
                GameConfig.maxSpeed = zoom - 2.0F;
            }
        }

        if (((AndroidInput) Gdx.input).b(35)) { // +zoom
            float zoom = GameConfig.maxSpeed;
            if (zoom < 26.0F) {
                GameConfig.maxSpeed = zoom + 2.0F;
            }
        }
        // Any pose name other than "freepose" switches to "freepose", and "freepose" switches to
        // "sman", so repeated presses alternate between the two.
        if (((AndroidInput) Gdx.input).b(52)) { // freepose
            if (!ragdoll.freePose.name.equals("freepose")) {
                ragdoll.freePose = new NameHolder("freepose");
            } else {
                ragdoll.freePose = new NameHolder("sman");
            }
        }

        // camera.m, which a() reads as zoom for the vertical camera limit, is set back to 1 on
        // both the game camera and the parallax camera.
        if (keycode == 46) {
            camera.m = 1.0F;
            parallaxCamera.m = 1.0F;
        }

        // Sets the player body's fixed rotation to the negation of body.h(), and only while the
        // creature has not fallen.
        if (keycode == 52) {
            Creature creature = ragdoll;
            if (!creature.fallen) {
                Body body = creature.body;
                boolean fixed = !body.h();
                body.jniSetFixedRotation(body.a, fixed);
            }
        }

        // Keys 62 and 130 only set attacking to true; nothing in this handler sets it back.
        if (keycode == 62 || keycode == 130) {
            ragdoll.setAttacking(true);
        }

        return false;
    }

    /**
     * Builds the level from levelBuilder.objectsData. Each object picks a case by the part of its
     * name before the first underscore, and map coordinates are divided by 100 to get Box2D
     * meters. After the loop it builds the level, creates the player and resets the level clock.
     * Most cases end with continue, so levelBuilder.objectCount is raised only for rectangles and
     * ellipses whose names contain "0_crys"; the HUD and the stats panel show that count.
     */
    public void loadLevel() {
        // Cleared first so creatures from an earlier load are not updated along with the new
        // level's.
        ragdolls.clear();
        game.levelData.levelView.gameViewport.B();
        PhysicsLevelBuilder levelBuilder = game.levelState.renderer;
        this.levelBuilder = levelBuilder;
        LevelScreen g = levelBuilder.game.session;
        for (MapObject mo : levelBuilder.objectsData) {
            String key = mo.a;
            // A name such as "anomaly_up_3_5" gives the key "anomaly"; a name without an
            // underscore, such as "exit", is used whole. The switch sees only this key, while the
            // checks after it test the full name.
            if (key.contains("_")) {
                key = key.substring(0, key.indexOf("_"));
            }
            if (mo instanceof RectangleMapObject) {
                RectangleMapObject rMapObj = (RectangleMapObject) mo;
                Rectangle rect = rMapObj.c;
                switch (key) {
                    case "common": {
                        // Part 2 of a "common" name controls enemies: "egOff" and "egOn" set
                        // enemiesEnabled, which updateWorld checks before spawning. Any other
                        // value leaves it as it was.
                        String ss = levelBuilder.namePart(rMapObj.a, 2);
                        if (ss.equals("egOff")) {
                            g.levelManager.enemiesEnabled = false;
                        } else if (ss.equals("egOn")) {
                            g.levelManager.enemiesEnabled = true;
                        }
                        String beforeFuelString = levelBuilder.namePart(rMapObj.a, 3);
                        // The parsed value of part 3 is dropped, but Integer.parseInt still throws
                        // unless that part ends in two digits, so a "common" object needs them
                        // there.
                        Integer.parseInt(beforeFuelString.substring(beforeFuelString.length() - 2));

                        // jet fuel
                        String fuelString = levelBuilder.namePart(rMapObj.a, 4);
                        // Fuel comes from the last two characters of part 4, so "fuel45" gives 45.
                        // That value becomes save.energy and is shown against the HUD fuel icon. A
                        // part that does not start with "fuel" leaves energy unchanged.
                        if (fuelString.startsWith("fuel")) {
                            int fuel = Integer.parseInt(fuelString.substring(fuelString.length() - 2));
                            SaveData save = g.saveData;
                            float value = save.energy = fuel;
                            save.showGauge(save.screen.levelData.levelView.hud.fuelIcon, value);
                        }
                        break;
                    }
                    case "player": {
                        // The spawn point is taken in meters from the rectangle's corner, so x 250
                        // and y 80 give (2.5, 0.8). The player created after the loop reads it.
                        Vector2 spawn = levelBuilder.playerSpawn;
                        spawn.x = rect.x / 100.0F;
                        spawn.y = rect.y / 100.0F;
                        break;
                    }
                    case "anomaly": {
                        // The text after the first underscore holds the direction and then the two
                        // force numbers, with direction and first taken through
                        // GameUtils.getPrefix. With first 3 and second 5: "down" gives (3, -5);
                        // "left" negates and then swaps, giving (-5, 3); "right" swaps, giving (5,
                        // 3); anything else, such as "up", keeps (3, 5). A non-numeric value
                        // throws NumberFormatException.
                        String name = rMapObj.a;
                        String rest = name.substring(name.indexOf("_") + 1);
                        String direction = GameUtils.getPrefix(rest);
                        String values = rest.substring(rest.indexOf("_") + 1);
                        String first = GameUtils.getPrefix(values);
                        String second = values.substring(values.indexOf("_") + 1);
                        float forceX = Float.parseFloat(first);
                        float forceY = Float.parseFloat(second);
                        float swap;
                        switch (direction) {
                            case "down":
                                forceY = -forceY;
                                break;
                            case "left":
                                forceY = -forceY;
                                swap = forceX;
                                forceX = forceY;
                                forceY = swap;
                                break;
                            case "right":
                                swap = forceX;
                                forceX = forceY;
                                forceY = swap;
                                break;
                            default:
                                break;
                        }
                        n force = new n(forceX, forceY);
                        d.b.a.u.m area = new d.b.a.u.m(rect.x / 100.0F, rect.y / 100.0F, rect.width / 100.0F,
                                rect.height / 100.0F);
                        AnomalyActor zone;
                        // The horizontal zone class is chosen when the full name contains "right"
                        // or "left" anywhere, not only in the direction part.
                        if (!rMapObj.a.contains("right") && !rMapObj.a.contains("left")) {
                            zone = new AnomalyActor(levelBuilder.game.session, area, force);
                        } else {
                            zone = new AnomalyActorHorizontal(levelBuilder.game.session, area, force);
                        }
                        // updateWorld walks levelBuilder.constraints for every creature on each
                        // tick, applying each zone's force and timing its effects.
                        levelBuilder.constraints.add(zone);
                        break;
                    }
                    case "unique": {
                        // Only the four listed ids are accepted. Any other id throws
                        // IllegalStateException and stops the rest of loadLevel.
                        String objID = levelBuilder.stripPrefix(rMapObj.a);
                        String regionName;
                        switch (objID) {
                            case "Cassini":
                                regionName = "0_cass";
                                break;
                            case "Random":
                                regionName = levelBuilder.randomUniqueName();
                                break;
                            case "Juno":
                                regionName = "0_juno";
                                break;
                            case "Robo":
                                regionName = "0_robo";
                                break;
                            default:
                                throw new IllegalStateException("Unexpected value: " + levelBuilder.stripPrefix(rMapObj.a));
                        }
                        g.gameContext.spawnUnique(rMapObj, regionName);
                        break;
                    }
                    case "bonus": {
                        // The bonus is made round: width serves as both dimensions and the body
                        // sits at the rectangle's center. So x 100 and width 40 give a center x of
                        // 120, or 1.2 m, and a circle size of 0.4. Its first fixture is tagged
                        // "rollMapObj" and gets restitution 0.9.
                        ActorFactory spawner = g.gameContext;
                        String name = levelBuilder.namePart(mo.a, 2);
                        ObjectLauncher helper = spawner.saveData;
                        Rectangle bounds = rMapObj.c;
                        float x = bounds.x;
                        float width = bounds.width;
                        float centerX = width / 2.0F + x;
                        float y = bounds.y;
                        float centerY = bounds.height / 2.0F + y;
                        EntityFactory factory = helper.worldManager.textureSource;
                        PhysicsActor bonus = factory.createHeadEntity(name, centerX, centerY, width, width, -1.0F);
                        float size = width / 100.0F;
                        bonus.createCircleBody(centerX / 100.0F, centerY / 100.0F, size, size, BodyFactory.objectFilter);
                        bonus.fixture.c = "rollMapObj";
                        Fixture fixture = bonus.body.d_5.get(0);
                        fixture.jniSetRestitution(fixture.b, 0.9F);
                        factory.game.levelData.levelView.gameViewport.e.k0(bonus);
                        break;
                    }
                    case "kitty": {
                        // Kitty objects are not created here but queued as ActorParams in
                        // spawnQueue. Each gets a random size from 1.5 to 2.5, which also forms
                        // its name, for example "Ziri2.0". kittyCount counts these objects for the
                        // HUD cat label.
                        float x = rect.x;
                        float y = rect.y / 100.0F;
                        float size = GameUtils.randomBetween(1.5F, 2.5F);
                        String name = "Ziri" + size;
                        ActorParams request = new ActorParams(name, x / 100.0F, y, g, size, "0_cAn",
                                false, false, false, false, false);
                        g.gameController.spawnQueue.add(request);
                        levelBuilder.kittyCount++;
                        break;
                    }
                    default:
                        break;
                }
                // Checked after the switch, on the full name. A rectangle whose name contains
                // "0_unique" is spawned under its own name, or under a random unique name in world
                // 1. It then skips the crystal checks and the objectCount increment.
                if (mo.a.contains("0_unique")) {
                    String pName = rMapObj.a;
                    if (g.worldIndex == 1) {
                        pName = levelBuilder.randomUniqueName();
                    }
                    g.gameContext.spawnUnique(rMapObj, pName);
                    continue;
                }
                // Only crystal rectangles get past here. "0_crysRandom" picks a random glow
                // crystal, and any other crystal uses its own name. Both reach the objectCount
                // increment.
                if (!mo.a.contains("0_crys")) {
                    continue;
                }
                if (mo.a.equals("0_crysRandom")) {
                    g.gameContext.spawnCrystal(rMapObj, g.worldMap.glowCrystals.random(), false);
                } else {
                    g.gameContext.spawnCrystal(rMapObj, mo.a, false);
                }
            } else {
                // Handles objects that are neither rectangles nor ellipses: polygons named "light"
                // or "polyRect", and polylines holding chain lights. Every other shape is skipped
                // without being counted.
                if (!(mo instanceof EllipseMapObject)) {
                    ShapeBody lightSource;
                    if (mo instanceof PolygonMapObject) {
                        PolygonMapObject pm = (PolygonMapObject) mo;
                        if (!key.equals("light")) {
                            if (!key.equals("polyRect")) {
                                continue;
                            }
                            // A polyRect uses its first three corners. Width is the length of edge
                            // 1 to 2, height is the length of edge 2 to 3, and the center is the
                            // midpoint of corners 1 and 3, which are opposite. For (0,0), (100,0),
                            // (100,50) this gives width 100, height 50 and center (50,25). The
                            // angle is atan2(0,-100) minus atan2(0,-100), which is 0 degrees. A
                            // negative angle is shifted by 360 into the range 0 to 360.
                            float[] mapPolyVerticesArray = pm.c.b(); // the polygon's vertices

                            float X1 = mapPolyVerticesArray[0];
                            float Y1 = mapPolyVerticesArray[1];
                            float X2 = mapPolyVerticesArray[2];
                            float Y2 = mapPolyVerticesArray[3];
                            float X3 = mapPolyVerticesArray[4];
                            float Y3 = mapPolyVerticesArray[5];

                            float dX1 = X2 - X1;
                            float dY1 = Y2 - Y1;
                            float width = (float) Math.sqrt(dY1 * dY1 + dX1 * dX1);
                            float dX2 = X3 - X2;
                            float dY2 = Y3 - Y2;
                            float height = (float) Math.sqrt(dY2 * dY2 + dX2 * dX2);
                            float x = (X3 + X1) / 2.0F;
                            float y = (Y3 + Y1) / 2.0F;
                            float angle = (float) Math.toDegrees((float) Math.atan2(0.0F, 0.0F - X2)
                                    - (float) Math.atan2(dY1, X1 - X2));
                            if (angle < 0.0F) {
                                angle += 360.0F;
                            }

                            // The block is a static body drawn with the "0_block" region, with the
                            // polygon's values divided by 100 for size and position. Its first
                            // fixture is tagged "rmo" and gets restitution 0.9.
                            PhysicsActor block = new PhysicsActor(levelBuilder.game);
                            block.addRegion("default", g.levelData.atlas.c("0_block"));
                            g.levelData.levelView.gameViewport.e.k0(block);
                            block.createStaticBody(x / 100.0F, y / 100.0F, width / 100.0F, height / 100.0F,
                                    BodyFactory.filterHandle, angle);
                            block.c0(width, height);
                            block.fixture.c = "rmo";
                            Fixture fixture = block.body.d_5.get(0);
                            fixture.jniSetRestitution(fixture.b, 0.9F);
                            g.levelData.levelView.gameViewport.e.k0(block);
                            continue;
                        }
                        // For light polygons, part 2 picks "point" or "cone" and part 3 names the
                        // color, which GameUtils.colorByName looks up. The light sits at the
                        // center of the polygon's bounds, in meters. Any other type throws
                        // SaveException and ends loadLevel.
                        String name = pm.a;
                        String lightType = levelBuilder.namePart(name, 2);
                        String colorName = levelBuilder.namePart(name, 3);
                        Rectangle bounds = pm.c.a();
                        float boundsX = bounds.x;
                        float centerX = bounds.width / 2.0F + boundsX;
                        float x = centerX / 100.0F;
                        float boundsY = bounds.y;
                        float y = (bounds.height / 2.0F + boundsY) / 100.0F;
                        if (!lightType.equals("cone")) {
                            if (!lightType.equals("point")) {
                                throw new SaveException("Unexpected value lightType: " + lightType);
                            }
                            // A point light with 64 rays and distance 20, placed at its
                            // ShapeBody's body position and tied to that body. This branch
                            // continues past the shared add below, so it adds its source to
                            // levelBuilder.lights itself.
                            ShapeBody pointSource = new ShapeBody(x, y, colorName, levelBuilder.game);
                            RayHandler rayHandler = pointSource.level.rayHandler;
                            Body body = pointSource.body;
                            d.b.a.r.a_2 rgba = GameUtils.colorByName(colorName);
                            Color color = new Color(rgba.a, rgba.b, rgba.c, rgba.d_5);
                            PointLight pointLight = new PointLight(rayHandler, 64, color, 20.0F, body.e().c, body.e().d_5);
                            pointLight.l = 0.0F;
                            pointLight.w = body;
                            pointLight.g = false;
                            pointLight.s = BodyFactory.lightFilter;
                            levelBuilder.lights.add(pointSource);
                            continue;
                        }
                        // The cone's direction and spread are parts 4 and 5, read as floats in
                        // degrees. Its ShapeBody is built from the polygon itself and is added to
                        // lights after this branch.
                        String directionDegree = levelBuilder.namePart(name, 4);
                        String coneDegree = levelBuilder.namePart(name, 5);
                        lightSource = new ShapeBody(x, y, colorName, levelBuilder.game, (d.b.a.t.i.b_2) pm);
                        float direction = Float.parseFloat(directionDegree);
                        float cone = Float.parseFloat(coneDegree);
                        RayHandler rayHandler = lightSource.level.rayHandler;
                        Body body = lightSource.body;
                        d.b.a.r.a_2 rgba = GameUtils.colorByName(lightSource.label);
                        Color color = new Color(rgba.a, rgba.b, rgba.c, rgba.d_5);
                        ConeLight coneLight = new ConeLight(rayHandler, 64, color, 20.0F, body.e().c, body.e().d_5,
                                direction, cone);
                        coneLight.w = body;
                        coneLight.s = BodyFactory.lightFilter;
                        coneLight.g = false;
                    } else {
                        if (!(mo instanceof PolylineMapObject)) {
                            continue;
                        }
                        // Polylines carry chain lights. The ShapeBody is built at the polyline
                        // origin before the type check, so a polyline whose part 2 is not "chain"
                        // is skipped without joining lights. Parts 4 and 5 give the ray direction
                        // and the distance as integers.
                        PolylineMapObject polylineObject = (PolylineMapObject) mo;
                        String name = polylineObject.a;
                        String lightType = levelBuilder.namePart(name, 2);
                        String colorName = levelBuilder.namePart(name, 3);
                        Polyline polyline = polylineObject.c;
                        float polylineX = polyline.c;
                        float y = polyline.d / 100.0F;
                        lightSource = new ShapeBody(polylineX / 100.0F, y, colorName, levelBuilder.game);
                        if (!lightType.equals("chain")) {
                            continue;
                        }
                        int rayDirection = Integer.parseInt(levelBuilder.namePart(name, 4));
                        int distance = Integer.parseInt(levelBuilder.namePart(name, 5));
                        float[] vertices;
                        // When polyline.e is set, polyline.b is rebuilt from polyline.a by adding
                        // the origin (polyline.c, polyline.d) to each point. The array is
                        // reallocated when it is null or too short, and e is cleared so the next
                        // use takes b as it is. For a = (0,0, 50,10) and origin (200,300), b
                        // becomes (200,300, 250,310).
                        if (!polyline.e) {
                            vertices = polyline.b;
                        } else {
                            // transformed vertices of the polyline
                            polyline.e = false;
                            float[] local = polyline.a;
                            float[] transformed = polyline.b;
                            if (transformed == null || transformed.length < local.length) {
                                polyline.b = new float[local.length];
                            }
                            vertices = polyline.b;
                            float originX = polyline.c;
                            float originY = polyline.d;
                            MathUtils.b(0.0F);
                            MathUtils.g(0.0F);
                            int length = local.length;
                            for (int i = 0; i < length; i += 2) {
                                float vx = local[i] - 0.0F;
                                int next = i + 1;
                                float vy = local[next] - 0.0F;
                                vertices[i] = vx + originX + 0.0F;
                                vertices[next] = vy + originY + 0.0F;
                            }
                        }
                        // The chain gets its own copy in meters and leaves the polyline's arrays
                        // in map units; the example above becomes (2,3, 2.5,3.1).
                        float[] chain = new float[vertices.length];
                        for (int i = 0; i < vertices.length; i++) {
                            float vertex = vertices[i];
                            chain[i] = vertex / 100.0F;
                        }
                        GameWorld owner = lightSource.level;
                        d.b.a.r.a_2 rgba = GameUtils.colorByName(lightSource.label);
                        Color color = new Color(rgba.a, rgba.b, rgba.c, rgba.d_5);
                        Light chainLight = new ChainLight(owner.rayHandler, 64, color, distance, rayDirection, chain);
                        chainLight.f = true;
                        chainLight.s = BodyFactory.lightFilter;
                        chainLight.g = false;
                    }
                    levelBuilder.lights.add(lightSource);
                    continue;
                }
                EllipseMapObject ellipseObject = (EllipseMapObject) mo;
                // For planets and sputniks, one region name serves the whole pass. planetRegion is
                // null only on the first load. The end of loadLevel sets it to a new random
                // planet, so each later load uses the planet chosen at the end of the previous
                // one.
                if (mo.a.contains("rotPlanet") || mo.a.contains("rotSputnikWPlane")) {
                    Array<d.b.a.r.q.o> atlases = g.worldMap.atlases;
                    String regionName = levelBuilder.planetRegion;
                    if (regionName == null) {
                        regionName = levelBuilder.game.session.worldMap.planets.random();
                        levelBuilder.planetRegion = regionName;
                    }
                    String name = ellipseObject.a;
                    if (!name.contains("rotPlanetMoving_End")) {
                        PhysicsActor planet = new PhysicsActor(levelBuilder.game);
                        d.b.a.r.q.p region = null;
                        // The atlases are tried in order, and the first whose c(regionName) is not
                        // null supplies the region. A null atlas met before a match, or no match
                        // at all, throws ServiceException with the region name.
                        for (d.b.a.r.q.o atlas : atlases) {
                            if (atlas == null) {
                                throw new ServiceException(regionName);
                            }
                            region = atlas.c(regionName);
                            if (region != null) {
                                break;
                            }
                        }
                        if (region == null) {
                            throw new ServiceException(regionName);
                        }
                        planet.name = name;
                        Ellipse ellipse = ellipseObject.c;
                        float restitution;
                        // Ellipses wider than 400 map units get 0.5 and smaller ones 1.0. The
                        // plain and moving planets pass that value times 100, so 50 or 100, in the
                        // same argument slot.
                        if (ellipse.width > 400.0F) {
                            restitution = 0.5F;
                        } else {
                            restitution = 1.0F;
                        }
                        float width = ellipse.width;
                        // The planet kinds differ in which list they join. "rotPlanetWSat" joins
                        // satellitePlanets and "rotSputnikWPlanet" joins satellites. Exact
                        // "rotPlanet" flies with a random spin of 0.5 to 2.
                        // "rotPlanetMoving_Start" also moves, with speed and pull from parts 4 and
                        // 5.
                        if (name.contains("rotPlanetWSat")) {
                            planet.addRegion("default", region);
                            planet.hasSatellites = true;
                            levelBuilder.satellitePlanets.add(planet);
                            planet.createBoxFromShape(((d.b.a.t.i.a_2) ellipseObject).c, BodyFactory.planetFilter, 10.0F, 1.0F, restitution, true);
                            ObjectLauncher.updateBoundsFromBody(planet);
                        } else if (name.contains("rotSputnikWPlanet")) {
                            planet.e0(region.f);
                            planet.Y(region.g);
                            // drawn like the other planets: a sputnik without a region fails its first draw
                            planet.addRegion("default", region);
                            levelBuilder.satellites.add(planet);
                            planet.createBoxFromShape(((d.b.a.t.i.a_2) ellipseObject).c, BodyFactory.planetFilter, 10.0F, 1.0F, restitution, true);
                        } else if (!name.equals("rotPlanet")) {
                            if (name.contains("rotPlanetMoving_Start")) {
                                planet.addRegion("default", region);
                                planet.createBoxFromShape(((d.b.a.t.i.a_2) ellipseObject).c, BodyFactory.planetFilter, 10.0F, 1.0F,
                                        restitution * 100.0F, true);
                                planet.flying = true;
                                planet.angularVelocity = GameUtils.randomBetween(0.5F, 2.0F);
                                n target = new n();
                                // The Start and End objects of a moving planet may come in either
                                // order. If End came first, its point is already stored under the
                                // Start name, and Start applies it to target through
                                // target.d(known) before storing target under that name. If Start
                                // came first, End later applies its point to Start's entry. Either
                                // way, one entry keyed by the Start name remains.
                                n known = levelBuilder.movingTargets.get(name);
                                if (known != null) {
                                    target.d(known);
                                }
                                levelBuilder.movingTargets.put(name, target);
                                levelBuilder.namedObjects.add(planet);
                                ObjectLauncher.updateBoundsFromBody(planet);
                                planet.angle = planet.t;
                                planet.speed = Float.parseFloat(levelBuilder.namePart(name, 4));
                                planet.pull = Float.parseFloat(levelBuilder.namePart(name, 5));
                                planet.moving = true;
                            }
                        } else {
                            planet.addRegion("default", region);
                            planet.createBoxFromShape(((d.b.a.t.i.a_2) ellipseObject).c, BodyFactory.planetFilter, 10.0F, 1.0F,
                                    restitution * 100.0F, true);
                            planet.flying = true;
                            planet.angularVelocity = GameUtils.randomBetween(0.5F, 2.0F);
                            ObjectLauncher.updateBoundsFromBody(planet);
                        }
                        planet.scaleSize(width / planet.n);
                        if (regionName.equals("0_planet4W1")) {
                            planet.c0(planet.n * 1.1F, planet.o * 1.1F);
                        }
                        planet.a0(ellipse.x, ellipse.y);
                        levelBuilder.game.session.levelData.levelView.gameViewport.e.k0(planet);
                        try {
                            // Any exception while tagging the fixture is printed with its stack
                            // trace, and the loop goes on to the next object, so one bad planet
                            // does not stop the load.
                            planet.fixture.c = "rollMapObj";
                            continue;
                        } catch (Exception e) {
                            System.err.println("addSolidCirclePlanetSystemHover");
                            e.printStackTrace();
                            continue;
                        }
                    }
                    // The end point is the ellipse center in meters. name.replace turns, for
                    // example, "rotPlanetMoving_End_2" into "rotPlanetMoving_Start_2", the key the
                    // Start branch uses.
                    if (name.contains("rotPlanetMoving_End")) {
                        Ellipse ellipse = ellipseObject.c;
                        float ellipseX = ellipse.x;
                        float centerX = ellipse.width / 2.0F + ellipseX;
                        float ellipseY = ellipse.y;
                        float centerY = (ellipse.height / 2.0F + ellipseY) / 100.0F;
                        n end = new n(centerX / 100.0F, centerY);
                        levelBuilder.namePart(name, 3);
                        String startName = name.replace("End", "Start");
                        if (levelBuilder.movingTargets.containsKey(startName)) {
                            levelBuilder.movingTargets.get(startName).d(end);
                            continue;
                        }
                        levelBuilder.movingTargets.put(startName, end);
                    }
                    continue;
                }
                // The exit is a black-hole actor whose fixture is made a sensor, so Box2D reports
                // contacts with it without a collision response. levelBuilder.exitPosition is
                // taken from its body.
                if (mo.a.equals("exit")) {
                    d.b.a.r.q.o atlas = g.levelData.atlas;
                    PhysicsActor exit = new PhysicsActor(levelBuilder.game);
                    exit.addRegion("default", atlas.c("0_blackHole"));
                    exit.name = ellipseObject.a + "rmo";
                    Ellipse ellipse = ellipseObject.c;
                    exit.scaleSize(ellipse.width / exit.n);
                    exit.createBoxFromShape(((d.b.a.t.i.a_2) ellipseObject).c, BodyFactory.filterTrigger, 10.0F, 1.0F, 0.01F, false);
                    exit.a0(ellipse.x, ellipse.y);
                    levelBuilder.game.session.levelData.levelView.gameViewport.e.k0(exit);
                    exit.fixture.c = "rmo";
                    Fixture fixture = exit.level.fixture;
                    fixture.jniSetSensor(fixture.b, true);
                    levelBuilder.exitPosition = exit.body.e();
                    continue;
                }
                if (!mo.a.contains("0_crys")) {
                    // Outside world 1 an asteroid uses its own name. "0_astObstacleRandom", and
                    // every asteroid in world 1, take a random obstacle region instead.
                    if (mo.a.contains("0_ast")) {
                        if (!mo.a.equals("0_astObstacleRandom") && g.worldIndex != 1) {
                            g.gameContext.spawnRound(ellipseObject, mo.a, true);
                            continue;
                        }
                        g.gameContext.spawnRound(ellipseObject, g.worldMap.obstacles.random(), true);
                        continue;
                    }
                    // A block sphere gets only an animated actor that loops the "0_blockSphere"
                    // frames with a random frame time of 0.1 to 0.15 seconds; no body is made for
                    // it here. Ellipses matching nothing above are skipped.
                    if (mo.a.equals("0_blockSphere")) {
                        ActorFactory spawner = g.gameContext;
                        Ellipse ellipse = ellipseObject.c;
                        float x = ellipse.x;
                        float y = ellipse.y;
                        ObjectLauncher helper = spawner.saveData;
                        d.b.a.r.q.o blockAtlas = helper.level.levelData.atlas;
                        AnimatedSpriteActor sphere = new AnimatedSpriteActor("sphere");
                        ActorFactory owner = helper.worldManager;
                        float frameDuration = GameUtils.randomBetween(0.1F, 0.15F);
                        d.b.a.r.q.a_2.a_3 playMode = d.b.a.r.q.a_2.a_3.LOOP;
                        sphere.addAnimation(owner.utils.createAnimation("0_blockSphere", frameDuration, playMode, blockAtlas),
                                helper.level.gameController, "0_blockSphere");
                        sphere.a0(x, y);
                        helper.level.levelData.levelView.gameViewport.e.k0(sphere);
                        sphere.h0(9);
                    }
                    continue;
                }
                // Crystal ellipses: outside world 1, a named crystal is spawned round under its
                // own name. In world 1, every crystal becomes a random glow crystal with a circle
                // body at the ellipse center, launched with the "rollMapObj" tag. "0_crysRandom"
                // outside world 1 takes a random ball.
                if (!mo.a.equals("0_crysRandom") && g.worldIndex != 1) {
                    g.gameContext.spawnRound(ellipseObject, mo.a, false);
                } else if (g.worldIndex == 1) {
                    ActorFactory spawner = g.gameContext;
                    Ellipse ellipse = ellipseObject.c;
                    float x = ellipse.x;
                    float y = ellipse.y;
                    float width = ellipse.width;
                    float height = ellipse.height;
                    new ObjectMap<>();
                    Color white = Color.e;
                    new Color(white);
                    String crystalName = g.worldMap.glowCrystals.random();
                    ObjectLauncher helper = spawner.saveData;
                    float centerX = width / 2.0F + x;
                    float centerY = height / 2.0F + y;
                    PhysicsActor crystal = helper.worldManager.createActor(crystalName, centerX, centerY, -1.0F, false);
                    float crystalWidth = crystal.n;
                    float crystalHeight = crystal.o;
                    crystal.createCircleBody(centerX / 100.0F, centerY / 100.0F, crystalWidth / 100.0F,
                            crystalHeight / 100.0F, BodyFactory.objectFilter);
                    helper.launch(crystal, crystalName, "rollMapObj", 0.9F, null);
                } else {
                    g.gameContext.spawnRound(ellipseObject, g.worldMap.balls.random(), false);
                }
            }
            // Reached only by crystal objects, since every other case ends in continue.
            levelBuilder.objectCount++;
        }

        // Picked now for the next load, which reads it at its first planet.
        levelBuilder.planetRegion = g.worldMap.planets.random();
        // groundBody is read from the builder after buildLevel; c() uses it as bodyA of every
        // mouse joint.
        this.levelBuilder.buildLevel();
        PhysicsLevelBuilder builder = this.levelBuilder;
        this.groundBody = builder.groundBody;
        String skin = game.skinName;
        GameWorld world = builder.game;
        LevelScreen owner = world.session;
        Vector2 spawn = builder.playerSpawn;
        float spawnX = spawn.x;
        float spawnY = spawn.y;
        // The player is an IdleRagdoll wrapping a "player 1.2" Ragdoll at scale 1.2, placed at the
        // spawn point read from the map and using the session's skin.
        IdleRagdoll player = new IdleRagdoll(new Ragdoll("player 1.2", spawnX, spawnY, owner, 1.2F, skin), true);
        ragdoll = player;
        GameWorld controller = game.gameController;
        controller.player = player;
        GameWorld playerWorld = controller;
        // Linking player.health to the session's SaveData is what lets a() update the record
        // distances and lets the HUD read energy.
        if (playerWorld != null) {
            playerWorld.player.health = game.saveData;
        }
        hud.player = player;
        ragdolls.add(player);
        ragdoll = player;
        controller.effectStage = game.levelData.levelView.gameViewport;
        // A new LevelHelper is made on each load for the enemy spawning in updateWorld.
        controller.enemySpawner = new LevelHelper(controller);
        controller.physicsWorld.i = new GameBinding(controller);
        // Every active sound is stopped so nothing from the previous level keeps playing.
        for (d.b.a.o.b_2 sound : game.soundManager.activeSounds) {
            sound.stop();
        }
        hud.refresh();
        // The old value of current is kept in previous before current restarts at 0. updateWorld
        // adds the scaled step to current, so a level left at 84.5 leaves previous at 84.5.
        OffsetPair timeFlow = game.levelClock;
        timeFlow.previous = timeFlow.current;
        timeFlow.current = 0.0F;
    }

    @Override
    public void updateSuitButton(LevelScreen gameBase) {
    }

    // The GameScreen constructor calls this before GameScreen2's own fields exist; the level is
    // built by refresh().
    @Override
    public void createWidgets() {
    }

    /**
     * Builds the current level (levelState) into the physics world: particle effects and pools,
     * the body factory, then every map object. LevelScreen calls it after loadLevel and on restart.
     */
    public void refresh() {
        GameWorld controller = game.gameController;
        controller.session.levelData.levelView.attachRenderer(controller);
        controller.rayHandler.toString();
        controller.destroyEffect = new ParticleEffect();
        controller.jetUpEffect = new ParticleEffect();
        controller.jetRightEffect = new ParticleEffect();
        controller.jetLeftEffect = new ParticleEffect();
        controller.jetDownEffect = new ParticleEffect();
        // GameWorld disposes them under its own names
        controller.overlayTexture = controller.destroyEffect;
        controller.backgroundTexture = controller.jetUpEffect;
        controller.paletteTexture = controller.jetRightEffect;
        controller.spriteSheet = controller.jetLeftEffect;
        controller.iconTexture = controller.jetDownEffect;
        // One TextureAtlas, loaded from particles.atlas under particlePath, serves all five
        // effects, so the images for every .pfx file must be in it.
        TextureAtlas particleAtlas = new TextureAtlas(((AndroidFiles) Gdx.files).b(controller.session.particlePath + "particles.atlas"));

        // All five effects are loaded the same way, from particlePath plus a fixed file name,
        // through AndroidFiles.b.
        ParticleEffect destroyEffect = controller.destroyEffect;
        Files destroyFiles = Gdx.files;
        String destroyPath = controller.session.particlePath + "destroyBody.pfx";
        destroyEffect.load(((AndroidFiles) destroyFiles).b(destroyPath), particleAtlas, null);

        ParticleEffect jetUpEffect = controller.jetUpEffect;
        Files jetUpFiles = Gdx.files;
        String jetUpPath = controller.session.particlePath + "jetUE.pfx";
        jetUpEffect.load(((AndroidFiles) jetUpFiles).b(jetUpPath), particleAtlas, null);

        ParticleEffect jetRightEffect = controller.jetRightEffect;
        Files jetRightFiles = Gdx.files;
        String jetRightPath = controller.session.particlePath + "jetRE.pfx";
        jetRightEffect.load(((AndroidFiles) jetRightFiles).b(jetRightPath), particleAtlas, null);

        ParticleEffect jetLeftEffect = controller.jetLeftEffect;
        Files jetLeftFiles = Gdx.files;
        String jetLeftPath = controller.session.particlePath + "jetLE.pfx";
        jetLeftEffect.load(((AndroidFiles) jetLeftFiles).b(jetLeftPath), particleAtlas, null);

        ParticleEffect jetDownEffect = controller.jetDownEffect;
        Files jetDownFiles = Gdx.files;
        String jetDownPath = controller.session.particlePath + "jetDE.pfx";
        jetDownEffect.load(((AndroidFiles) jetDownFiles).b(jetDownPath), particleAtlas, null);

        // Each ParticleEffectPool starts with no free effects and keeps at most 40 freed ones.
        // updateWorld takes a destroy effect from destroyPool for every limb body it removes.
        controller.destroyPool = new ParticleEffectPool(controller.destroyEffect, 0, 40);
        controller.jetUpPool = new ParticleEffectPool(controller.jetUpEffect, 0, 40);
        controller.jetRightPool = new ParticleEffectPool(controller.jetRightEffect, 0, 40);
        controller.jetLeftPool = new ParticleEffectPool(controller.jetLeftEffect, 0, 40);
        controller.jetDownPool = new ParticleEffectPool(controller.jetDownEffect, 0, 40);
        // the creatures' jets take the pools under GameWorld's own names
        controller.shadowTexture = controller.destroyPool;
        controller.exhaleTexture = controller.jetUpPool;
        controller.inhaleTexture = controller.jetRightPool;
        controller.bodyImageA = controller.jetLeftPool;
        controller.bodyImageB = controller.jetDownPool;

        LevelScreen owner;
        owner = game;
        GameWorld world = owner.gameController;
        // New factories are made before loadLevel, so the level and the spawns in updateWorld use
        // ones bound to this session.
        world.bodyFactory = new BodyFactory(world, owner);
        world.actorFactory = new ActorFactory(owner);
        levelBuilder = owner.levelState.renderer;
        PhysicsLevelBuilder builder = levelBuilder;
        GameHud gameHud = hud;
        int mapWidth = builder.mapWidth;
        // The progress bar is given 1800 and mapWidth minus 600 here. On every second tick,
        // updateWorld feeds it the player torso's l.
        gameHud.progressBar.u0(1800.0F, mapWidth - 600.0F);
        LevelScreen screenOwner = game;
        screenOwner.a = this;
        // This screen is registered for input before loadLevel. loadLevel runs last, once the
        // effects, pools and factories are in place.
        screenOwner.registerInput(this);
        loadLevel();
    }

    /**
     * Touch-down: touchPoint is filled with the screen position, passed to camera.b and divided by
     * 100, and then the world is queried over a 0.2-wide square around it. If touchPoint holds
     * (250, 130) after camera.b, the query covers 2.4 to 2.6 by 1.2 to 1.4. Nothing happens while
     * paused or before the game controller exists, and the method always returns false.
     */
    @Override
    public boolean c(int screenX, int screenY, int pointer, int button) {
        LevelScreen g = game;
        if (!g.isPaused && g.gameController != null) {
            d.b.a.r.h_2 cam = camera;
            d.b.a.u.o screenPoint = touchPoint;
            screenPoint.g(screenX, screenY, 0.0F);
            cam.b(screenPoint);
            d.b.a.u.o worldPoint = touchPoint;
            worldPoint.g(worldPoint.c / 100.0F, worldPoint.d_5 / 100.0F, 0.0F);
            queriedBody = null;
            // MOUSE JOINT
            World world = game.gameController.physicsWorld;
            QueryCallback callback = queryCallback;
            d.b.a.u.o newPos = touchPoint;
            float x = newPos.c;
            float y = newPos.d_5;
            world.j = callback;
            world.jniQueryAABB(world.e, x - 0.1F, y - 0.1F, x + 0.1F, y + 0.1F);
            // A dynamic body that is found gets tied to groundBody by a mouse joint aimed at the
            // touch, with maxForce 500 times body.d(). The body is woken so it responds at once
            // even if it was asleep.
            if (queriedBody != null && !game.isPaused) {
                MouseJointDef jointDef = new MouseJointDef();
                jointDef.bodyA = groundBody;
                Body body = jointDef.bodyB = queriedBody;
                jointDef.collideConnected = true;
                Vector2 target = jointDef.target;
                d.b.a.u.o touch = touchPoint;
                target.x = touch.c;
                target.y = touch.d_5;
                jointDef.maxForce = body.d() * 500.0F;
                // A joint still held by an earlier touch is let go first, as on touch-up.
                e(screenX, screenY, pointer, button);
                mouseJoint = (MouseJoint) game.gameController.physicsWorld.createJoint(jointDef);
                Body picked = queriedBody;
                picked.jniSetAwake(picked.a, true);
            }
        }
        return false;
    }

    /**
     * Lets go of a dragged body, as a touch-up would; the HUD calls it before it takes over the
     * screen.
     */
    public void reset() {
        e(0, 0, 0, 0);
    }

    /**
     * Touch-up: the mouse joint is not destroyed here but queued in jointsToDestroy, and only when
     * joint.b.f.d on its second body is non-null; updateWorld destroys it after the world step.
     * mouseJoint is cleared either way, so n() stops moving it.
     */
    @Override
    public boolean e(int screenX, int screenY, int pointer, int button) {
        Joint joint = mouseJoint;
        if (joint != null) {
            if (joint.b.f.d(joint.jniGetBodyB(joint.a)) != null) {
                game.gameController.jointsToDestroy.add(mouseJoint);
            }
            mouseJoint = null;
        }
        return false;
    }

    /**
     * Drag: dragPoint always gets the touch position divided by 100, and a held mouse joint is
     * retargeted to it. After camera.b, a point at (480, 220) becomes (4.8, 2.2).
     */
    @Override
    public boolean n(int screenX, int screenY, int pointer) {
        d.b.a.r.h_2 cam = camera;
        d.b.a.u.o screenPoint = touchPoint;
        screenPoint.g(screenX, screenY, 0.0F);
        cam.b(screenPoint);
        n target = dragPoint;
        d.b.a.u.o worldPoint = touchPoint;
        float x = worldPoint.c / 100.0F;
        float y = worldPoint.d_5 / 100.0F;
        target.c = x;
        target.d_5 = y;
        MouseJoint joint = mouseJoint;
        if (joint != null) {
            joint.jniSetTarget(joint.a, x, y);
        }
        return false;
    }

    @Override
    public boolean k(float amountX, float amountY) {
        return false;
    }

    /**
     * Per-frame render. The UI stage updates even while paused, while the game stage, the physics
     * and the distance records update only when not paused. Both records only grow: a distance of
     * 120 beats a record of 100 and replaces it, while 90 leaves it alone.
     */
    @Override
    public void a(float delta) {
        uiStage.w(delta);

        if (!paused) {
            this.stage.w(delta);
            updateWorld(delta);
            SaveData saveFile = ragdoll.health;
            float distance = saveFile.screen.gameController.player.distance;
            if (saveFile.recordDistance < distance) {
                saveFile.recordDistance = distance;
            }
            if (saveFile.runRecordDistance < distance) {
                saveFile.runRecordDistance = distance;
            }
        }

        // The screen is cleared to opaque black before any layer is drawn.
        GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        // camera follows the head, clamped to the map
        d.b.a.r.h_2 stageCamera = this.stage.c.a;
        BasicActor head = ragdoll.torso;
        int viewportWidth = (int) stageCamera.j;
        int viewportHeight = (int) stageCamera.k;
        PhysicsLevelBuilder builder = this.levelBuilder;
        float mapWidth = builder.mapWidth;
        float mapHeight = builder.mapHeight;
        float zoom = camera.m;
        float targetX;
        // The camera target leads the torso by a fifth of the viewport width, on the side set by
        // mirrored. It is then passed to MathUtils.a with bounds a quarter viewport in from each
        // map edge. With width 800 and head.l 1000, the target is 1160 unmirrored or 840 mirrored,
        // and the bounds are 200 and mapWidth minus 200.
        if (!head.owner.mirrored) {
            targetX = viewportWidth / 5.0F + head.l;
        } else {
            targetX = head.l - viewportWidth / 5.0F;
        }
        d.b.a.u.o position = stageCamera.a;
        position.c = targetX;
        float marginX = viewportWidth / 4.0F;
        position.c = MathUtils.a(targetX, marginX, mapWidth - marginX);
        // Vertically, the target adds a twentieth of the viewport height to head.m_2. The bounds
        // are a quarter of the height from 0 and from mapHeight times the zoom read from camera.m.
        d.b.a.u.o positionY = stageCamera.a;
        float headY = head.m_2;
        float height = viewportHeight;
        float targetY = positionY.d_5 = height / 20.0F + headY;
        float marginY = height / 4.0F;
        positionY.d_5 = MathUtils.a(targetY, marginY, mapHeight * zoom - marginY);
        stageCamera.d();

        // parallax background, then foreground layers
        PhysicsLevelBuilder levelBuilder = this.levelBuilder;
        d.b.a.r.h_2 hcam = camera;
        d.b.a.r.h_2 backgroundCamera = levelBuilder.camera;
        d.b.a.u.o backgroundPosition = backgroundCamera.a;
        d.b.a.u.o cameraPosition = hcam.a;
        backgroundPosition.c = cameraPosition.c / 24.0F + (levelBuilder.mapWidth >> 1);
        backgroundPosition.d_5 = cameraPosition.d_5 / 3.0F + (levelBuilder.mapHeight >> 1);
        backgroundCamera.d();
        levelBuilder.renderer.e(levelBuilder.camera);
        levelBuilder.renderer.c(levelBuilder.zeroGroup);

        d.b.a.r.h_2 foregroundCamera = levelBuilder.camera;
        d.b.a.u.o foregroundPosition = foregroundCamera.a;
        d.b.a.u.o worldPosition = hcam.a;
        foregroundPosition.c = worldPosition.c;
        foregroundPosition.d_5 = worldPosition.d_5;
        foregroundCamera.d();
        levelBuilder.renderer.e(levelBuilder.camera);
        levelBuilder.renderer.c(levelBuilder.oneGroup);

        // The stage and then the UI stage are drawn over both map layers.
        this.stage.D();
        uiStage.D();

        // The && keeps restartTimer still while no restart is pending, and the fixed 1/60 step
        // makes the delay count frames rather than seconds.
        if (restartPending && (restartTimer += 0.016666668F) > 0.5F) {
            restartPending = false;
            restartTimer = 0.0F;
            hud.refresh();
        }
    }

    /**
     * One physics tick, in an order the steps depend on: creature updates and zone forces, the
     * stats panel, up to four queued spawns, the world step, and only then the joint and body
     * destruction, since Box2D does not allow destroying bodies or joints while it steps. The
     * world step uses timeScale over a fixed 1/60, not delta.
     */
    @Override
    public void updateWorld(float delta) {
        for (Creature r : ragdolls) {
            r.update(delta);

            for (AnomalyActor an : levelBuilder.constraints) {
                // When an.rectangle.b(r.bodyPosition) holds, each loose part whose body.g() point
                // lies in the zone, edges included, gets the zone force at its body.e() point. Its
                // owner's body also has fixed rotation turned off. For a zone with c 2, e 3, d_5 1
                // and f 4, parts between x 2 and 5 and y 1 and 5 receive the force.
                if (an.rectangle.b(r.bodyPosition)) {
                    for (PhysicsActor l : r.looseParts) {
                        d.b.a.u.m area = an.rectangle;
                        n point = l.body.g();
                        if (point.c >= area.c && point.c <= area.c + area.e && point.d_5 >= area.d_5 && point.d_5 <= area.d_5 + area.f) {
                            Body torso = l.owner.body;
                            torso.jniSetFixedRotation(torso.a, false);
                            Body body = l.body;
                            n t = an.force;
                            n p = body.e();
                            body.jniApplyForce(body.a, t.c, t.d_5, p.c, p.d_5, true);
                        }
                    }
                }

                // This sits inside the creature loop, so each zone's countdown grows by 1/60 per
                // creature per frame; with three creatures it reaches 0.1 about three times
                // sooner. Effects spawn when the torso's l is within turnOnDistance of
                // xCenterStage and at least 0.1 has built up.
                an.countdown += 0.016666668F;

                if (Math.abs(r.torso.l - an.xCenterStage) < an.turnOnDistance && an.countdown >= 0.1F) {
                    an.spawnEffects();
                    an.countdown = 0.0F;
                }
            }
        }

        GameWorld e = game.gameController;

        // While showStats is set, this runs on every tick: progress is saved and every stats label
        // is rewritten before the window is shown. The per-level values are looked up by map name,
        // and String.valueOf prints "null" for a level that has no entry yet.
        if (e.showStats) {
            e.session.saveProgress();
            SaveData save = e.player.health;
            String key = save.screen.levelState.mapName;
            Locale locale = Locale.US;
            y dR = StatsPanel.unstoppableButton;
            dR.x0.r0(String.format(locale, "UNSTOPPABLE AT LEVELS: %d", Integer.valueOf(save.unstoppableLevels)));
            y dR2 = StatsPanel.worldButton;
            dR2.x0.r0(String.format(locale, "WORLD: %d        LEVEL: %d", Integer.valueOf(save.screen.worldIndex),
                    Integer.valueOf(save.screen.levelIndex)));
            StatsPanel.totalDistanceButton.x0.r0(GameUtils.formatNumber(save.totalDistance));
            StatsPanel.levelDistanceButton.x0.r0(GameUtils.formatNumber(save.levelDistance.get(key)));
            StatsPanel.totalTimeButton.x0.r0(GameUtils.formatTime(save.totalTime));
            StatsPanel.lastDistanceButton.x0.r0(GameUtils.formatNumber(save.lastDistance));
            StatsPanel.totalHeightButton.x0.r0(GameUtils.formatNumber(save.totalHeight));
            StatsPanel.levelHeightButton.x0.r0(GameUtils.formatNumber(save.levelHeight.get(key)));
            StatsPanel.heightTimeButton.x0.r0(GameUtils.formatTime(save.heightTime));
            StatsPanel.lastHeightButton.x0.r0(GameUtils.formatNumber(save.lastHeight));
            StatsPanel.recordButton.x0.r0(GameUtils.formatNumber(save.runRecordDistance));
            StatsPanel.levelRecordButton.x0.r0(GameUtils.formatNumber(save.levelRecord.get(key)));
            StatsPanel.recordTimeButton.x0.r0(GameUtils.formatTime(save.recordTime));
            StatsPanel.lastRecordButton.x0.r0(GameUtils.formatNumber(save.lastRecord));
            // The total is collected plus levelBuilder.objectCount, the crystal count made by
            // loadLevel; 4 collected with objectCount 6 shows "4 out of 10".
            StatsPanel.collectedButton.x0.r0(save.collected + " out of "
                    + (save.screen.gameScreen.levelBuilder.objectCount + save.collected));
            StatsPanel.levelCollectedButton.x0.r0(String.valueOf((Object) save.levelCollected.get(key)));
            StatsPanel.collectTimeButton.x0.r0(GameUtils.formatTime(save.collectTime));
            StatsPanel.lastCollectedButton.x0.r0(String.valueOf(save.lastCollected));
            StatsPanel.kittiesButton.x0.r0(save.kittiesSaved + " out of " + (save.kittiesLost + save.kittiesSaved));
            StatsPanel.levelKittiesButton.x0.r0(String.valueOf((Object) save.levelKitties.get(key)));
            StatsPanel.kittyTimeButton.x0.r0(GameUtils.formatTime(save.kittyTime));
            StatsPanel.lastKittiesButton.x0.r0(String.valueOf(save.lastKitties));
            StatsPanel.deathsButton.x0.r0(String.valueOf(save.deaths));
            StatsPanel.levelDeathsButton.x0.r0(String.valueOf((Object) save.levelDeaths.get(key)));
            StatsPanel.deathTimeButton.x0.r0(GameUtils.formatTime(save.deathTime));
            StatsPanel.lastDeathsButton.x0.r0(String.valueOf(save.lastDeaths));
            StatsPanel.jumpsButton.x0.r0(String.valueOf(save.jumps));
            StatsPanel.levelJumpsButton.x0.r0(String.valueOf((Object) save.levelJumps.get(key)));
            StatsPanel.jumpTimeButton.x0.r0(GameUtils.formatTime(save.jumpTime));
            StatsPanel.lastJumpsButton.x0.r0(String.valueOf(save.lastJumps));
            e.session.statsWindow.display(true, false);
        }

        // Queued ActorParams are taken with pieces.B() while the queue has items and built into
        // creatures. The break after the fourth limits a tick to four spawns and leaves the rest
        // for later ticks.
        d.b.a.y.a_2<ActorParams> actorParams = e.pieces;
        int spawned = 0;
        while (actorParams.iterator().hasNext()) {
            ActorParams params = actorParams.B();
            spawned++;
            Ragdoll values = new Ragdoll(params);
            Creature d;
            // A flipY creature is an AnimatedRagdoll whose loose parts are marked flipped. Each
            // pair of its hinge limits is rebuilt from the current c() and a() of one joint. For
            // the head, c() 0.8 and a() -0.5 give limits -0.8 and 0.5.
            if (params.flipY) {
                d = new AnimatedRagdoll(values, false);
                for (PhysicsActor l : d.looseParts) {
                    l.flipped = true;
                }

                RevoluteJoint b = d.headHinge.hinge;
                float upper = b.c();
                float lower = Math.abs(b.a()) + 0.0F;
                b.jniSetLimits(b.a, 0.0F - upper, lower);

                RevoluteJoint b1 = d.leftFootHinge.hinge;
                RevoluteJoint b2 = d.rightFootHinge.hinge;
                // Both feet take their limits from the left foot hinge only: 2π minus its c(), and
                // its a() unchanged.
                float lim = (float) (6.283185307179586 - b1.c());
                float ankleUpper = b1.a();
                b1.jniSetLimits(b1.a, lim, ankleUpper);
                b2.jniSetLimits(b2.a, lim, ankleUpper);

                RevoluteJoint b3 = d.leftElbowHinge.hinge;
                RevoluteJoint b4 = d.rightElbowHinge.hinge;
                float kneeC = b3.c();
                float kneeA = b3.a();
                // Both elbow hinges get 2π minus c() and a() plus π, both taken from the left
                // elbow.
                float kneeLower = (float) (3.141592653589793 - (kneeC - 3.141592653589793));
                float kneeUpper = (float) (kneeA + 3.141592653589793);
                b3.jniSetLimits(b3.a, kneeLower, kneeUpper);
                b4.jniSetLimits(b4.a, kneeLower, kneeUpper);

                // These Creature limits are static, so one flipped spawn resets them for every
                // creature. The two ankle values are the foot hinge's a() in degrees, minus 60 and
                // minus 20.
                Creature.kneeLimit = Creature.maxHeight;
                Creature.hipLimit = Creature.footHeight;
                double ankleAngle = ankleUpper;
                Creature.ankleLimit = (float) (Math.toDegrees(ankleAngle) - 60.0);
                Creature.footLimit = (float) (Math.toDegrees(ankleAngle) - 20.0);

                // The arm pair gets 2π minus c() and 2π minus a() of the left arm hinge; for c()
                // 4.0 and a() 2.0 that is about 2.28 and 4.28.
                RevoluteJoint b5 = d.leftArmHinge.hinge;
                RevoluteJoint b6 = d.rightArmHinge.hinge;
                float hipC = b5.c();
                float hipA = b5.a();
                float hipLower = (float) (3.141592653589793 - (hipC - 3.141592653589793));
                float hipUpper = (float) (3.141592653589793 - hipA + 3.141592653589793);
                b5.jniSetLimits(b5.a, hipLower, hipUpper);
                b6.jniSetLimits(b6.a, hipLower, hipUpper);

                // Worked example: with hipLower at π, leftLimit is 180 plus 110, or 290, and
                // armLimit becomes torsoHeight minus 180 plus 290, which is torsoHeight plus 110.
                Creature.leftLimit = (float) (Math.toDegrees(hipLower) + 110.0);
                float lowerAngle = Creature.lowerLimitAngle = (float) (Math.toDegrees(hipUpper) - 65.0);
                float leftLimit = Creature.leftLimit;
                Creature.armLimit = Creature.torsoHeight - 180.0F + leftLimit;
                Creature.handLimit = Creature.headHeight - 240.0F + lowerAngle;

                // The hip pair uses the same formulas on the left hip hinge. rightLimit adds 13
                // degrees to the lower limit and upperLimitAngle takes 115 from the upper;
                // neckLimit and tailLimit build on them.
                RevoluteJoint b7 = d.leftHipHinge.hinge;
                RevoluteJoint b8 = d.rightHipHinge.hinge;
                float shoulderC = b7.c();
                float shoulderUpper = (float) (3.141592653589793 - b7.a() + 3.141592653589793);
                float shoulderLower = (float) (3.141592653589793 - (shoulderC - 3.141592653589793));
                b7.jniSetLimits(b7.a, shoulderLower, shoulderUpper);
                b8.jniSetLimits(b8.a, shoulderLower, shoulderUpper);

                Creature.rightLimit = (float) (Math.toDegrees(shoulderLower) + 13.0);
                float upperAngle = Creature.upperLimitAngle = (float) (Math.toDegrees(shoulderUpper) - 115.0);
                Creature.neckLimit = Creature.shinHeight - 180.0F + upperAngle;
                float rightLimit = Creature.rightLimit;
                Creature.tailLimit = Creature.thighHeight - 100.0F + rightLimit;

                RevoluteJoint b9 = d.leftKneeHinge.hinge;
                RevoluteJoint b10 = d.rightKneeHinge.hinge;
                // The knee limits mix hinges: 2π minus the left knee's c(), and 2π minus the right
                // knee's a().
                float elbowC = b9.c();
                float elbowA = b10.a();
                float elbowLower = (float) (6.283185307179586 - elbowC);
                float elbowUpper = (float) (3.141592653589793 - (elbowA - 3.141592653589793));
                b9.jniSetLimits(b9.a, elbowLower, elbowUpper);
                b10.jniSetLimits(b10.a, elbowLower, elbowUpper);

                // Both anchors have their x negated, so an anchor at (0.3, 0.1) becomes (-0.3,
                // 0.1).
                n rightOffset = d.anchorB;
                rightOffset.c = -rightOffset.c;
                n leftOffset = d.anchorA;
                leftOffset.c = -leftOffset.c;

                // The hit box corners come from the torso's n and o. For n 60 and o 90 they are
                // (70,15), (75,85.7), (20,69.2) and (80,69.2).
                d.mirrored = true;
                BasicActor asd = d.torso;
                Quad hitBox = asd.skin;
                float width = asd.n;
                float height = asd.o;
                float third = width / 3.0F;
                float scaledHeight = height / 1.3F;
                hitBox.setCorners(width / 6.0F + width, height / 6.0F, width / 4.0F + width, height / 1.05F,
                        0.0F + third, scaledHeight, third + width, scaledHeight);
            } else {
                d = new IdleRagdoll(values, false);

                // "0_cAn" creatures get a five-segment tail. Segment length starts at a tenth of
                // range and thickness at a twentieth, and each following segment loses a tenth of
                // the first value; range 20 gives lengths 2, 1.8, 1.6, 1.4 and 1.2.
                if (params.animationName.equals("0_cAn")) {
                    GameWorld owner = e.session.gameController;
                    ConstraintLayer jointLayer = new ConstraintLayer(owner);
                    float len = d.range * 0.1F;
                    float thickness = d.range * 0.05F;
                    GameWorld creatureWorld = d.world;
                    ConstraintLayer tail = new ConstraintLayer(creatureWorld);
                    Box2DActor[] segments = new Box2DActor[5];
                    float segmentThickness = thickness;
                    float segmentLength = len;
                    for (int i = 0; i < 5; i++) {
                        LevelScreen segmentGame = jointLayer.world.session;
                        o atlas = segmentGame.levelData.extraAtlasThree;
                        String segmentName = "0_cAnta" + i;
                        PhysicsActor segment = new PhysicsActor();
                        segment.name = segmentName;
                        segment.addRegion("default", atlas.c(segmentName));
                        segment.scaleBy(1.0F, 1.0F);
                        segment.c0(segmentLength * 100.0F * 0.9F, 100.0F * segmentThickness * 0.9F);
                        float bodyWidth = segment.n / 100.0F * 0.9F;
                        float bodyHeight = segment.o / 100.0F * 0.9F;
                        Box2DActor anP = jointLayer.world.bodyFactory.createBox(Creature.width,
                                Creature.height, bodyWidth, bodyHeight, a_3.DynamicBody,
                                BodyFactory.filterProp);
                        segments[i] = anP;
                        // Segment 0 is stored as "root", segments 1 to 3 as "tailSegment 1" to
                        // "tailSegment 3", and segment 4 as "sting". Each segment after the first
                        // is joined to the one before it, with its hinge keyed by its index, "1"
                        // to "4".
                        if (i == 0) {
                            segment.attachBody(anP);
                            tail.actorsByName.put("root", segment);
                        } else {
                            segment.attachBody(anP);
                            if (i + 1 < 5) {
                                tail.actorsByName.put("tailSegment " + i, segment);
                            } else {
                                tail.actorsByName.put("sting", segment);
                            }
                            tail.hingesByName.put(String.valueOf(i), jointLayer.createJoint(segments[i], segments[i - 1]));
                        }
                        // Each segment belongs to the creature through owner and looseParts, so
                        // the zone forces and the levelItems pass in updateWorld reach it.
                        segment.owner = d;
                        d.looseParts.add(segment);
                        d.root.e.k0(segment);
                        float divisor = 10;
                        segmentLength -= len / divisor;
                        segmentThickness -= thickness / divisor;
                    }
                    for (BodyFactory.HingeBuilder tailHinge : tail.hingesByName.w().f()) {
                        d.hinges.add(tailHinge);
                    }

                    // The root segment is hinged at (-bodyWidth/2.3, -bodyHeight/2.5) from the
                    // torso shape and at (bodyWidth/2, 0) from the root. A 1 by 0.5 torso gives
                    // about (-0.43, -0.2).
                    PhysicsActor head = d.torso;
                    PhysicsActor neck = tail.actorsByName.get("root");
                    Box2DActor headShape = head.level;
                    float x1 = -headShape.bodyWidth / 2.3F;
                    float y1 = -headShape.bodyHeight / 2.5F;
                    n a_1 = new n(x1, y1);
                    float x2 = neck.level.bodyWidth / 2.0F;
                    n a_2 = new n(x2, 0.0F);
                    BodyFactory.HingeBuilder rootHinge = jointLayer.world.bodyFactory.createHinge(head.body,
                            neck.getBody(), a_1, a_2, false, 0.0F, -40.0F, 40.0F, 0.01F, 0.0F);
                    d.hinges.add(rootHinge);
                }
            }
            Random random = BodyFactory.random;
            // The traits come straight from the params. The creature is armed with weaponPower
            // when scale is not 0; fireball and canFireball come from loop, shielded from flipX,
            // heavy from visible, and tag from animationName. slaps is random.
            d.slaps = random.nextBoolean();

            float power = params.scale;
            if (power != 0.0F) {
                d.armed = true;
                d.weaponPower = power;
            }
            d.canFireball = d.fireball = params.loop;
            d.shielded = params.flipX;
            d.heavy = params.visible;

            d.tag = params.animationName;

            e.session.gameScreen.ragdolls.add(d);
            // "0_cAn" creatures join the screen's ragdolls but not the enemy list, so they do not
            // count toward the spawner's tier or its heavy and fireball percentages.
            if (!params.animationName.equals("0_cAn")) {
                e.enemySpawner.enemies.add(d);
            }

            // Every spawn gets a random start: either an angular impulse between -2 and 2, or a
            // call to torso.body.a with two values in -5 to 5 at the point given by body.e().
            if (random.nextBoolean()) {
                Body body = d.torso.body;
                float impulse = GameUtils.randomBetween(-2.0F, 2.0F);
                body.jniApplyAngularImpulse(body.a, impulse, true);
            } else {
                d.torso.body.a(GameUtils.randomBetween(-5.0F, 5.0F), GameUtils.randomBetween(-5.0F, 5.0F), d.torso.body.e().c,
                        d.torso.body.e().d_5, true);
            }
            if (spawned > 3) {
                break;
            }
        }

        // step is timeScale times 1/60, so timeScale 0.5 gives 1/120 s per tick, with 10 velocity
        // and 10 position iterations. busy is true only during the step.
        float step = e.stepTime = e.timeScale * 0.016666668F;
        e.busy = true;
        World world = e.physicsWorld;
        world.jniStep(world.e, step, 10, 10);
        e.busy = false;

        Array<ExplosiveActor> actors = e.debris;
        // At most ten debris actors are kept: above ten, the oldest is queued for destruction, one
        // per tick.
        if (actors.size > 10) {
            ExplosiveActor first = actors.removeIndex(0);
            e.bodiesToDestroy.add(first);
        }

        Array.ArrayIterator<ExplosiveActor> iterator2 = e.debris.iterator();
        while (iterator2.hasNext()) {
            PhysicsActor p = iterator2.next();
            float stepTime = e.stepTime;
            // Debris lifetime counts up by the step, and the actor is destroyed once it reaches 0,
            // so a lifetime of -2 lasts about 120 ticks at timeScale 1. Removal goes through the
            // iterator so the walk stays valid.
            if ((p.lifetime += stepTime) >= 0.0F) {
                e.bodiesToDestroy.add(p);
                iterator2.remove();
            }
        }

        // The spawner fires when enemies.d_5 is below tier and its Jitter is ready. It then waits
        // a random 1 to 3 seconds of step time, counted down at the end of this block, before
        // ready is set again.
        if (e.session.levelManager.enemiesEnabled) {
            LevelHelper asd = e.enemySpawner;
            float delta2 = e.stepTime;
            Jitter f = asd.jitter;
            float count = asd.enemies.d_5;
            float maxEnemies = asd.tier;
            boolean condition = count < maxEnemies && f.ready;

            if (condition) {
                f.delay = GameUtils.randomBetween(1.0F, 3.0F);
                f.ready = false;
            }

            if (condition) {
                float limit = GameUtils.randomBetween(asd.heightA, asd.heightB);

                float rd = asd.game.player.body.e().c;
                float rd2 = asd.game.player.body.e().d_5;

                // The heavy and fireball shares are pushed as truncated percents, heavy first.
                // With 4 enemies, 1 heavy and 2 with fireball, 25 and then 50 go in.
                int enemyCount = asd.enemies.d_5;
                if (enemyCount > 0) {
                    int tn = 0;
                    int fb = 0;
                    for (int i = 0; i < enemyCount; i++) {
                        if (asd.enemies.get(i).heavy) {
                            tn++;
                        }
                        if (asd.enemies.get(i).fireball) {
                            fb++;
                        }
                    }
                    float total = asd.enemies.d_5;
                    asd.percents.add((int) (tn / total * 100.0F));
                    asd.percents.add((int) (fb / total * 100.0F));
                }

                d.b.a.y.a_2<Integer> percents = asd.percents;
                boolean lessT2;
                boolean lessFb2;
                // The entries are popped only when there are exactly two. In that example, 50 < 30
                // and 25 < 5 are both false. minus is false only when lessT2 holds and the random
                // coin is true.
                if (percents.d_5 == 2) {
                    // The fireball percentage was pushed last, so it is popped first.
                    lessFb2 = percents.B().intValue() < 30;
                    lessT2 = asd.percents.B().intValue() < 5;
                } else {
                    lessFb2 = false;
                    lessT2 = false;
                }
                float rndRegY = GameUtils.randomBetween(-7.0F, 7.0F);
                boolean minus = !lessT2 || !BodyFactory.random.nextBoolean();
                Creature h = asd.game.player;
                // A mirrored player gets the spawn 40 m, give or take 7, toward smaller x, but
                // only when its x is over 60 m. Otherwise the spawn goes toward larger x, but only
                // when x plus 60 m, times 100, is within levelWidth. A mirrored player at 75 m
                // gives a spawn x from 28 to 42, 2 m above the player.
                if (h.mirrored) {
                    double d4 = h.body.e().c;
                    if ((d4 - 40.0F * 1.5) * 100.0F > 0.0) {
                        float spawnX = rd - 40.0F - rndRegY;
                        float spawnY = rd2 + 2.0F;
                        asd.showLabel(limit, spawnX, spawnY, !asd.game.player.mirrored, lessFb2, minus, lessT2);
                    }
                } else {
                    double d4 = h.body.e().c;
                    if ((40.0F * 1.5 + d4) * 100.0F < asd.levelWidth) {
                        float spawnX = rd + 40.0F + rndRegY;
                        float spawnY = rd2 + 2.0F;
                        asd.showLabel(limit, spawnX, spawnY, !asd.game.player.mirrored, lessFb2, minus, lessT2);
                    }
                }
            }
            Jitter timer = asd.jitter;
            if ((timer.delay -= delta2) <= 0.0F) {
                timer.ready = true;
            }
        }

        float delta3 = e.stepTime;
        // A limb whose lifetime is at or above 0 counts down. When it reaches 0 or less, it moves
        // from timedLimbs to footLimbs, and i-- revisits the index that now holds the next limb. A
        // negative lifetime never counts down here.
        for (int i = 0; i < e.timedLimbs.size; i++) {
            PhysicsActor af = e.timedLimbs.get(i);
            float lifetime = af.lifetime;
            if (lifetime >= 0.0F && (af.lifetime = lifetime - delta3) <= 0.0F) {
                af.screen.timedLimbs.removeValue(af, false);
                af.screen.footLimbs.add(af);
                i--;
            }
        }

        // time global
        OffsetPair timeFlow = e.session.levelClock;
        // levelClock advances by the scaled step, not by real time.
        float stepTime = e.stepTime;
        timeFlow.current += stepTime;
        // the marine's path and top speed this level (the results' average and maximum speed)
        d.b.a.u.n velocity = e.player.linearVelocity;
        // The path grows by speed times step. A velocity of (3, 4) gives 5 m/s, or about 0.083 m
        // per tick at timeScale 1. topSpeed keeps the largest speed seen.
        float speed = (float) Math.hypot(velocity.c, velocity.d_5);
        e.player.health.levelPath += speed * stepTime;
        e.player.health.topSpeed = Math.max(e.player.health.topSpeed, speed);

        // build/delete joint
        while (e.jointBuilders.y()) {
            // Pending joint builders run here, after the step, taken from the head of the list
            // while jointBuilders.y() holds; each is removed by identity once built.
            BodyFactory.JointBuilder builder = e.jointBuilders.get(0);
            builder.build();
            e.jointBuilders.removeValue(builder, true);
        }

        GameWorld e2 = game.gameController;
        // On every tick, the loose parts of all levelItems are added to footLimbs, so they are
        // destroyed below.
        if (e2.levelItems.d_5 >= 1) {
            for (int i2 = 0; i2 < e2.levelItems.d_5; i2++) {
                for (PhysicsActor limb : e2.levelItems.get(i2).looseParts) {
                    e2.footLimbs.add(limb);
                }
            }
        }
        e2.creaturesToDestroy.clear();

        // Three hinge lists are drained by pop, and their joints are destroyed through the world.
        // A null entry or a null hinge is skipped, some with a log line, and each list ends empty.
        Array<BodyFactory.HingeBuilder> kill = e2.brokenHinges;
        while (kill.iterator().hasNext()) {
            BodyFactory.HingeBuilder ja = kill.pop();
            if (ja != null) {
                RevoluteJoint joint = ja.hinge;
                if (joint != null) {
                    e2.physicsWorld.destroyJoint(joint);
                    continue;
                }
                System.err.println("joint.getRevoluteJoint() NULL!!!");
            } else {
                System.err.println("JOINT NULL!!! destroyMyJointsFromList ");
            }
        }

        Array<BodyFactory.HingeBuilder> out = e2.explodedHinges;
        while (out.iterator().hasNext()) {
            BodyFactory.HingeBuilder ja = out.pop();
            if (ja != null) {
                RevoluteJoint joint = ja.hinge;
                if (joint != null) {
                    e2.physicsWorld.destroyJoint(joint);
                    continue;
                }
                System.err.println("destroyMyJointsFromBadaBoomListAndAddBodiesToScatterList()");
            }
        }

        Array<BodyFactory.HingeBuilder> list1 = e2.destroyedHinges;
        while (list1.iterator().hasNext()) {
            BodyFactory.HingeBuilder ja1 = list1.pop();
            if (ja1 != null) {
                RevoluteJoint joint = ja1.hinge;
                if (joint != null) {
                    e2.physicsWorld.destroyJoint(joint);
                    continue;
                }
                System.err.println("destroyMyJointsFromDestroyListAndAddBodiesToSilentDestroyList");
            }
        }

        // Each footLimbs entry is taken with B() and removed from its parent actor, and a pooled
        // destroy effect is placed at its body position times 100. If the body is active, it is
        // deactivated, unlinked from body.f and destroyed.
        d.b.a.y.a_2<PhysicsActor> bodies = e2.footLimbs;
        while (bodies.iterator().hasNext()) {
            PhysicsActor limb = bodies.B();
            Body body = limb.getBody();
            // Joints still attached to the body are destroyed first; the limb goes back on the list
            // and its body is destroyed on the next pop.
            if (body.e.size >= 1) {
                System.err.println("DESTROY FROM LIST BODY WITH JOINT  " + limb.name);
                while (body.e.iterator().hasNext()) {
                    e2.physicsWorld.destroyJoint(body.e.pop().b);
                }
                bodies.add(limb);
                continue;
            }

            limb.removeFromParent();
            d.b.a.x.a.h_2 scatter = e2.effectStage;
            float limbX = body.e().c;
            float limbY = body.e().d_5;
            ParticleEffectPool.PooledEffect asra = (ParticleEffectPool.PooledEffect) e2.destroyPool.d();
            ParticleEffectPool anim = e2.destroyPool;
            float effectX = limbX * 100.0F;
            float effectY = limbY * 100.0F;
            EffectGroup destroyImpl = new EffectGroup(asra, anim, effectX, effectY);

            destroyImpl.a0(effectX, effectY);
            destroyImpl.emitterGroup.f();
            scatter.e.k0(destroyImpl);
            destroyImpl.playing = true;
            if (body.jniIsActive(body.a)) {
                World bodyWorld = body.c;
                bodyWorld.jniDeactivateBody(bodyWorld.e, body.a);
                body.f = null;
                e2.physicsWorld.destroyBody(body);
            }
        }

        // Queued joints, including mouse joints released by e(), are destroyed here, after the
        // bodies.
        Array<Joint> joints = e2.jointsToDestroy;
        while (joints.iterator().hasNext()) {
            Joint jointToDelete = joints.pop();
            if (jointToDelete != null) {
                e2.physicsWorld.destroyJoint(jointToDelete);
            }
        }

        // Each scattered body has fixed rotation turned off when h() is true. It then gets a
        // random pair scaled by body.d(), passed to brokenBody.a at its body.e() point: from -5 to
        // 50 for a mirrored owner and from -50 to 5 otherwise. With d() 2 and a mirrored owner,
        // the values fall between -10 and 100. body.f must be a PhysicsActor with an owner.
        Array<Body> scattered = e2.scatterBodies;
        while (scattered.iterator().hasNext()) {
            Body brokenBody = scattered.pop();
            if (brokenBody.h()) {
                brokenBody.jniSetFixedRotation(brokenBody.a, false);
            }

            float min;
            float max;
            if (((PhysicsActor) brokenBody.f).owner.mirrored) {
                min = -5.0F;
                max = 50.0F;
            } else {
                min = -50.0F;
                max = 5.0F;
            }

            brokenBody.a(GameUtils.randomBetween(min, max) * brokenBody.d(), GameUtils.randomBetween(min, max) * brokenBody.d(),
                    brokenBody.e().c, brokenBody.e().d_5, true);
        }

        // HUD is refreshed every second frame
        GameHud B = hud;
        Creature player = ragdoll;
        if (B.updateFrame) {
            // Energy is truncated for both bars, so 37.8 shows as 37.
            B.fuelBar.v0((int) player.health.energy);
            B.levelBarModel.v0((int) player.health.energy);

            // One StringBuilder, text, serves every label and is cleared with setLength(0) after
            // each use, so no label picks up another label's digits.
            B.text.append(B.gameContext.gameScreen.levelBuilder.objectCount);
            B.asteroidLabel.r0(B.text);
            B.text.setLength(0);

            B.text.append(B.gameContext.gameScreen.levelBuilder.kittyCount);
            B.catLabel.r0(B.text);
            B.text.setLength(0);

            B.text.append(B.gameContext.saveData.scoreTotal);
            B.barLabel.r0(B.text);
            B.text.setLength(0);

            B.progressBar.v0(B.player.torso.l);

            // lastVelocityX is stored only on update ticks, so the sign test compares samples two
            // ticks apart. Going from 0 to -0.3 shows speedIcon, going from -0.3 to 0.2 shows
            // speedBackIcon, and going from -0.3 to 0 changes nothing.
            float lastVelocityX = B.lastVelocityX;
            float velocityX = B.player.linearVelocity.c;
            B.lastVelocityX = velocityX;

            if (lastVelocityX >= 0.0F && velocityX < 0.0F) {
                B.hudTable.I.get(15).l(B.speedIcon);
            } else if (lastVelocityX < 0.0F && velocityX > 0.0F) {
                B.hudTable.I.get(15).l(B.speedBackIcon);
            }

            // Locale.US fixes a dot as the decimal separator; a distance of 12.36 shows as "12.4".
            B.text.append(String.format(Locale.US, "%.1f", Float.valueOf(B.player.distance)));
            B.speedLabel.r0(B.text);
            B.text.setLength(0);
            B.updateFrame = false;
        } else {
            B.updateFrame = true;
        }
    }

    @Override
    public void refreshWorldButton() {
    }

    @Override
    public void updateSignInButton() {
    }
}
