/*
 * A physics actor that bursts once, on the first update where grounded2 is set and the screen is
 * not busy. The burst plays an explosion animation and sound at impulse and splits the actor into
 * two to five smaller pieces. The pieces share its animations and fly off with random impulses.
 * The burst then drops one bonus object and ends this actor's lifetime. triggered keeps the burst
 * from repeating.
 */
package game.actor.anomaly;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Fixture;
import game.level.GameWorld;
import game.level3.GameUtils;
import app.world.entity.BodyFactory;
import app.world.entity.EntityFactory;
import app.ui.worldmap.SoundManager;

public class ExplosiveActor extends game.actor.anomaly.PhysicsActor {

    public boolean grounded2;
    public boolean spawned;
    public boolean triggered;
    public d.b.a.u.n impulse;

    public ExplosiveActor(GameWorld screen, boolean spawned) {
        super(screen);
        this.spawned = spawned;
    }

    @Override
    public float getLifetime() {
        // Lifetime reads as 300 until grounded2 is set, then 0.
        return grounded2 ? 0 : 300f;
    }

    @Override
    public void A(float delta) {
        super.A(delta);
        if (!triggered) {
            boolean explode = grounded2 && !screen.busy;
            if (explode) {
                // nextFloat lies in [0, 1), so count runs from 2 to 5; for example, 0.8 gives 2 +
                // 3.2 = 5.2, cast to 5.
                int count = (int) (2f + 4 * BodyFactory.random.nextFloat());

                d.b.a.u.n center = this.impulse;
                AnimatedSpriteActor firstExplosition = screen.session.gameContext.animFactory
                        .createAnimatedActor("0_blowFirst", maxSize * 4f,
                                d.b.a.r.q.a_2.a_3.NORMAL, 0.025f);
                firstExplosition.t = GameUtils.randomBetween(0, 360);
                screen.session.levelData.levelView.gameViewport.e.k0(firstExplosition);
                SoundManager sound = screen.session.soundManager;
                sound.playPitched(sound.soundsByName.e("explosion1.ogg"));
                // updateOriginCenter sets p_2 and q_2 to half of n and o, so subtracting them
                // centers the explosion on impulse times 100. impulse must be set before the
                // burst.
                firstExplosition.a0(center.c * 100f - firstExplosition.p_2,
                        center.d_5 * 100f - firstExplosition.q_2);
                // remove the explosion once its animation has played
                float executeTime = firstExplosition.currentAnimation.c;
                d.b.a.x.a.j.i blinkEndless = d.b.a.d_2.q();
                d.b.a.x.a.j.c_2 blinkForTimeNode = d.b.a.d_2.a(d.b.a.x.a.j.c_2.class);
                blinkForTimeNode.g = executeTime;
                blinkForTimeNode.f = blinkEndless;
                firstExplosition.B(blinkForTimeNode);
                // With count 4, each piece gets a quarter of this actor's n, o and body size.
                float pieceScale = 1f / count;
                d.b.a.u.n bodyCenter;
                for (int i = 0; i < count; i++) {
                    ExplosiveActor g = new ExplosiveActor(screen, false);

                    g.a0(l, m_2);
                    String animationName = currentAnimationName;
                    bodyCenter = body.e();
                    // This assigns the same animations object rather than a copy, so every piece
                    // and this actor see the same entries.
                    g.animations = animations;
                    g.setActiveAnimation(animationName);
                    float newWidth = n * pieceScale;
                    float newHeight = o * pieceScale;
                    g.c0(newWidth, newHeight);
                    Box2DActor level = this.level;
                    Fixture fixture = body.d_5.get(0);
                    BodyFactory bf = screen.bodyFactory;

                    String factoryShape = level.shape;
                    if (factoryShape.equals("rectangle")) {
                        Box2DActor piece = bf.createBox(bodyCenter.c, bodyCenter.d_5, level.bodyWidth * pieceScale,
                                level.bodyHeight * pieceScale, this.body.f(), fixture.a());
                        g.attachBody(piece);
                    } else if (factoryShape.equals("circle")) {
                        Box2DActor piece = bf.createCircle(bodyCenter.c, bodyCenter.d_5,
                                level.bodyWidth * pieceScale, this.body.f(),
                                fixture.a(),
                                fixture.jniGetDensity(fixture.b), fixture.jniGetFriction(fixture.b),
                                fixture.jniGetRestitution(fixture.b));
                        g.attachBody(piece);
                    } else if (factoryShape.equals("polygon")) {
                        // polygon shapes get no body
                    }
                    // Each piece's body.f points back to this actor, and its fixture gets this
                    // fixture's c value.
                    g.body.f = this;
                    g.fixture.c = fixture.c;
                    Fixture f = g.body.d_5.get(0);
                    float factor = GameUtils.randomBetween(0.7f, 0.9f);
                    f.jniSetRestitution(f.b, factor);
                    Body pieceBody = g.body;
                    PhysicsActor pieceActor = g;

                    screen.session.gameScreen.stage.e.k0(pieceActor);
                    // The impulse bounds scale with the piece's d(): a d() of 0.5 gives x in -50
                    // to 50 and y in -49.5 to 49.5, applied at the body's e() point.
                    float linearVelocityX = GameUtils.randomBetween(-100 * pieceBody.d(), 100 * pieceBody.d());
                    float linearVelocityY = GameUtils.randomBetween(-99 * pieceBody.d(), 99 * pieceBody.d());

                    d.b.a.u.n point = pieceBody.e();
                    pieceBody.jniApplyLinearImpulse(pieceBody.a, linearVelocityX, linearVelocityY,
                            point.c, point.d_5, true);
                    // Goes through the override below, so lifetimeActive is switched on with a
                    // lifetime of 10 to 30.
                    g.setLifetime(GameUtils.randomBetween(10, 30));
                }
                String mapName = screen.session.worldMap.balls.E();

                float centerX = l;
                float centerY = m_2;
                float halfXWidth = n / 2;
                EntityFactory entities = screen.session.gameContext.textureSource;
                PhysicsActor bonus = new PhysicsActor(entities.game.gameController);
                bonus.isBonus = true;
                bonus.bonusValue = 1.0f;
                // The bonus is built from the name returned by balls.E(), placed at this actor's l
                // and m_2, and fitted to half its n.
                entities.applyAnimation(bonus, centerX, centerY, mapName, entities.getVaryingAnimation(mapName, 0.06f, 0.12f));
                bonus.setFittedSize(halfXWidth);
                bonus.createBodyFromBounds(BodyFactory.objectFilter);
                bonus.fixture.c = "rollMapObj";
                Fixture bonusFixture = bonus.body.d_5.get(0);
                bonusFixture.jniSetRestitution(bonusFixture.b, 0.9f);
                bonus.sourceName = mapName;
                Body bonusBody = bonus.body;
                float spin = GameUtils.randomBetween(3f, -3f);
                bonusBody.jniSetAngularVelocity(bonusBody.a, spin);
                entities.game.levelData.levelView.gameViewport.e.k0(bonus);
                // Calls PhysicsActor's setLifetime directly rather than the override below;
                // triggered then stops the burst from running again.
                super.setLifetime(0);
                triggered = true;
            }
        }
    }

    @Override
    public void setLifetime(float amount) {
        lifetimeActive = true;
        lifetime = amount;
    }
}
