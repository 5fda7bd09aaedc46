/*
 * Holds the state of one play session: asset folders chosen by the useLocalAssets flag, the
 * current world and level indices, save data, settings, and the ad, achievement and rating
 * services. loadLevel turns worldIndex and levelIndex into a map name and builds a MapLayer from a
 * copy of the level manager's configs. It then records the level's items and adds its map name to
 * a per-world list in saveData.tagMap, writing the save only when that list changed.
 * resetGameWorld and restartLevel both dispose the Box2D World and create a new one before
 * GameWorld.initialize and a game screen refresh; only resetGameWorld rebuilds the view layers and
 * calls loadLevel. The effect methods build nested sequence and parallel action groups for
 * animated sprites, and the dialog and table helpers act through the level view.
 */
package game.level2;

import android.content.SharedPreferences;

import com.badlogic.gdx.physics.box2d.World;

import d.b.a.m;
import d.b.a.p.a.l;
import d.b.a.p.a.q;
import d.b.a.r.q.o;
import d.b.a.r.q.p;
import d.b.a.x.a.h_2;
import d.b.a.x.a.j.n;
import d.b.a.x.a.k.s;
import d.b.a.x.a.k.w;
import d.b.a.x.a.k.x;
import d.b.a.x.a.k.y;
import d.b.a.y.v;
import game.actor.anomaly.AnimatedSpriteActor;
import game.actor.anomaly.PhysicsActor;
import app.ads.AdController;
import app.ads.AdControllerImpl;
import game.level.GameWorld;
import app.physics.level.PhysicsLevelBuilder;
import app.physics.level.MapLayer;
import app.physics.level.MapLayerConfig;
import app.physics.level.MapLoader;
import game.level3.ConfirmDialog;
import game.level3.GameConfig;
import game.level3.GameUtils;
import game.level3.MessageDialog;
import game.level3.OffsetPair;
import app.achievements.AchievementApi;
import app.achievements.AchievementService;
import app.level.ActorActions;
import app.level.DelayedEffectTask;
import app.level.DelayedTextTask;
import app.level.LevelPickups;
import app.rating.RatingListener;
import app.rating.RatingPrompt;
import app.ui.worldmap.LevelView;
import app.ui.worldmap.LocaleLoader;
import app.ui.worldmap.SoundManager;
import app.ui.worldmap.WorldMapScreen;
import app.loading.GameScreen;
import app.loading.GameScreen2;
import game.ui.listeners.GameHud;

import java.util.Locale;

public abstract class LevelScreen extends d.b.a.c_2 {
    public String levelTitle;
    public boolean isLoaded;
    public WorldMapScreen levelData;
    public float originX;
    public float originY;
    /**
     * Static, so the scale is shared by every LevelScreen instance.
     */
    public static float scaleX;
    public static float scaleY;
    public MapLayer levelState;
    public GameWorld gameController;
    public AchievementApi playServices;
    public SaveData saveData;

    public LevelSettings settings;
    public AdController ads;
    public GameScreen menuScreen;
    public GameScreen2 gameScreen;
    public ActorFactory gameContext;
    public boolean useLocalAssets;
    public String startscreenAtlasPath;
    public String commonAssetsPath;
    public String mapAssetsPath;
    public String commonSoundsPath;
    public String levelSoundsPath;
    public String animPath;
    public String particlePath;
    public String fontAssetsPath;
    public final v<Integer, String> levelNames = new v<>();
    public final v<Integer, String> levelIcons = new v<>();
    public s skin;
    public boolean isPaused;
    public LocaleLoader localeLoader;
    public MapLoader levelManager;
    public SoundManager soundManager;
    public final d.b.a.y.a_2<String> pendingKeys = new d.b.a.y.a_2<String>();
    public WorldLayout worldMap;
    public RatingListener ratingListener;
    public OffsetPair levelClock;
    public LevelListener app;
    public boolean isGameOver;
    public String skinName = "0_spa";
    public int worldIndex = 1;
    /**
     * Field initialisers run in order, so selectedWorld starts at the initial worldIndex of 1;
     * selectWorld is the method here that sets both together.
     */
    public int selectedWorld = worldIndex;
    /**
     * Level 0 is the training level: loadLevel titles it "TRAINING LEVEL" instead of showing the
     * world and level numbers.
     */
    public int levelIndex = 0;
    // The stats window GameScreen2 fills while GameWorld.showStats is set.
    public game.level.util.StatsPanel statsWindow;
  
