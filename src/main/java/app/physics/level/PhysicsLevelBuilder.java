/*
 * Reads a Tiled map's PhysicsData objects and turns them into static physics actors. It then works
 * through the lists held in its public fields: it spawns labels at fire and steam positions, pairs
 * follower candidates with the map objects whose names match, and attaches anchors. The
 * constructor must run first. It waits for the map asset through the game's H() check, builds the
 * background renderer and parallax camera, and captures the ObjectsData and PhysicsData layers
 * that buildLevel reads. Several lists are aliased under second names, so a change through one
 * name shows through the other.
 */
package app.physics.level;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Fixture;

import d.b.a.r.h_2;
import d.b.a.t.f_2;
import d.b.a.t.g_2;
import d.b.a.u.m;
import d.b.a.u.n;
import d.b.a.x.a.e_2;
import d.b.a.y.a_2;
import d.b.a.y.v;
import game.actor.anomaly.AnimatedSpriteActor;
import game.actor.anomaly.AnomalyActor;
import game.actor.anomaly.BasicActor;
import game.actor.anomaly.Box2DActor;
import game.actor.anomaly.PhysicsActor;
import game.actor.anomaly.ShapeBody;
import game.level2.ActorFactory;
import game.level2.LevelScreen;
import app.loading.LoadWordTask;
import game.level3.GameUtils;
import game.level3.ObjectLauncher;
import game.level.GameWorld;
import app.world.entity.BodyFactory;

/**
 builds a level from data supplied in .tmx file
 */

public class PhysicsLevelBuilder {

    //counter for unnamed static objects
    public static int count;

    public int[] zeroGroup = new int[] {0};
    public int[] oneGroup = new int[] {1};

    public n origin = new n();

    //position data
    public a_2<n> firePositions = new a_2<>();
    public a_2<n> steamPositions = new a_2<>();

    //top level sprites
    public final a_2<PhysicsActor> entities = new a_2<>();
    public final a_2<Box2DActor> sensors = new a_2<>();
    public final a_2<PhysicsActor> platforms = new a_2<>(), mapObjects = new a_2<>(), candidates = new a_2<>();
    /**
     * Set by buildLevel from the PhysicsData object named exactly "ground"; stays null if the map
     * has none.
     */
    public Body groundBody;
    //timed sprites
    public final v<Float, BasicActor> timedEffects = new v<>();

    //rope objects
    public a_2<PhysicsActor> anchors = new a_2<>(), ropes = new a_2<>();
    public a_2<AnomalyActor> constraints = new a_2<>();

    //animation
    public a_2<ShapeBody> lights = new a_2<>();

    //planets that carry satellites, and the satellites
    public a_2<PhysicsActor> satellitePlanets = new a_2<>(), satellites = new a_2<>();
    //planet region used for every planet of the level
    public String planetRegion;
    //kitties and collectables placed by the level
    public int kittyCount, objectCount;
    //centre of the exit black hole, in physics units
    public n exitPosition;

    public n offset = new n();

    //named anchor offsets and the objects they belong to
    public v<String, n> movingTargets = new v<>();
    public a_2<PhysicsActor> namedObjects = new a_2<>();
    public final com.badlogic.gdx.math.Vector2 playerSpawn = new com.badlogic.gdx.math.Vector2();
    // LevelScreen.restartLevel's names for the lists it clears (the same objects; it clears
    // movingTargets by that name).
    public final a_2<?> bodies = constraints, joints = lights, fixtures = satellitePlanets, actors = satellites,
            sprites = namedObjects, effects = firePositions, sounds = steamPositions, triggers = mapObjects,
            markers = candidates, particles = anchors, paths = ropes;

    public int width, height;
    public d.b.a.t.j.j.b_2 renderer;
    public String name;

    public GameWorld game;
    public MapLayer listener;
    public h_2 camera;
    // the map's size in pixels (MapLayer passes config.width and height)
    public final int mapWidth, mapHeight;


    public g_2 objectsData, physicsData;


