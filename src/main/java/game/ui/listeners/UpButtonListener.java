/*
 * Counterpart of DownButtonListener: i makes the HUD's player fall forward when canRecover is
 * true, and it returns true whether or not it did; k is empty.
 */
package game.ui.listeners;

import d.b.a.x.a.f_2;
import d.b.a.x.a.g_2;

public class UpButtonListener extends g_2 {
    public final GameHud game;

    public UpButtonListener(GameHud game) {
        this.game = game;
    }

    @Override
    public boolean i(f_2 event, float x, float y, int point, int button) {
        if (game.player.canRecover())
            game.player.fallForward();
        return true;
    }

    @Override
    public void k(f_2 event, float x, float y, int point, int button) {
    }
}