    /**
     * With useLocalAssets set, the passed ads, achievement API and rating listener are kept;
     * otherwise those three arguments are ignored and new AdControllerImpl, AchievementService and
     * RatingPrompt objects are made. app is taken from the caller in both cases.
     */
    public LevelScreen(AdController ads, LevelListener app, AchievementApi playServices, RatingListener ratingListener, boolean useLocalAssets) {
        this.useLocalAssets = useLocalAssets;
        if (this.useLocalAssets) {
            this.ads = ads;
            this.app = app;
            this.playServices = playServices;
            this.ratingListener = ratingListener;
        }else {
            this.ads = new AdControllerImpl();
            this.app = app;
            this.playServices = new AchievementService();
            this.ratingListener = new RatingPrompt(this);
        }
        // Every asset path is the same relative folder, prefixed with "assets/" when local assets
        // are off; for example maps resolve to "maps/" or to "assets/maps/".
        this.mapAssetsPath = this.useLocalAssets ? "maps/" : "assets/maps/";
        this.commonSoundsPath = this.useLocalAssets ? "sounds/common/" : "assets/sounds/common/";
        this.levelSoundsPath = this.useLocalAssets ? "sounds/level/" : "assets/sounds/level/";
        this.animPath = this.useLocalAssets ? "anim/" : "assets/anim/";
        this.particlePath = this.useLocalAssets ? "particles/" : "assets/particles/";
        this.fontAssetsPath = this.useLocalAssets ? "fonts/" : "assets/fonts/";
        this.startscreenAtlasPath = this.useLocalAssets ? "startscreen/startscreen.atlas" : "assets/startscreen/startscreen.atlas";
        this.commonAssetsPath = this.useLocalAssets ? "startscreen/" : "assets/startscreen/";
        levelClock = new OffsetPair();

    }

    /**
     * Settings are saved only once the settings field is set, so a call before that only runs
     * a.g(), and only when a is non-null.
     */
    @Override
    public void a() {
        if (a != null) {
            a.g();
        }
        // The settings are kept whenever the game goes to the background or quits.
        if (settings != null) {
            saveSettings();
        }
    }

