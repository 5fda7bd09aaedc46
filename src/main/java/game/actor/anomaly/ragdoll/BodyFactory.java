/*
 * Builds physics bodies for ragdoll parts. Simple shapes are delegated to the world's entity
 * BodyFactory, and createLimb hand-builds a dynamic box body with four sensors. Static fields hold
 * sizes, joint limits and heights shared by all instances. The static width and height set the
 * size for createCircle and createBox and the body origin in createLimb. createLimb borrows five
 * PolygonShape objects from the level view's terrainPool, shapes them as boxes, attaches one solid
 * fixture and four sensors, returns the shapes to the pool, and wraps the body in a Box2DActor.
 */
package game.actor.anomaly.ragdoll;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import d.b.a.u.n;
import game.actor.anomaly.Box2DActor;
import game.level.GameWorld;
import game.level3.GameConfig;

public class BodyFactory {
    public static float width = 10, height = 10, scale = 1;
    public static float leftLimit = 0, rightLimit = 0, sensorFilter = 0;
    public static float jointSpeed = 0, kneeLimit = 0, hipLimit = 0, ankleLimit = 0, footLimit = 0, armLimit = 0, handLimit = 0,
            neckLimit = 0, tailLimit;
    /**
     * Evaluates to 60 degrees: 300° - 180° = 120°, and 180° - 120° = 60°.
     */
    public static float lowerLimitAngle = (float) Math.toDegrees(Math.PI - (Math.toRadians(300.0) - Math.PI));
    /**
     * Evaluates to 310 degrees: 180° - 50° + 180°.
     */
    public static float upperLimitAngle = (float) Math.toDegrees((float) (Math.PI - Math.toRadians(50.0) + Math.PI));
    public static float headHeight = 200, torsoHeight = 190, thighHeight = 177, shinHeight = 165, footHeight = 150, maxHeight = 210;
    /**
     * Stepped by the N and M keys of GameScreen2.
     */
    public static float tuningValue;
    /**
     * Every build method goes through this field. The no-argument constructor leaves it null, so
     * those methods then throw a NullPointerException.
     */
    public GameWorld world;


    public BodyFactory() {
    }

    public BodyFactory(GameWorld world) {
        this.world = world;
    }

    /**
     * Per-frame hook of everything built on this base; Creature overrides it.
     */
    public void update(float delta) {
    }

    public Box2DActor createCircle(float x, float y) {
        // Sizes come from the shared static width and height, so the result depends on their
        // current values rather than on this instance.
        return world.bodyFactory.createCircle(width, height + 1, x, d.b.a.w.a.a_2.a_3.DynamicBody, app.world.entity.BodyFactory.filterArm, y, 0.8f, 0.3f);
    }

    public Box2DActor createBox(float x, float y) {
        return world.bodyFactory.createBox(width, height, x, y, d.b.a.w.a.a_2.a_3.DynamicBody, app.world.entity.BodyFactory.filterRope);
    }

