/*
 * Turns map objects and atlas names into actors and UI pieces for a level. Each of the three spawn
 * methods casts its libGDX map object to the local shape type and forwards it to an add method.
 * That method works out the shape's centre, creates a PhysicsActor through the ObjectLauncher's
 * worldManager and passes it to launch with the tag "rollMapObj" and 0.9. The constructor builds
 * all five helpers once from the same LevelScreen, and hands this factory to ObjectLauncher and
 * LevelPickups. The remaining methods build one ping-pong animated actor, a map of named body-part
 * actors, or a button from the game's skin.
 */
package game.level2;

import app.errors.ServiceException;
import app.level.ActorActions;
import app.level.LevelPickups;
import app.world.entity.BodyFactory;
import app.world.entity.EntityFactory;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.utils.ObjectMap;
import d.b.a.u.m;
import d.b.a.x.a.k.s;
import d.b.a.x.a.k.y;
import game.actor.anomaly.AnimatedSpriteActor;
import game.actor.anomaly.ExplosiveActor;
import game.actor.anomaly.PhysicsActor;
import game.level3.GameUtils;
import game.level3.ObjectLauncher;

public class ActorFactory {

    public GameUtils utils;
    public ObjectLauncher saveData;
    public ActorActions spriteFactory;
    public LevelPickups animFactory;
    public EntityFactory textureSource;

    /**
     * ObjectLauncher and LevelPickups receive this factory while it is still being built, so any
     * field assigned after them is still null during their constructors; reordering these lines
     * changes what they can see.
     */
    public ActorFactory(LevelScreen game) {
        this.utils = new GameUtils(game);
        this.saveData = new ObjectLauncher(game, this);
        this.spriteFactory = new ActorActions(game);
        this.animFactory = new LevelPickups(game, this);
        this.textureSource = new EntityFactory(game);
    }

    /**
     * The shape's c and d act as its lower-left corner and e and f as its size, so the centre is
     * the corner plus half the size: a shape at x 200 with width 64 is centred at x 232.
     */
    public void addDynamicBody(d.b.a.t.i.a_2 area, String name, boolean glued) {
        ObjectLauncher launcher = saveData;
        d.b.a.u.c_2 ellipse = area.c;
        float centerX = ellipse.e / 2.0F + ellipse.c;
        float centerY = ellipse.f / 2.0F + ellipse.d;
        PhysicsActor actor = launcher.worldManager.createActor(name, centerX, centerY, -1.0F, glued);
        actor.scaleSize(1.0F);
        float width = ellipse.e;
        float left = ellipse.c;
        float bottom = ellipse.d;
        // Only the width sets the circle, so the height is ignored. The centre becomes (200 + 32)
        // / 100 = 2.32 physics units, and the full width goes in as 0.64.
        float radius = width / 2.0F;
        // pixel values are divided by 100 for the physics world
        actor.attachBody(actor.screen.bodyFactory.createCircle((left + radius) / 100.0F, (radius + bottom) / 100.0F, width / 100.0F,
                d.b.a.w.a.a_2.a_3.DynamicBody, BodyFactory.objectFilter, 1.2F, 0.8F, 1.0F));
        actor.body.f = actor;
        // The level's bodyWidth is in physics units and is multiplied back by 100, then passed as
        // both arguments: a bodyWidth of 0.64 gives 64 by 64.
        float size = actor.level.bodyWidth * 100.0F;
        actor.c0(size, size);
        // Unlike addRollObject, no collision filter is passed here; the body already got
        // BodyFactory.objectFilter from createCircle.
        launcher.launch(actor, name, "rollMapObj", 0.9F, null);
    }