    /**
     * Adds a looping blink sprite only when physicsActor.v.d_5 is below 1; otherwise nothing
     * happens. The sprite uses "0_heaB" for an actor named "head" and "0_maiB" for any other,
     * starts at the actor's n and o, is drawn at 0.7 alpha and gets a sequence of a parallel group
     * holding d_2.c(0, 3, null) followed by d_2.q().
     */
    public void addBlinkEffect(PhysicsActor physicsActor) {
        d.b.a.r.q.a_2.a_3 playMode = d.b.a.r.q.a_2.a_3.LOOP;
        if (physicsActor.v.d_5 < 1){
            float x = physicsActor.n;
            float y = physicsActor.o;
            o regionAtlas = levelData.atlas;
            d.b.a.r.q.a_2<p> textureRegion;
            AnimatedSpriteActor bouncing;
            // determine which animation we are playing
            if (physicsActor.name.equals("head")) {
                // Each call draws a fresh frame duration between 0.05 and 0.09 from
                // GameUtils.randomBetween, so blink sprites made by different calls can animate at
                // different speeds.
                textureRegion = gameContext.utils.createAnimation("0_heaB", GameUtils.randomBetween(0.05f, 0.09f), playMode, regionAtlas);
                bouncing = new AnimatedSpriteActor("0_heaB");
            } else {
                textureRegion = gameContext.utils.createAnimation("0_maiB", GameUtils.randomBetween(0.05f, 0.09f), playMode, regionAtlas);
                bouncing = new AnimatedSpriteActor("0_maiB");
            }
            bouncing.c0(x, y);
            bouncing.addAnimation(textureRegion, gameController, "default");
            bouncing.setAlpha(0.7f);
            // Groups are assembled the same way throughout this class: a child is appended to the
            // group's f list and, if the group's c is non-null, the child is given it through
            // c(...). A group is attached to its sprite with B only after it is fully built.
            d.b.a.x.a.j.g_2 parralel2 = new d.b.a.x.a.j.g_2();
            d.b.a.x.a.a_2 firstAction = d.b.a.d_2.c(0.0F, 3.0F, null);
            parralel2.f.c(firstAction);
            d.b.a.x.a.b_2 parallelActor = parralel2.c;
            if (parallelActor != null) {
                firstAction.c(parallelActor);
            }
            n sequence2 = new n();
            sequence2.f.c(parralel2);
            d.b.a.x.a.b_2 sequenceActor = sequence2.c;
            if (sequenceActor != null) {
                parralel2.c(sequenceActor);
            }
            d.b.a.x.a.a_2 removeAction = d.b.a.d_2.q();
            sequence2.f.c(removeAction);
            d.b.a.x.a.b_2 sequenceActor2 = sequence2.c;
            if (sequenceActor2 != null) {
                removeAction.c(sequenceActor2);
            }
            bouncing.B(sequence2);
            physicsActor.k0(bouncing);
        }
    }
    /**
     * Spawns the effect for a collected bonus at the actor's position on the ui stage.
     *
     * @param physicsActor actor the effect starts from
     * @param tName        bonus name
     * @param duration     value handed to the spawned effect
     */
    public void addBonusEffect(PhysicsActor physicsActor, String tName, float duration) {
        LevelPickups factory = gameContext.animFactory;
        // When the actor has no stage, screenpos stays (0, 0) and the effect starts from that
        // point converted into HUD stage coordinates.
        d.b.a.u.n screenpos = new d.b.a.u.n(0.0F, 0.0F);
        h_2 actorStage = physicsActor.c;
        // find screen position
        if (actorStage != null) {
            physicsActor.Q(null, screenpos);
            d.b.a.y.q0.a_2 viewport = actorStage.c;
            // viewport.h is loaded with (x, y, 1) and transformed in place by viewport.a; the
            // resulting x and y are copied into screenpos.
            viewport.h.g(screenpos.c, screenpos.d_5, 1.0F);
            viewport.a.a(viewport.h, viewport.d_5, viewport.e, viewport.f, viewport.g);
            d.b.a.u.o projected = viewport.h;
            float projectedY = projected.d_5;
            screenpos.c = projected.c;
            screenpos.d_5 = projectedY;
            // flip y so the origin is at the top of the screen
            screenpos.d_5 = ((l) d.b.a.d_2.b).c - projectedY;
        }
        h_2 stage = levelData.levelView.hudViewport;
        // convert the screen position to ui stage coordinates
        d.b.a.u.n pos = new d.b.a.u.n(screenpos);
        stage.H(pos);
        // Only the three burst names and "astBonus" produce anything; any other tName leaves the
        // method with nothing spawned and duration unused.
        switch (tName) {
            case "0_ball":
            case "0_screw":
            case "0_catKind":
                factory.spawnBurst(tName, pos.c, pos.d_5, LevelPickups.unitSize, duration, tName);
                break;
            case "astBonus":
                AnimatedSpriteActor nuclearAnimated = new AnimatedSpriteActor(tName);
                // The sprite takes the collected actor's currentAnimation.a(0.0F) as its single
                // frame, fitted to LevelPickups.unitSize, and is placed at the converted HUD
                // position.
                nuclearAnimated.setSingleFrame(physicsActor.currentAnimation.a(0.0F), gameController, LevelPickups.unitSize);
                h_2 stage2 = levelData.levelView.hudViewport;
                nuclearAnimated.a0(pos.c, pos.d_5);
                nuclearAnimated.setFittedSize(LevelPickups.unitSize);
                stage2.e.k0(nuclearAnimated);
                // target position of the bonus
                d.b.a.u.n newPos = factory.findSpawnPoint(tName);
                // action
                n sequence2 = new n();
                d.b.a.x.a.j.g_2 parralel2 = new d.b.a.x.a.j.g_2();
                // The two actions in this group start together; the move's target is the point
                // findSpawnPoint returns for tName.
                d.b.a.x.a.a_2 firstAction = d.b.a.d_2.b(0.2f, 0.5f);
                parralel2.f.c(firstAction);
                d.b.a.x.a.b_2 parallelActor = parralel2.c;
                if (parallelActor != null) {
                    firstAction.c(parallelActor);
                }
                d.b.a.x.a.j.f_2 moveTo = d.b.a.d_2.a(d.b.a.x.a.j.f_2.class);
                moveTo.n = newPos.c;
                moveTo.o = newPos.d_5;
                moveTo.f = 0.5f;
                moveTo.h = null;
                parralel2.f.c(moveTo);
                d.b.a.x.a.b_2 parallelActor2 = parralel2.c;
                if (parallelActor2 != null) {
                    moveTo.c(parallelActor2);
                }
                sequence2.f.c(parralel2);
                d.b.a.x.a.b_2 sequenceActor = sequence2.c;
                if (sequenceActor != null) {
                    parralel2.c(sequenceActor);
                }
                // run the bonus task
                d.b.a.x.a.a_2 runAction = d.b.a.d_2.s(factory.createPickupAction(tName, duration));
                sequence2.f.c(runAction);
                d.b.a.x.a.b_2 sequenceActor2 = sequence2.c;
                if (sequenceActor2 != null) {
                    runAction.c(sequenceActor2);
                }
                // remove the actor at the end
                d.b.a.x.a.a_2 removeAction = d.b.a.d_2.q();
                sequence2.f.c(removeAction);
                d.b.a.x.a.b_2 sequenceActor3 = sequence2.c;
                if (sequenceActor3 != null) {
                    removeAction.c(sequenceActor3);
                }
                // set action
                nuclearAnimated.B(sequence2);
                break;
            default:
                break;
        }
    }