    /**
     * The width and height parameters shadow the static fields. The parameters size the main box
     * and sensors, while the static values give the body's starting position. The value x scales
     * the whole sensor layout.
     */
    public Box2DActor createLimb(float width, float height, float x, String category) {
        app.world.entity.BodyFactory factory = world.bodyFactory;
        // the body starts at the static default size values
        float startX = BodyFactory.width;
        float startY = BodyFactory.height;
        d.b.a.w.a.a_2.a_3 bodyType = d.b.a.w.a.a_2.a_3.DynamicBody;
        d.b.a.w.a.c_2 filterRope = app.world.entity.BodyFactory.filterRope;
        d.b.a.w.a.c_2 filterNone = app.world.entity.BodyFactory.filterNone;
        float density = 1.2f, friction = 0.8f, bounce = 0.8f;
        d.b.a.w.a.a_2 bodyDef = new d.b.a.w.a.a_2();
        bodyDef.a = bodyType;
        n position = bodyDef.b;
        position.c = startX;
        position.d_5 = startY;
        Body body = factory.game.physicsWorld.c(bodyDef);
        // Shapes go back to the pool only after every fixture exists. Box2D copies a shape into
        // each fixture when the fixture is created, so the pooled objects can be reused
        // afterwards.
        PolygonShape polygonShape = (PolygonShape) factory.session.levelData.levelView.terrainPool.d();
        PolygonShape sensorDownShape = (PolygonShape) factory.session.levelData.levelView.terrainPool.d();
        PolygonShape sensorUpShape = (PolygonShape) factory.session.levelData.levelView.terrainPool.d();
        PolygonShape sensorBelly = (PolygonShape) factory.session.levelData.levelView.terrainPool.d();
        PolygonShape sensorBack = (PolygonShape) factory.session.levelData.levelView.terrainPool.d();

        d.b.a.w.a.d_2 fd1 = new d.b.a.w.a.d_2();

        float worldScale = app.world.entity.BodyFactory.worldScale;
        // Box2D box sizes are half-extents, so the main box spans 2*width by 2*height after
        // division by worldScale.
        polygonShape.jniSetAsBox(polygonShape.a, width / worldScale, height / worldScale);
        fd1.a = polygonShape;
        float headW = 0.45f * x;
        float downW = 0.5f * x;
        float downSum = headW + downW;
        // For x = 100: headW is 45, downW is 50 and downSum is 95, so downH = (9.5 + 95) /
        // worldScale = 104.5 / worldScale.
        float downH = (downSum / 10.0f + downSum) / worldScale;
        float sensorW = width * 0.02f;
        // The down sensor is centred at -downH - height/worldScale with half-height downH. Its top
        // edge therefore meets the main box's bottom edge at y = -height/worldScale.
        sensorDownShape.jniSetAsBox(sensorDownShape.a, sensorW, downH, 0.0f, -downH - height / worldScale, 0.0f);
        // Expands to (1.63x + height) / worldScale. For x = 100 and height 10 that is 173 /
        // worldScale.
        float upH = (0.08f * x + (0.15f * x + height + headW + headW + downW)) / worldScale;
        // The up sensor is centred 3*sensorW to the side and a fifth of its half-height down. It
        // reaches 0.8*upH above the body centre and 1.2*upH below it.
        sensorUpShape.jniSetAsBox(sensorUpShape.a, sensorW, upH, 3.0f * sensorW + 0.0f, -upH / 5.0f, 0.0f);
        // The belly and back sensors mirror each other. Each has half-width 0.8*downH and
        // half-height sensorW, centred at plus or minus bellyX and at y = 0.375x (37.5 for x =
        // 100).
        float sensorhW = downH * 0.8f;
        float bellyX = sensorhW / worldScale + width;
        float sensorY = 0.75f * x / 2.0f;
        sensorBelly.jniSetAsBox(sensorBelly.a, sensorhW, sensorW, bellyX, sensorY, 0.0f);
        float backX = -(sensorhW / worldScale + width);
        sensorBack.jniSetAsBox(sensorBack.a, sensorhW, sensorW, backX, sensorY, 0.0f);

        n Origin = GameConfig.origin;
        // The values named density, friction and bounce apply only to the solid fixture. The
        // sensors get their own values in the native calls below.
        fd1.d = density;
        fd1.b = friction;
        fd1.c = bounce;
        Fixture mainFixture = body.c(fd1);
        // The filter is set after creation, so filterRope's three values replace whatever filter
        // fd1 carried.
        mainFixture.jniSetFilterData(mainFixture.b, filterRope.a, filterRope.b, filterRope.c);
        mainFixture.c = "createRectangleHu";
        //sensors fixtures
        long sensorDownFixture = body.jniCreateFixture(body.a,
                sensorDownShape.a, 0.2f, 0f, 0f,
                false, (short) 1, (short) -1, (short) 0);
        Fixture fix = body.c.d_5.d();
        fix.a = body;
        fix.b = sensorDownFixture;
        fix.c = null;
        body.c.g.j(sensorDownFixture, fix);
        body.d_5.c(fix);
        fix.jniSetFilterData(fix.b, filterNone.a, filterNone.b, filterNone.c);
        fix.c = "downSensor";
        fix.jniSetSensor(fix.b, true);
        long sensorUpFixture = body.jniCreateFixture(body.a,
                sensorUpShape.a, 0.2f, 0f, 0f,
                false, (short) 1, (short) -1, (short) 0);
        fix = body.c.d_5.d();
        fix.a = body;
        fix.b = sensorUpFixture;
        fix.c = null;
        body.c.g.j(sensorUpFixture, fix);
        body.d_5.c(fix);
        fix.jniSetFilterData(fix.b, filterNone.a, filterNone.b, filterNone.c);
        fix.c = "upSensor";
        fix.jniSetSensor(fix.b, true);
        long sensorbellyFixture = body.jniCreateFixture(body.a,
                sensorBelly.a, 0.2f, 0f, 0f,
                false, (short) 1, (short) -1, (short) 0);
        fix = body.c.d_5.d();
        fix.a = body;
        fix.b = sensorbellyFixture;
        fix.c = null;
        body.c.g.j(sensorbellyFixture, fix);
        body.d_5.c(fix);
        fix.jniSetFilterData(fix.b, filterNone.a, filterNone.b, filterNone.c);
        fix.c = "bellySensor";
        fix.jniSetSensor(fix.b, true);
        long sensorBackFixture = body.jniCreateFixture(body.a,
                sensorBack.a, 0.2f, 0f, 0f,
                false, (short) 1, (short) -1, (short) 0);
        fix = body.c.d_5.d();
        fix.a = body;
        fix.b = sensorBackFixture;
        fix.c = null;
        body.c.g.j(sensorBackFixture, fix);
        body.d_5.c(fix);
        fix.jniSetFilterData(fix.b, filterNone.a, filterNone.b, filterNone.c);
        fix.c = "backSensor";
        fix.jniSetSensor(fix.b, true);
        body.jniSetLinearDamping(body.a, 0.0f);
        factory.session.levelData.levelView.terrainPool.a(polygonShape);
        factory.session.levelData.levelView.terrainPool.a(sensorDownShape);
        factory.session.levelData.levelView.terrainPool.a(sensorUpShape);
        factory.session.levelData.levelView.terrainPool.a(sensorBelly);
        factory.session.levelData.levelView.terrainPool.a(sensorBack);

        Box2DActor limb = new Box2DActor(bodyDef, fd1, mainFixture, body, width, height, factory.game, "rectangle");
        // The first fixture in the body's list gets restitution 1.0 only after all fixtures exist.
        // If that fixture is mainFixture, the 0.8 bounce from fd1 no longer applies.
        Fixture firstFixture = body.d_5.get(0);
        firstFixture.jniSetRestitution(firstFixture.b, 1.0f);
        return limb;
    }
}