    /**
     * Only guards the constructor's wait loop: true means the setup calls were already made, and
     * it goes back to false once the wait ends.
     */
    public boolean initialized;

    public PhysicsLevelBuilder(String mapAsset, float screenWidth, float screenHeight,
                               int mapWidth, int mapHeight, GameWorld world, LevelScreen screen, MapLayer listener) {

        //ensure asset is loaded before setting up the layer renderer
        while (true) {

            //need to ensure that the first asset for this level is loaded before instantiating the layers
            if (!initialized) {
                // These two calls run once, before H() is polled; without the flag they would
                // repeat on every spin.
                screen.levelData.game.B(mapAsset, d.b.a.t.j.b_2.class);
                screen.levelData.game.e();
                initialized = true;
            }
            // The loop has no other exit, so the constructor returns only after H() reports true.
            if (screen.levelData.game.H()) {
                initialized = false;
                break;
            }
        }

        //instantiate background renderer here
        d.b.a.t.j.b_2 map = screen.levelData.game.k(mapAsset, d.b.a.t.j.b_2.class);
        // One renderer object is stored both here and as the level view's backgroundLayer.
        renderer = screen.levelData.levelView.backgroundLayer = new LoadWordTask(map, screen.levelData.levelView.meterBack, world, mapAsset);

        //save reference to GameWorld
        this.game = world;
        this.listener = listener;

        //set up parallax camera
        camera = new h_2();
        camera.c.g(0, 1, 0);
        camera.b.g(0, 0, -1);
        // The camera is centred on half the screen width and height, each scaled by the camera's
        // own m value.
        camera.a.g(camera.m * screenWidth / 2f, camera.m * screenHeight / 2f, 0);
        camera.j = screenWidth;
        camera.k = screenHeight;
        camera.d();
        camera.d();

        //Tiled objects layers here
        objectsData = map.c.d("ObjectsData").j;
        //Tiled physics data here
        physicsData = map.c.d("PhysicsData").j;


        // These fields are final, so this is their only assignment.
        this.mapWidth = mapWidth;
        this.mapHeight = mapHeight;
    }

    /**
     * Applies GameUtils.getSuffix numSuffixes - 1 times, then keeps the text before the first
     * underscore. With numSuffixes of 1 or less no suffix step runs, so "abc_def" gives "abc", and
     * a name without an underscore comes back whole.
     */
    public final String namePart(String name, int numSuffixes) {
        String regionName = name;
        for (int i = 0; i < numSuffixes - 1; i++) {
            regionName = GameUtils.getSuffix(regionName);
        }
        if (regionName.contains("_")) return regionName.substring(0, regionName.indexOf("_"));
        return regionName;
    }

    public final String randomUniqueName() {
        // Math.random() exceeds 0.9 about one time in ten, giving "0_tsl"; otherwise the name
        // comes from the world map's enemyTypes through E().
        return Math.random() > 0.9 ? "0_tsl" : game.session.worldMap.enemyTypes.E();
    }

