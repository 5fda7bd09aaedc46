/*
 * Horizontal counterpart of AnomalyActor: it computes the same bounds, but scale comes from
 * force.c and the light travels along x. Edge-placed lights sit on yUp or yDown, and swinging
 * lights start at a random y. Every light starts on the x edge opposite the direction of force.c.
 */
package game.actor.anomaly;

import game.level2.LevelScreen;
import game.level3.GameUtils;
import app.world.entity.BodyFactory;

public class AnomalyActorHorizontal extends game.actor.anomaly.AnomalyActor {

    /**
     * Runs the implicit no-argument AnomalyActor constructor first, then sets every field itself
     * with the same formulas; only yUp is written with its terms in the other order.
     */
    public AnomalyActorHorizontal(LevelScreen stage, d.b.a.u.m rectangle, d.b.a.u.n force) {
        this.rectangle = rectangle;
        this.stage = stage;
        xLeftStage = rectangle.c * 100f - 16f * 2f;
        xRightStage = rectangle.c * 100f + rectangle.e * 100f - 16f * 2f;
        xCenterStage = xLeftStage + rectangle.e * 100f / 2f;

        turnOnDistance = 2f * LevelScreen.scaleX;
        yUp = rectangle.d_5 * 100f + rectangle.f * 100f;
        yDown = rectangle.d_5 * 100f;
        this.force = force;
        sprite = stage.levelData.atlas.c("0_light0");
        // force.c = -3 gives scale 1/3; the sign of force.c only picks the travel direction below.
        scale = 1 / Math.abs(force.c);
    }

    @Override
    public void spawnEffects() {
        SpriteActor light = new SpriteActor();
        d.b.a.r.q.p region = sprite;
        light.e0(region.f);
        light.Y(region.g);
        light.sprite.d(region);
        float scale2 = GameUtils.randomBetween(0.5f, 1.5f);
        light.scaleBy(scale2, scale2);
        int behavior = Math.random() < 0.5 ? 0 : 1;
        if (behavior == 0) {
            if (BodyFactory.random.nextBoolean()) {
                light.u.f(d.b.a.r.a_2.G);
                light.g0(yUp);
            } else {
                light.g0(yDown);
                light.u.f(d.b.a.r.a_2.x);
            }
        } else {
            light.g0(GameUtils.randomBetween(yDown, yUp));
            d.b.a.x.a.j.k seq = new d.b.a.x.a.j.k();
            // repeat forever
            seq.g = -1;
            d.b.a.x.a.j.n swing = new d.b.a.x.a.j.n();
            d.b.a.u.e_2.d_2 interp = d.b.a.u.e_2.l;
            d.b.a.x.a.a_2 firstMove = d.b.a.d_2.n(100f, 0f, 0.5f, interp);
            swing.f.c(firstMove);
            // bind the added action to the sequence's actor, if any
            if (swing.c != null) {
                firstMove.c(swing.c);
            }
            // The second move reverses the first, as in the vertical version.
            d.b.a.x.a.a_2 secondMove = d.b.a.d_2.n(-100f, 0f, 0.5f, interp);
            swing.f.c(secondMove);
            if (swing.c != null) {
                secondMove.c(swing.c);
            }
            seq.f = swing;
            light.B(seq);
        }
        float destX = 0;
        // With c = 1 and e = 4 the edges are 68 and 468. force.c = 2 starts the light at 68 aiming
        // at 468, and force.c = -2 reverses it.
        if (force.c > 0) {
            destX = xRightStage;
            light.f0(xLeftStage);
        } else {
            destX = xLeftStage;
            light.f0(xRightStage);
        }
        stage.levelData.levelView.gameViewport.e.k0(light);
        light.h0(10);

        float initialY = light.m_2;
        float finalScale = scale;
        d.b.a.x.a.j.f_2 scaleAction = new d.b.a.x.a.j.f_2();
        // The roles mirror the vertical class: n takes the x target and o keeps the light's
        // current m_2.
        scaleAction.n = destX;
        scaleAction.o = initialY;
        scaleAction.f = finalScale;
        light.B(d.b.a.d_2.t(scaleAction, d.b.a.d_2.q()));
    }

    @Override
    public String toString() {
        // Lists the rectangle's e and f, the force and the bounds from the constructor; centerY,
        // scale and countdown are left out.
        return "AnomalyActorHorizontal{" +
                "rectangleWidth=" + rectangle.e +
                "rectangleHeight=" + rectangle.f +
                ", force=" + force +
                ", xLeftStage=" + xLeftStage +
                ", xRightStage=" + xRightStage +
                ", xCenterStage=" + xCenterStage +
                ", turnOnDistance=" + turnOnDistance +
                ", yUp=" + yUp +
                ", yDown=" + yDown +
                '}';
    }
}
