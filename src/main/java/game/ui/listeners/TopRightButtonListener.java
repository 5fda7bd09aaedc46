package game.ui.listeners;

import app.loading.GameScreen;
import d.b.a.x.a.f_2;
import d.b.a.x.a.g_2;

public class TopRightButtonListener extends g_2 {
    public final GameHud game;

    public TopRightButtonListener(GameHud game) {
        this.game = game;
    }

    @Override
    public boolean i(f_2 e, float x, float y, int p, int b) {
        return true;
    }

    @Override
    public void k(f_2 e, float x, float y, int p, int b) {
        // Works on release rather than on press, like the other menu buttons: pauses a running
        // level the way key P does, and resumes a paused one.
        if (game.gameContext.isPaused) {
            game.gameContext.resumeGame();
        } else {
            ((GameScreen) game.gameContext.a).togglePause();
        }
    }
}