    /**
     * counter is stored as count - 1, and while it is above zero a DelayedEffectTask carrying it
     * is queued after the sound task. For example, count 3 queues a task with counter 2, while
     * count 1 queues none.
     */
    public void addBreakEffect(d.b.a.u.n screenPos, float delay, int count)  {
        AnimatedSpriteActor animated1 = new AnimatedSpriteActor("0_brThr");
        animated1.counter = count - 1;
        animated1.addAnimationFromAtlases("0_brThr", 0.05f, d.b.a.r.q.a_2.a_3.LOOP, "default", gameController);
        animated1.c0(delay, delay);
        animated1.a0(screenPos.c, screenPos.d_5);
        ActorActions actorActions = gameContext.spriteFactory;

        // each half of the effect lasts half of the animation
        float duration1 = animated1.currentAnimation.c / 2.0F;
        // The move offsets are half the sprite width, so growing to twice the size keeps the
        // centre. For example, a width of 10 gives an offset of 5.
        float offsetX = animated1.n / 2.0F;
        float offsetY = offsetX;
        float offsetX2 = -offsetX;
        float offsetY2 = -offsetY;
        // actions
        n sequence = new n();
        {
            // action a
            d.b.a.x.a.j.g_2 paralel = new d.b.a.x.a.j.g_2();
            {
                // size
                d.b.a.x.a.j.o size2 = new d.b.a.x.a.j.o();
                // Both target sides use n, so the sprite grows to a square twice n on each side
                // whatever its o was.
                size2.n = animated1.n*2;
                size2.o = animated1.n*2;
                size2.f = duration1;
                paralel.f.c(size2);
                d.b.a.x.a.b_2 parallelActor = paralel.c;
                if (parallelActor != null) {
                    size2.c(parallelActor);
                }
                // move
                d.b.a.x.a.j.e_2 move2 = new d.b.a.x.a.j.e_2();
                // The shift while growing is minus the offset and the shift while shrinking is
                // plus the offset, so the sprite ends where it started: with n of 10 it moves by
                // (-5, -5) while reaching 20 by 20, then by (+5, +5) while returning to 10 by 10.
                move2.m = offsetX2;
                move2.n = offsetY2;
                move2.f = duration1;
                paralel.f.c(move2);
                d.b.a.x.a.b_2 parallelActor2 = paralel.c;
                if (parallelActor2 != null) {
                    move2.c(parallelActor2);
                }
            }
            // action b
            d.b.a.x.a.j.g_2 parralel2 = new d.b.a.x.a.j.g_2();
            {
                // size
                d.b.a.x.a.j.o size2 = new d.b.a.x.a.j.o();
                size2.n = animated1.n;
                size2.o = animated1.n;
                size2.f = duration1;
                parralel2.f.c(size2);
                d.b.a.x.a.b_2 parallelActor = parralel2.c;
                if (parallelActor != null) {
                    size2.c(parallelActor);
                }
                // move
                d.b.a.x.a.j.e_2 move2 = new d.b.a.x.a.j.e_2();
                move2.m = offsetX;
                move2.n = offsetY;
                move2.f = duration1;
                parralel2.f.c(move2);
                d.b.a.x.a.b_2 parallelActor2 = parralel2.c;
                if (parallelActor2 != null) {
                    move2.c(parallelActor2);
                }
            }
            // The order inside the sequence is grow, shrink, the uiEvent3.ogg task, the optional
            // repeat task, then removeAction, so the repeat task only runs after the sound task.
            sequence.f.c(paralel);
            d.b.a.x.a.b_2 sequenceActor = sequence.c;
            if (sequenceActor != null) {
                paralel.c(sequenceActor);
            }
            sequence.f.c(parralel2);
            d.b.a.x.a.b_2 sequenceActor2 = sequence.c;
            if (sequenceActor2 != null) {
                parralel2.c(sequenceActor2);
            }
            d.b.a.x.a.a_2 soundAction = d.b.a.d_2.s(new DelayedTextTask(actorActions,"uiEvent3.ogg"));
            sequence.f.c(soundAction);
            d.b.a.x.a.b_2 sequenceActor3 = sequence.c;
            if (sequenceActor3 != null) {
                soundAction.c(sequenceActor3);
            }
            if (animated1.counter > 0) {
                // The arguments are read now, while the sprite still has its starting size and
                // position, not when the task later runs.
                d.b.a.x.a.a_2 repeatAction = d.b.a.d_2.s(new DelayedEffectTask(actorActions,animated1.l + animated1.n, animated1.m_2, animated1.o, animated1.counter));
                sequence.f.c(repeatAction);
                d.b.a.x.a.b_2 sequenceActor4 = sequence.c;
                if (sequenceActor4 != null) {
                    repeatAction.c(sequenceActor4);
                }
            }
            d.b.a.x.a.a_2 removeAction = d.b.a.d_2.q();
            sequence.f.c(removeAction);
            d.b.a.x.a.b_2 sequenceActor5 = sequence.c;
            if (sequenceActor5 != null) {
                removeAction.c(sequenceActor5);
            }
        }
        // set action
        animated1.B(sequence);
        levelData.levelView.hudViewport.e.k0(animated1);
    }

