/*
 * Only k acts, and it never returns normally; i just returns true.
 */
package game.ui.listeners;

import com.mygdx.spacemarine.AndroidLauncher;
import d.b.a.x.a.f_2;
import d.b.a.x.a.g_2;

import java.util.Objects;

/**
 * Intended for android testing to invoke crash event
 */
public class CrashTestListener extends g_2 {

    public final GameHud game;

    public CrashTestListener(GameHud game) {
        this.game = game;
    }

    @Override
    public boolean i(f_2 e, float x, float y, int p, int b) {
        return true;
    }

    @Override
    public void k(f_2 e, float x, float y, int p, int b) {
        // A non-null app that is not an AndroidLauncher fails the cast with ClassCastException,
        // and a null one fails requireNonNull, so the Test Crash exception is reached only on an
        // AndroidLauncher.
        Objects.requireNonNull((AndroidLauncher) game.gameContext.app);
        throw new RuntimeException("Test Crash");
    }
}