    /**
     * The body's size comes from the actor's own n and o, not from the rectangle; only the
     * rectangle's centre is used.
     */
    public void addStaticObject(d.b.a.t.i.d_2 area, String name, boolean glued) {
        ObjectLauncher launcher = saveData;
        m rect = area.c;
        float centerX = rect.e / 2.0F + rect.c;
        float centerY = rect.f / 2.0F + rect.d_5;
        PhysicsActor actor = launcher.worldManager.createActor(name, centerX, centerY, -1.0F, glued);
        float width = actor.n;
        float height = actor.o;
        // All four values are divided by 100 to move from pixels to physics units.
        actor.createCircleBody(centerX / 100.0F, centerY / 100.0F, width / 100.0F, height / 100.0F, BodyFactory.objectFilter);
        launcher.launch(actor, name, "rollMapObj", 0.9F, null);
    }

    /**
     * The head entity is placed at the rectangle's centre with the rectangle's full width and
     * height; the -1 lifespan is passed as given.
     */
    public void addRollObject(d.b.a.t.i.d_2 area, String name) {
        ObjectLauncher launcher = saveData;
        m rect = area.c;
        float left = rect.c;
        float width = rect.e;
        float bottom = rect.d_5;
        float height = rect.f;
        launcher.launch(launcher.worldManager.textureSource.createHeadEntity(name, width / 2.0F + left, height / 2.0F + bottom, width, height, -1.0F),
                name, "rollMapObj", 0.9F, BodyFactory.objectFilter);
    }


    /**
     * When burning is true the actor is an ExplosiveActor, otherwise a plain PhysicsActor; both
     * get the same animation setup, with 0.06 and 0.12 passed as frame-time bounds.
     */
    public PhysicsActor createActor(String embryo, float speedAxisX, float speedAxisY, float lifespan, boolean burning) {
        EntityFactory entities = textureSource;
        PhysicsActor actor;
        if (burning) {
            actor = new ExplosiveActor(entities.game.gameController, true);
        } else {
            actor = new PhysicsActor(entities.game.gameController);
        }
        entities.applyAnimation(actor, speedAxisX, speedAxisY, embryo, entities.getVaryingAnimation(embryo, 0.06F, 0.12F));
        // -1 means no time limit
        if (lifespan != -1.0F) {
            actor.lifetimeActive = true;
            actor.lifetime = lifespan;
        }
        return actor;
    }

    /**
     * Looks the name up in extraAtlasThree both alone and with "0" appended. If neither region
     * exists, or the built animation is null, a ServiceException is thrown. Otherwise the
     * animation plays LOOP_PINGPONG at 0.1 s per frame under the key "default".
     */
    public AnimatedSpriteActor createAnimation(String embryo) {
        LevelPickups pickups = animFactory;
        AnimatedSpriteActor actor = new AnimatedSpriteActor(embryo);
        d.b.a.r.q.a_2.a_3 playMode = d.b.a.r.q.a_2.a_3.LOOP_PINGPONG;
        actor.screen = pickups.game.gameController;
        d.b.a.r.q.o atlas = actor.screen.session.levelData.extraAtlasThree;
        d.b.a.r.q.p region = atlas.c(embryo);
        d.b.a.r.q.p firstFrame = atlas.c(embryo + "0");
        d.b.a.r.q.a_2<d.b.a.r.q.p> animation;
        if (region == null && firstFrame == null) {
            animation = null;
        } else {
            animation = actor.screen.session.gameContext.utils.createAnimation(embryo, 0.1F, playMode, atlas);
        }
        if (animation == null) {
            throw new ServiceException(embryo + " getAnimationFromActiveAtlases ");
        }
        actor.animations.put("default", animation);
        if (actor.currentAnimation == null) {
            actor.setActiveAnimation("default");
        }
        actor.updateOriginCenter();
        // The size is taken as 20 and 8 through GameUtils.percentOf of the screen's scaleX and
        // scaleY, so it follows the screen size.
        actor.c0(GameUtils.percentOf(LevelScreen.scaleX, 20.0F), GameUtils.percentOf(LevelScreen.scaleY, 8.0F));
        actor.h = embryo;
        return actor;
    }

