/*
 * Both steps run in k on the GameHud's level screen, with the reset before showTable; i does
 * nothing but return true.
 */
package game.ui.listeners;

import d.b.a.x.a.f_2;
import d.b.a.x.a.g_2;

/**
 * Resets the UI state and shows the HUD root table.
 */
public class DebugBackListener extends g_2 {
    public final GameHud game;

    public DebugBackListener(GameHud game) {
        this.game = game;
    }

    @Override
    public boolean i(f_2 event, float x, float y, int point, int button) {
        return true;
    }

    @Override
    public void k(f_2 event, float x, float y, int point, int button) {
        game.gameContext.gameScreen.reset();
        game.gameContext.showTable(game.hudTable);
    }
}
