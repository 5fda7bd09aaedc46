/*
 * Only k acts, setting the HUD's player to attacking; i returns true and does nothing else.
 */
package game.ui.listeners;

import d.b.a.x.a.f_2;
import d.b.a.x.a.g_2;

public class AltCenterButtonListener extends g_2 {
    public final GameHud game;

    public AltCenterButtonListener(GameHud game) {
        this.game = game;
    }

    @Override
    public boolean i(f_2 e, float x, float y, int p, int b) {
        return true;
    }

    @Override
    public void k(f_2 e, float x, float y, int p, int b) {
        game.player.setAttacking(true);
    }
}