    /**
     * Returns 14 entries: "head", built here, plus 13 parts from createPart. Every entry uses the
     * same scale and speeds, and each map key is the part name.
     */
    public ObjectMap<String, PhysicsActor> buildBodyParts(float widthHeight, String embryo, float speedAxisX, float speedAxisY) {
        EntityFactory entities = textureSource;
        ObjectMap<String, PhysicsActor> parts = new ObjectMap<>();
        // Only "0_cAn" animates its head at 0.2 s per frame; every other name uses 0.1 s.
        float frameDuration = embryo.equals("0_cAn") ? 0.2F : 0.1F;
        PhysicsActor head = new PhysicsActor();
        head.name = "head";
        d.b.a.r.q.a_2<d.b.a.r.q.p> animation = entities.createHeadAnimation(embryo, frameDuration);
        head.animations.put("anim1", animation);
        if (head.currentAnimation == null) {
            head.setActiveAnimation("anim1");
        }
        head.updateOriginCenter();
        head.scaleBy(widthHeight, widthHeight);
        head.setOriginScaled(1.0F, 1.0F);
        head.setActiveAnimation("anim1");
        // Speeds are multiplied by 100 before being passed on, e.g. 0.5 becomes 50.
        head.f0(speedAxisX * 100.0F);
        head.g0(100.0F * speedAxisY);
        parts.put("head", head);
        parts.put("main", entities.createPart(embryo, "main", widthHeight, speedAxisX, speedAxisY));
        parts.put("son", entities.createPart(embryo, "son", widthHeight, speedAxisX, speedAxisY));
        parts.put("fon", entities.createPart(embryo, "fon", widthHeight, speedAxisX, speedAxisY));
        parts.put("wristNear", entities.createPart(embryo, "wristNear", widthHeight, speedAxisX, speedAxisY));
        parts.put("hin", entities.createPart(embryo, "hin", widthHeight, speedAxisX, speedAxisY));
        parts.put("shn", entities.createPart(embryo, "shn", widthHeight, speedAxisX, speedAxisY));
        parts.put("footNear", entities.createPart(embryo, "footNear", widthHeight, speedAxisX, speedAxisY));
        parts.put("sof", entities.createPart(embryo, "sof", widthHeight, speedAxisX, speedAxisY));
        parts.put("fof", entities.createPart(embryo, "fof", widthHeight, speedAxisX, speedAxisY));
        parts.put("wristFar", entities.createPart(embryo, "wristFar", widthHeight, speedAxisX, speedAxisY));
        parts.put("hif", entities.createPart(embryo, "hif", widthHeight, speedAxisX, speedAxisY));
        parts.put("shf", entities.createPart(embryo, "shf", widthHeight, speedAxisX, speedAxisY));
        parts.put("footFar", entities.createPart(embryo, "footFar", widthHeight, speedAxisX, speedAxisY));
        return parts;
    }

    /**
     * The style is looked up by the name "uiDiaTextBlackBtnStSmall" as a y.a_2 from the game's
     * skin.
     */
    public y createButton(String text) {
        LevelPickups pickups = animFactory;
        s skin = pickups.game.skin;
        y.a_2 style = skin.e("uiDiaTextBlackBtnStSmall", y.a_2.class);
        return new y(text, style);
    }

    // the level builder hands the map objects over under their plain map object types
    public void spawnUnique(com.badlogic.gdx.maps.objects.RectangleMapObject area, String name) {
        addRollObject((d.b.a.t.i.d_2) area, name);
    }

    /**
     * Forwards a rectangle and its glued flag to addStaticObject.
     */
    public void spawnCrystal(com.badlogic.gdx.maps.objects.RectangleMapObject area, String name, boolean glued) {
        addStaticObject((d.b.a.t.i.d_2) area, name, glued);
    }

    /**
     * Forwards an ellipse and its glued flag to addDynamicBody, whose body is a circle sized from
     * the ellipse's width.
     */
    public void spawnRound(com.badlogic.gdx.maps.objects.EllipseMapObject area, String name, boolean glued) {
        addDynamicBody((d.b.a.t.i.a_2) area, name, glued);
    }
}
