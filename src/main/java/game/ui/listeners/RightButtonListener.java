/*
 * Mirrors LeftButtonListener: i calls throwForward with 1.0 on the HUD's player when canRecover is
 * true. It returns true regardless, and k has an empty body.
 */
package game.ui.listeners;

import d.b.a.x.a.f_2;
import d.b.a.x.a.g_2;
import game.actor.anomaly.Creature;

/**
 * Throws creature forward if able
 */
public class RightButtonListener extends g_2 {
    public final GameHud game;

    public RightButtonListener(GameHud game) {
        this.game = game;
    }

    @Override
    public boolean i(f_2 event, float x, float y, int point, int button) {
        if (game.player.canRecover()) {
            Creature player = game.player;
            player.throwForward(1.0F);
        }
        return true;
    }

    @Override
    public void k(f_2 e, float x, float y, int p, int b) {

    }
}
