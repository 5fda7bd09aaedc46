/*
 * The constructor drops its GameHud argument and keeps no field; i returns true and k has an empty
 * body.
 */
package game.ui.listeners;

import d.b.a.x.a.f_2;
import d.b.a.x.a.g_2;

/**
 * Touch listener that does nothing.
 */
public class DevListener extends g_2 {
    public DevListener(GameHud game) {

    }

    @Override
    public boolean i(f_2 e, float x, float y, int p, int b) {
        return true;
    }

    @Override
    public void k(f_2 e, float x, float y, int p, int b) {

    }
}