    /**
     * Runs four passes in order: bodies from PhysicsData, label spawns at fire and steam
     * positions, follower pairing for mapObjects, and anchor assignment. It needs the game,
     * listener and physicsData set by the constructor.
     */
    public void buildLevel() {
        //build
        for (f_2 object : physicsData) {
            if (object instanceof d.b.a.t.i.d_2) {
                d.b.a.t.i.d_2 rectObject = (d.b.a.t.i.d_2) object;
                //exclude sensors
                if (rectObject.a == null || !rectObject.a.contains("sat")) {
                    if (rectObject.a != null && rectObject.a.contains("polyRect")) {
                        m rect = rectObject.c;
                        PhysicsActor firstPolyRect = new PhysicsActor(game);
                        firstPolyRect.addRegion("default", game.session.levelData.atlas.c("0_ellipse0"));
                        game.session.levelData.levelView.gameViewport.e.k0(firstPolyRect);
                        // Each of the rectangle's four values is divided by 100, so 300 becomes 3
                        // in body units.
                        firstPolyRect.createStaticBody(rect.c / 100f, rect.d_5 / 100f, rect.e / 100f, rect.f / 100f, BodyFactory.filterHandle, 20f);
                        firstPolyRect.fixture.c = "rmo";
                        Fixture fixture= firstPolyRect.body.d_5.get(0);
                        // Only the fixture at index 0 of the body's d_5 list gets restitution 0.9.
                        fixture.jniSetRestitution(fixture.b,0.9f);
                        game.session.levelData.levelView.gameViewport.e.k0(firstPolyRect);

                    } else {
                        m rect = rectObject.c;
                        PhysicsActor rmo = new PhysicsActor(game);
                        rmo.c0(rect.e, rect.f);
                        rmo.createStaticBodyAt(rect, BodyFactory.filterHandle, 0);
                        //set name
                        String name = null;
                        if (rectObject.a != null) {
                            // If several objects are named "ground", the last one built replaces
                            // the earlier ones.
                            if (rectObject.a.equals("ground")) this.groundBody = rmo.body;
                            name = (rectObject.a) + "rmo";
                        } else name = "rmo " + (++count);
                        rmo.name = name;
                        rmo.fixture.c = "rmo";
                    }
                }
            } else if (object instanceof d.b.a.t.i.b_2) {
                //todo build sensor here
            } else {
                // Unrecognised object types are reported on stderr and skipped, and building
                // continues.
                System.err.println(String.format("%s , %s , %s ", "Unknown PhysicsData object", object.getClass(), object.a));
            }
        }

        // The condition asks a fresh iterator on each pass, so the loop ends only when the list
        // has no element left; each pass takes its position through B().
        for (; firePositions.iterator().hasNext(); ) {
                n position = firePositions.B();
                // Each label gets a random scale between 1 and 1.5 and random values for two
                // flags. Fire and steam spawns differ only in the second boolean, which is false
                // here.
                game.labelSpawner.spawnLabel(game.session, GameUtils.randomBetween(1f, 1.5f), position.c, position.d_5,
                        listener.labelNames.E(), 120f, BodyFactory.random.nextBoolean(), false, BodyFactory.random.nextBoolean(), false, true);
        }

        for (; steamPositions.iterator().hasNext(); ) {
            {
                n position = steamPositions.B();
                // Same call as the fire loop, except the second boolean is true.
                game.labelSpawner.spawnLabel(game.session, GameUtils.randomBetween(1f, 1.5f), position.c, position.d_5,
                        listener.labelNames.E(), 120f, BodyFactory.random.nextBoolean(), true, BodyFactory.random.nextBoolean(), false, true);
            }

        }

        //names must be unique
        a_2<String> names = new a_2<>();
        // Duplicates are only reported on stderr, at most once per name taken by B(); no object is
        // renamed or removed.
        for (PhysicsActor mapObject : mapObjects) {
            names.c(mapObject.name);
        }
        for (; names.iterator().hasNext(); ) {
            String name = names.B();

            for (String otherName : names) {
                if (name.equals(otherName)) {
                    String message = "TiledMapData duplication, " + name;
                    System.err.println(message);
                    break;
                }
            }
        }

        //build dodgy destroyable boxes here
        for (; mapObjects.iterator().hasNext(); ) {
            PhysicsActor actor = mapObjects.B();
            // Every map object spins between 0.5 and 2, whether or not a candidate follows it.
            actor.angularVelocity = GameUtils.randomBetween(0.5f, 2f);
            // Names match after dropping everything up to the first underscore, so "a_box" and
            // "b_box" pair, but "box" and "box2" do not.
            String name = stripPrefix(actor.name);
            int numMovingObject = 0;
            for (PhysicsActor candidate : candidates) {
                if (stripPrefix(candidate.name).equals(name)) {

                    numMovingObject++;

                    n position = actor.getBody().e();
                    n candidatePosition = candidate.getBody().e();
                    float dx = candidatePosition.c - position.c;
                    float dy = candidatePosition.d_5 - position.d_5;
                    // The squared distance becomes maxDistSq; distance below comes separately from
                    // a() and only sizes the path.
                    float distSquare = dy * dy + dx * dx;
                    float distance = position.a(candidatePosition);

                    actor.moving = true;
                    int half = numMovingObject % 2;
                    candidate.moving = true;

                    candidate.followingTarget = true;

                    candidate.target = actor;

                    candidate.maxDistSq = distSquare;

                    // Tension is the log base 1.4 of distSquare/5 + 1, squared, then scaled by 0.6
                    // to 1. For distSquare 2 this gives log of 1.4, which is 1, squared 1, so
                    // tension ends between 0.6 and 1; distSquare 0 gives 0.
                    candidate.tension = (float) (Math.log(distSquare / 5f + 1) / Math.log(1.4f));
                    candidate.tension *= candidate.tension;
                    candidate.tension *= GameUtils.randomBetween(0.6f, 1f);
                    Body candidateBody = candidate.getBody();
                    n impulsePoint = candidate.getBody().e();
                    // An impulse of (1, 1) at the point returned by e() gives every follower the
                    // same push before its own spin is set.
                    candidateBody.jniApplyLinearImpulse(candidateBody.a, 1f, 1f, impulsePoint.c, impulsePoint.d_5, true);
                    candidate.angularVelocity = GameUtils.randomBetween(3, 5f);

                    // The follower takes the map object's frame from a(0) as its default region.
                    candidate.addRegion("default", actor.currentAnimation.a(0));
                    //add path to following actor
                    ActorFactory factory = game.session.gameContext;
                    e_2 parent = candidate.d_5;
                    // -1 when the candidate has no parent.
                    int parentChildIndex = parent == null ? -1 : parent.v.o(candidate, true);
                    //add and sort path after moving sprite
                    ObjectLauncher launcher = factory.saveData;
                    d.b.a.r.q.o textureRegionAtlas = launcher.level.levelData.atlas;
                    AnimatedSpriteActor path = new AnimatedSpriteActor("path");
                    ActorFactory worldFactory = launcher.worldManager;
                    d.b.a.r.q.a_2.a_3 playMode = d.b.a.r.q.a_2.a_3.LOOP;
                    float delay1 = GameUtils.randomBetween(0.1f, 0.15f);
                    path.addAnimation(worldFactory.utils.createAnimation("0_path", delay1, playMode,
                            textureRegionAtlas), launcher.level.gameController, "0_path");
                    // The path is square, with a side of twice the distance times 100, matching
                    // the divide-by-100 used for bodies.
                    path.c0(distance * 2f * 100f, distance * 2 * 100f);
                    // Shifts the path by half the difference between its n and o values and the
                    // actor's, so a path n of 200 against an actor n of 50 gives -75.
                    float diff = path.n / 2 - actor.n / 2;
                    path.a0(-diff, -(path.o / 2 - actor.o / 2));
                    //set back path to front of following actor
                    actor.k0(path);
                    int lowerIndex = parentChildIndex - 1;
                    // Uses the index one below the candidate's when that is 0 or more; otherwise the
                    // candidate's own index, which may be -1.
                    path.h0(lowerIndex >= 0 ? lowerIndex : parentChildIndex);
                }
            }
        }

        //setup anchor
        a_2<String> offsetNames = movingTargets.j().f();
        // For each name in offsetNames, every named object with exactly that name gets the n
        // stored under it as its anchor; a name with no matching object is ignored.
        for (; offsetNames.iterator().hasNext(); ) {
            String name = offsetNames.B();
            for (PhysicsActor namedObject : namedObjects) {
                if (namedObject.name.equals(name)) {
                    namedObject.anchor = movingTargets.e(name);
                }
            }
        }
    }

    /**
     * Returns the text after the first underscore, so "a_b_c" gives "b_c"; a name without an
     * underscore comes back unchanged, and a null name throws.
     */
    public final String stripPrefix(String name) {
        if (name.contains("_")) return name.substring(name.indexOf("_") + 1);
        else return name;
    }
}
