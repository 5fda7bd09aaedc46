/*
 * The work runs in i, not k, gated on canRecover. i returns true whether or not the player moved,
 * and k is empty.
 */
package game.ui.listeners;

import d.b.a.x.a.f_2;
import d.b.a.x.a.g_2;
import game.actor.anomaly.Creature;

/**
 * Makes the creature fall backward if able
 */
public class DownButtonListener extends g_2 {
    public final GameHud game;

    public DownButtonListener(GameHud game) {
        this.game = game;
    }

    @Override
    public boolean i(f_2 event, float x, float y, int point, int button) {
        final Creature player = game.player;

        if (game.player.canRecover())
            player.fallBackward();
        return true;
    }

    @Override
    public void k(f_2 e, float x, float y, int p, int b) {

    }
}
