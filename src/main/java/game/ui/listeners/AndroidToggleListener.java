/*
 * The constructor discards its GameHud argument and stores nothing; i returns true and k has an
 * empty body.
 */
package game.ui.listeners;

import d.b.a.x.a.f_2;
import d.b.a.x.a.g_2;

/**
 * Touch listener that does nothing.
 */
public class AndroidToggleListener extends g_2 {
    public AndroidToggleListener(GameHud game) {

    }

    @Override
    public boolean i(f_2 e, float x, float y, int p, int b) {
        return true;
    }

    @Override
    public void k(f_2 e, float x, float y, int p, int b) {

    }
}
