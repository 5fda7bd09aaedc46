/*
 * Its k asks the level screen to show the HUD's debug table; DebugBackListener is the counterpart
 * that brings back the HUD root table.
 */
package game.ui.listeners;

import d.b.a.x.a.f_2;
import d.b.a.x.a.g_2;

public class DebugListener extends g_2 {
    public final GameHud game;

    public DebugListener(GameHud game) {
        this.game = game;
    }

    @Override
    public boolean i(f_2 e, float x, float y, int p, int b) {
        return true;
    }

    @Override
    public void k(f_2 e, float x, float y, int p, int b) {
        game.gameContext.showTable(game.debugTable);
    }
}