    /**
     * Unlike restartLevel, this reloads the level: saveData.restart gets false, the view layers
     * and panel stack are rebuilt, the skin is reloaded before world.initialize, and loadLevel
     * builds a new MapLayer.
     */
    public final void resetGameWorld()
    {
        resetUiScale();
        saveData.restart(false);
        GameWorld world = gameController;
        world.clearAll();
        levelData.levelView.h();
        world.resetState();
        // A new physics world is created after resetState, so that state from the old level is not
        // carried over; the old one is disposed first.
        world.physicsWorld.jniDispose(world.physicsWorld.e);
        world.physicsWorld = new World(GameConfig.origin, true);
        LevelScreen session = world.session;
        LevelView view = session.levelData.levelView;
        // panelStack is added to the HUD stage again once the layers have been rebuilt and the
        // renderer attached.
        view.initLayers();
        view.attachRenderer(world);
        h_2 viewStage = view.hudViewport;
        w controls = view.panelStack;
        viewStage.e.k0(controls);
        gameScreen.loadSkin();
        world.initialize();

        // finished is cleared before loadLevel so the new level does not start out marked as
        // finished.
        world.finished = false;
        loadLevel();
        gameScreen.refresh();
        // This must follow loadLevel, because levelState, and so its renderer's camera, is
        // replaced there; reading it earlier would keep the old level's camera.
        gameScreen.parallaxCamera = levelState.renderer.camera;
    }


    /**
     * The keys written here are the ones LevelSettings.load reads, so renaming one on either side
     * stops that value from loading. prefs.a() is called before each put, and after the last put
     * prefs.b is applied and set to null; apply on an Android SharedPreferences.Editor writes to
     * storage in the background.
     */
    public void saveSettings() {
        LevelSettings root = settings.audio;
        q prefs = (q) root.preferences;
        prefs.a();
        prefs.b.putFloat("volSound", root.soundVolume);
        prefs.a();
        prefs.b.putFloat("volMusic", root.musicVolume);
        prefs.a();
        prefs.b.putInt("charSkin", root.skinIndex);
        prefs.a();
        prefs.b.putBoolean("showFpsCounter", root.showFpsCounter);
        // commit the pending edits
        SharedPreferences.Editor editor = prefs.b;
        if (editor != null) {
            editor.apply();
            prefs.b = null;
        }
        d.b.a.d_2.a.l();
    }

