/*
 * The throw runs in i with strength 1.0, and only when the player can recover. i returns true
 * either way, and this class overrides only i.
 */
package game.ui.listeners;

import d.b.a.x.a.f_2;
import d.b.a.x.a.g_2;
import game.actor.anomaly.Creature;

/**
 * Throws creature backward if able
 */
public class LeftButtonListener extends g_2 {
    public final GameHud game;

    public LeftButtonListener(GameHud game) {
        this.game = game;
    }

    @Override
    public boolean i(f_2 event, float x, float y, int point, int button) {
        if (game.player.canRecover()) {
            Creature player = game.player;
            player.throwBackward(1.0F);
        }
        return true;
    }
}
