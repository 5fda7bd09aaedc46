/*
 * When the HUD's player can recover, i writes the negation of the player body's h() result through
 * jniSetFixedRotation with the body's a. i returns true whether or not that happened, and k is
 * empty.
 */
package game.ui.listeners;

import com.badlogic.gdx.physics.box2d.Body;
import d.b.a.x.a.f_2;
import d.b.a.x.a.g_2;
import game.actor.anomaly.Creature;

public class CenterButtonListener extends g_2 {
    public final GameHud game;

    public CenterButtonListener(GameHud game) {
        this.game = game;
    }

    @Override
    public boolean i(f_2 event, float x, float y, int p, int b) {
        final Creature player = game.player;
        if (player.canRecover()) {
            Body b2d = player.body;
            boolean fixed = !b2d.h();
            b2d.jniSetFixedRotation(b2d.a, fixed);
        }
        return true;
    }

    @Override
    public void k(f_2 e, float x, float y, int p, int b) {

    }
}
