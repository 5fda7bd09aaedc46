/*
 * k hands off to GameHud.exitToMenu, which resets the game screen, marks game over and shows only
 * the settings tables; i just returns true.
 */
package game.ui.listeners;

import d.b.a.x.a.f_2;
import d.b.a.x.a.g_2;

public class TopLeftButtonListener extends g_2 {
    public final GameHud game;

    public TopLeftButtonListener(GameHud game) {
        this.game = game;
    }

    @Override
    public boolean i(f_2 e, float x, float y, int p, int b) {
        return true;
    }

    @Override
    public void k(f_2 e, float x, float y, int p, int b) {
        game.exitToMenu();
    }
}
