/*
 * k flips the game screen's enabled flag with XOR true, so successive calls alternate it between
 * false and true; i only returns true.
 */
package game.ui.listeners;

import d.b.a.x.a.f_2;
import d.b.a.x.a.g_2;

public class FpsListener extends g_2 {
    public final GameHud game;

    public FpsListener(GameHud game) {
        this.game = game;
    }

    @Override
    public boolean i(f_2 e, float x, float y, int p, int b) {
        return true;
    }

    @Override
    public void k(f_2 e, float x, float y, int p, int b) {
        game.gameContext.gameScreen.enabled ^= true;
    }
}