    public y createLevelButton(String text) {
      // The level button style is looked up by the name "uiLevelBtnSt" as a y.a_2, while the other
      // two buttons pass a style name from GameHud to the y constructor.
      return new y(text,gameContext.animFactory.game.skin.e("uiLevelBtnSt", y.a_2.class));
    }

    public y createMenuButton(String titleLevel) {
        return new y(titleLevel,gameContext.animFactory.game.skin, GameHud.buttonStyleName);
    }

    public y createLinkButton(String text) {
        return new y(text,gameContext.animFactory.game.skin,GameHud.diamondButtonStyleName);
    }

    /**
     * Restarts the current map without building a new MapLayer: saveData gets restart(true) and
     * reset, the renderer's collections are emptied with both counters set to 0, and a new Box2D
     * World is made before initialize, refresh and b(gameScreen).
     */
    public void restartLevel() {
        resetUiScale();
        saveData.restart(true);
        saveData.reset();
        PhysicsLevelBuilder objects = levelState.renderer;
        objects.bodies.clear();
        objects.joints.clear();
        objects.fixtures.clear();
        objects.joints.clear();
        objects.actors.clear();
        objects.sprites.clear();
        objects.effects.clear();
        objects.sounds.clear();
        objects.triggers.clear();
        objects.markers.clear();
        objects.particles.clear();
        objects.paths.clear();
        objects.movingTargets.clear();
        objects.objectCount = 0;
        objects.kittyCount = 0;
        GameWorld world = gameController;
        // dispose the old physics world
        World physicsWorld = world.physicsWorld;
        // The old world is disposed only if one exists, and physicsWorld stays null until the new
        // World is assigned after resetState.
        if (physicsWorld != null) {
            physicsWorld.jniDispose(physicsWorld.e);
            world.physicsWorld = null;
        }
        world.rayHandler.c();
        world.resetState();
        world.physicsWorld = new World(GameConfig.origin, true);
        LevelView view = levelData.levelView;
        view.rayHandler.c();
        view.rayHandler.c.d_5 = d.b.a.u.f_2.a(1.0F, 0.0F, 1.0F);
        world.initialize();
        gameScreen.refresh();
        b(gameScreen);
    }


