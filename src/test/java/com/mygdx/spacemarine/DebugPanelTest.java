/*
 * Robolectric tests of the HUD's debug panel. debugPanel launches with consent, dismisses the
 * dialog that follows, starts the training level and opens the panel by passing the HUD's
 * debugTable to showTable. The tests then tap the panel's buttons by their text and check the HUD
 * tables' flags and the FPS switch.
 */
package com.mygdx.spacemarine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import game.ui.listeners.GameHud;

/**
 * The debug panel of the in-game HUD. Nothing in the game shows it (only its own DEBUG button
 * does), so the tests open it with the call that button makes.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugPanelTest {

    static Player debugPanel() {
        Player player = Player.launch().consent(true).waitFor(3).answer(DialogInterface.BUTTON_NEGATIVE)
                .tap("TRAINING LEVEL").waitFor(0.5);
        GameHud hud = player.game.levelData.levelView.hud;
        player.game.showTable(hud.debugTable);
        return player.waitFor(0.1);
    }

    @Test
    public void crashButtonThrowsTheTestCrash() {
        Player player = debugPanel();
        // The crash button's exception comes out of the tap itself, so assertThrows can catch it.
        RuntimeException crash = assertThrows(RuntimeException.class, () -> player.tap("Crashlytics chck"));
        assertEquals("Test Crash", crash.getMessage());
    }

    @Test
    public void debugPanelButtons() {
        Player player = debugPanel();
        assertEquals(List.of("Crashlytics chck", "on / off android", "DEBUG", "FPS", "AddAnimActor", "Back"), player.texts());
        GameHud hud = player.game.levelData.levelView.hud;

        // DEBUG is tapped before the on/off button; afterwards the test expects debugTable's j
        // flag set.
        player.tap("DEBUG").tap("on / off android");
        assertTrue(hud.debugTable.j);
        boolean fps = player.game.gameScreen.enabled;
        player.tap("FPS");
        // Each FPS tap flips the game screen's enabled flag.
        assertEquals(!fps, player.game.gameScreen.enabled);
        player.tap("AddAnimActor");
        assertTrue(hud.infoLabel.j);
        assertTrue(hud.stageTable.v.l(hud.infoLabel, true));

        player.tap("Back");
        // Back clears debugTable's flag and sets hudTable's.
        assertFalse(hud.debugTable.j);
        assertTrue(hud.hudTable.j);
    }
}
