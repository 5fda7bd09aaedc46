/*
 * Models a rectangular zone whose force moves light sprites through it along y. The constructor
 * turns the rectangle into bounds multiplied by 100. Each spawnEffects call builds one light,
 * places it, starts it on one y edge and attaches an action aimed at the other. The no-argument
 * constructor lets the horizontal subclass fill the same fields itself.
 */
package game.actor.anomaly;

import game.level2.LevelScreen;
import game.level3.GameUtils;
import app.world.entity.BodyFactory;

public class AnomalyActor {

    public LevelScreen stage;
    public float xLeftStage;
    public float xRightStage;

    public d.b.a.u.m rectangle;
    public d.b.a.u.n force;
    public d.b.a.r.q.p sprite;
    public float xCenterStage;
    public float turnOnDistance;
    public float yUp;
    public float yDown;
    public float centerY;
    public float scale;
    /**
     * Time counted up by the level update while a creature is inside; light effects spawn once it
     * reaches 0.1 and then it restarts from 0.
     */
    public float countdown;

    public AnomalyActor(LevelScreen stage, d.b.a.u.m rectangle, d.b.a.u.n force) {
        this.rectangle = rectangle;
        this.stage = stage;
        // With c = 2 and e = 3 this gives xLeftStage 168, xRightStage 468 and xCenterStage 318;
        // both edges are shifted left by 32.
        xLeftStage = rectangle.c * 100f - 16f * 2f;
        xRightStage = rectangle.c * 100f + rectangle.e * 100f - 16f * 2f;
        xCenterStage = xLeftStage + rectangle.e * 100f / 2f;

        turnOnDistance = 2f * LevelScreen.scaleX;
        yUp = rectangle.f * 100f + rectangle.d_5 * 100f;
        yDown = rectangle.d_5 * 100f;
        this.force = force;
        sprite = stage.levelData.atlas.c("0_light0");
        // A force.d_5 of -0.5 gives scale 2 because the sign is dropped; a zero force.d_5 gives
        // infinity under float division.
        scale = 1 / Math.abs(force.d_5);
    }

    public void spawnEffects() {
        SpriteActor light = new SpriteActor();
        d.b.a.r.q.p region = sprite;
        light.e0(region.f);
        light.Y(region.g);
        light.sprite.d(region);
        float scale2 = GameUtils.randomBetween(0.5f, 1.5f);
        light.scaleBy(scale2, scale2);
        int behavior = Math.random() < 0.5 ? 0 : 1;
        // Half of the lights sit on the left or right edge, each edge with its own u.f value. The
        // rest start at a random x between the edges and carry the endlessly repeated two-move
        // swing.
        if (behavior == 0) {
            if (BodyFactory.random.nextBoolean()) {
                light.u.f(d.b.a.r.a_2.G);
                light.f0(xLeftStage);
            } else {
                light.f0(xRightStage);
                light.u.f(d.b.a.r.a_2.x);
            }
        } else {
            light.f0(GameUtils.randomBetween(xLeftStage, xRightStage));
            d.b.a.x.a.j.k seq = new d.b.a.x.a.j.k();
            // repeat forever
            seq.g = -1;
            d.b.a.x.a.j.n swing = new d.b.a.x.a.j.n();
            d.b.a.u.e_2.d_2 interp = d.b.a.u.e_2.l;
            d.b.a.x.a.a_2 firstMove = d.b.a.d_2.n(0f, 100f, 0.5f, interp);
            swing.f.c(firstMove);
            // bind the added action to the sequence's actor, if any
            if (swing.c != null) {
                firstMove.c(swing.c);
            }
            d.b.a.x.a.a_2 secondMove = d.b.a.d_2.n(0f, -100f, 0.5f, interp);
            swing.f.c(secondMove);
            if (swing.c != null) {
                secondMove.c(swing.c);
            }
            seq.f = swing;
            light.B(seq);
        }
        float destX = 0;
        // destX actually holds a y value. With force.d_5 = 2 the light starts at yDown and aims at
        // yUp; a negative force reverses that.
        if (force.d_5 > 0) {
            destX = yUp;
            light.g0(yDown);
        } else {
            destX = yDown;
            light.g0(yUp);
        }
        stage.levelData.levelView.gameViewport.e.k0(light);
        light.h0(10);

        float initialX = light.l;
        float finalScale = scale;
        d.b.a.x.a.j.f_2 scaleAction = new d.b.a.x.a.j.f_2();
        // n gets the light's current l, o gets the target edge and f gets scale, and the action
        // runs ahead of q() in one sequence.
        scaleAction.n = initialX;
        scaleAction.o = destX;
        scaleAction.f = finalScale;
        light.B(d.b.a.d_2.t(scaleAction, d.b.a.d_2.q()));
    }

    public AnomalyActor() {
    }
}