    public void loadLevel() {
        // The map name is "00", the world number, "00" and the level number with no padding; world
        // 1 level 2 gives "001002", but world 12 level 2 gives "0012002".
        String levelName = "00" + worldIndex + "00" + levelIndex;
        WorldLayout layout = worldMap;
        // The layout is created on first use; afterwards it is reloaded only when worldIndex
        // differs from the world it last held, after levelData has been told of the change.
        if (layout == null) {
            worldMap = new WorldLayout(worldIndex, this);
        } else {
            int previousWorld = layout.world;
            if (previousWorld != worldIndex) {
                layout.world = worldIndex;
                levelData.changeWorld(previousWorld, worldIndex);
                layout.loadLevel(worldIndex);
            }
        }
        // copy the level configs
        v configs = levelManager.levelConfigs;
        // The configs are copied into a new map, and the level's config is then looked up in that
        // copy by levelName.
        v temp = new v<>();
        v.c_2 keys = configs.j();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            temp.m(key, configs.e(key));
        }
        MapLayer gameLevel = new MapLayer((MapLayerConfig) temp.e(levelName), this ,
                 originX, originY, levelName);
        levelState = gameLevel;
        // store the level's items and mark the level completed for its world
        // Items are added only if they are not already present, which keeps collectedItems free of
        // duplicates.
        for (int i = 0; i < gameLevel.items.d_5; i++) {
            if (!((d.b.a.y.a_2) saveData.collectedItems).l(gameLevel.items.get(i), false)) {
                saveData.collectedItems.c(gameLevel.items.get(i));
            }
        }
        boolean changed;
        // A world seen for the first time gets a new list holding "001" and the save counts as
        // changed; a world whose list already holds mapName leaves the save untouched.
        if (saveData.tagMap.k("00" + worldIndex) < 0) {
            com.badlogic.gdx.utils.Array<String> levels = new com.badlogic.gdx.utils.Array<>();
            levels.c("001");
            saveData.tagMap.m("00" + worldIndex, levels);
            changed = true;
        } else if (saveData.tagMap.e("00" + worldIndex).l(gameLevel.mapName, false)) {
            changed = false;
        } else {
            saveData.tagMap.e("00" + worldIndex).c(gameLevel.mapName);
            changed = true;
        }
        if (changed) {
            saveData.saveToFile();
        }
        // saveData.reset runs whether or not the save was written.
        saveData.reset();
        // Locale.US keeps the digits ASCII on any device locale; world 2 level 3 reads "world: 2"
        // followed by "level: 3".
        levelTitle = levelIndex == 0 ? "TRAINING LEVEL" : String.format(Locale.US,"world: %d        level: %d",worldIndex,levelIndex);
    }

    /**
     * Before saveData exists only skinName changes; afterwards the same name is also stored as
     * saveData.lastLevelName.
     */
    public void applySkin(String lfileName)
    {
        skinName = lfileName;
        if (saveData != null)
            saveData.lastLevelName = lfileName;
    }

    /**
     * Nothing is shown when the HUD viewport is null; the dialog gets an empty title,
     * levelUi.screen and pendingAction, and display is called with true.
     */
    public void showConfirmDialog(String message, Runnable pendingAction, Runnable onCancel) {
        GameUtils levelUi = gameContext.utils;
        if (levelData.levelView.hudViewport != null) {
            new ConfirmDialog(levelUi, "", levelUi.screen, pendingAction, null).display(levelUi.screen, message, true);
        }
    }

    /**
     * Unlike showConfirmDialog, this shows its dialog without checking the HUD viewport and calls
     * display with false; k is handed to the dialog.
     */
    public void showMessageDialog(String message, Runnable k) {
        GameUtils levelUi = gameContext.utils;
        new MessageDialog(levelUi, "", levelUi.screen, k).display(levelUi.screen, message, false);
    }

    /**
     * The pause flag is cleared on levelUi.screen rather than on this object directly; that
     * screen's a then gets l() if set, and the HUD, stage and controls tables are made visible
     * again.
     */
    public void resumeGame() {
        GameUtils levelUi = gameContext.utils;
        LevelScreen screen = levelUi.screen;
        screen.isPaused = false;
        if (!screen.isPaused) {
            m current = screen.a;
            if (current != null) {
                current.l();
            }
        }
        LevelView view = levelData.levelView;
        view.setVisibleActors(view.hudTable, view.stageTable, view.controlsTable);
    }

    public void clearActors()
    {
        // An empty array is passed, so setVisibleActors receives no table to show.
        x[] actors = new x[0];
        levelData.levelView.setVisibleActors(actors);
    }
    public void showTable(x actor) {
        x[] actors = {actor};
        levelData.levelView.setVisibleActors(actors);
    }

    public void resetUiScale()
    {
        // Both cameras' m goes back to 1; resetGameWorld and restartLevel call this first.
        gameScreen.parallaxCamera.m = 1;
        gameScreen.camera.m = 1;
    }

    /** Keeps the progress of the run: the save is written. */
    public void saveProgress() {
        saveData.saveToFile();
    }

    public void exit() {
        com.badlogic.gdx.Gdx.app.exit();
    }

    /**
     * togglePause runs on the current screen; the game's pause flag follows that screen's.
     */
    public void onPauseToggled() {
        // A ClassCastException is thrown if a is not a GameScreen.
        isPaused = ((GameScreen) a).paused;
    }

    /**
     * Input goes to the game screen first, then its HUD stage, then its game stage.
     */
    public void registerInput(GameScreen2 screen) {
        screen.loadSkin();
    }

    public void selectWorld(int index) {
        // The unlock check uses the same name format as loadLevel with the current levelIndex, so
        // index 2 with level 0 checks "002000"; if that is locked, neither index changes.
        if (saveData.isUnlocked("00" + index + "00" + levelIndex)) {
            worldIndex = index;
            selectedWorld = index;
        }
    }
}
