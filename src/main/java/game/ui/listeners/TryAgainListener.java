/*
 * k resets the UI scale, resumes the game and then restarts the level, in that order, on the HUD's
 * level screen; i only returns true.
 */
package game.ui.listeners;

import d.b.a.x.a.f_2;
import d.b.a.x.a.g_2;

public class TryAgainListener extends g_2 {
    public final GameHud game;

    public TryAgainListener(GameHud game) {
        this.game = game;
    }

    @Override
    public boolean i(f_2 e, float x, float y, int p, int b) {
        return true;
    }

    @Override
    public void k(f_2 e, float x, float y, int p, int b) {
        game.gameContext.resetUiScale();
        game.gameContext.resumeGame();
        game.gameContext.restartLevel();
    }
}
