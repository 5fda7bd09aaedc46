/*
 * Drives a freshly launched app through Player: it taps labels and image buttons, then checks the
 * visible texts, the current screen and state held on the LevelScreen. Panels and dialogs are told
 * apart only by the texts Player.texts collects, HUD stage first. So MAIN must match the menu's
 * visible labels exactly and in order. Level starts are followed by waitFor(0.5), so loading
 * finishes before GameScreen2, the map name or the title are checked.
 */
package com.mygdx.spacemarine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import app.loading.GameScreen2;
import app.loading.MainMenuScreen;
import d.b.a.x.a.k.b_2;

/** The main menu and the in-game settings, driven by touches from the app start. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * The main menu's labels in the order Player.texts reads them; a panel or dialog counts as
     * closed when the texts equal this list again.
     */
    private static final List<String> MAIN = Arrays.asList("NEW GAME", "LEVELS", "TRAINING LEVEL", "SKINS", "QUIT", "CREDITS");

    @Test
    public void panelsBackButtonsAndDialogs() {
        Player player = Player.start();
        player.tap("LEVELS");
        assertTrue(player.texts().contains("WORLD 1"));
        // The level panel replaces the menu rather than covering it, so NEW GAME must be gone from
        // the visible texts.
        assertFalse(player.texts().contains("NEW GAME"));
        // Image buttons carry no text, so back is found by the skin name of its style or drawable.
        player.tapButton("backLevelBtnSt");
        assertEquals(MAIN, player.texts());

        player.tap("SKINS");
        assertTrue(player.findButton("achLevelBtnSt") != null);
        player.tapButton("backLevelBtnSt");
        assertEquals(MAIN, player.texts());

        player.tap("CREDITS").tap("BACK");
        assertEquals(MAIN, player.texts());

        player.tap("NEW GAME");
        // The confirm dialog's texts come as an empty label, the warning with its line break and
        // spaces, then YES and NO; any change to the wording breaks this exact match.
        assertEquals(Arrays.asList("", "UNLOCKED LEVELS WILL BE UNAVAILABLE! \n TRAINING LEVEL WILL BE LAUNCHED", "YES", "NO"),
                player.texts());
        player.tap("NO");
        assertEquals(MAIN, player.texts());
        assertTrue(player.screen() instanceof MainMenuScreen);
    }

    @Test
    public void newGameWipesProgressAndStartsTrainingInTheDefaultSuit() {
        Player player = Player.start();
        // One step right on the suit carousel lands on 0_whi, so after NEW GAME the player's tag
        // 0_spa shows the chosen suit was not kept.
        player.tap("SKINS").tapButton("buttRSCRU");
        assertEquals("0_whi", player.game.skinName);
        player.tapButton("backLevelBtnSt");
        // Putting the save's own idTags under world key 002 makes 002001 count as unlocked, so the
        // wipe by NEW GAME can be seen.
        player.game.saveData.tagMap.put("002", player.game.saveData.idTags);

        player.tap("NEW GAME").tap("YES").waitFor(0.5);
        assertTrue(player.screen() instanceof GameScreen2);
        assertEquals("TRAINING LEVEL", player.game.levelTitle);
        assertFalse(player.game.saveData.isUnlocked("002001"));
        assertEquals("0_spa", player.game.gameController.player.tag);
    }

    @Test
    public void continueStartsTheCurrentLevel() {
        Player player = Player.start();
        player.tap("TRAINING LEVEL").waitFor(0.5);
        assertTrue(player.screen() instanceof GameScreen2);
        assertEquals("000", player.game.levelState.mapName);
        assertTrue(player.findButton("buttLUIU") != null);
        // The menu screen records that a level was loaded once the training level starts from it.
        assertTrue(((MainMenuScreen) player.game.menuScreen).levelLoaded);
    }

    @Test
    public void worldSelectorWrapsAndDisablesLockedLevels() {
        Player player = Player.start();
        // One step right from world 1 shows WORLD 2, where level 1's button has v0 set.
        player.tap("LEVELS").tapButton("buttRSCRU");
        assertTrue(player.texts().contains("WORLD 2"));
        assertTrue(button(player, "1").v0);
        // Two steps left from world 2 pass world 1 and wrap to WORLD 5; one step right wraps back
        // to WORLD 1.
        player.tapButton("buttLSCRU").tapButton("buttLSCRU");
        assertTrue(player.texts().contains("WORLD 5"));
        player.tapButton("buttRSCRU");
        assertTrue(player.texts().contains("WORLD 1"));
        // In world 1, level 1 is unlocked from the start and level 2 is not, so v0 is clear on
        // button 1 and set on button 2.
        assertFalse(button(player, "1").v0);
        assertTrue(button(player, "2").v0);
    }

    @Test
    public void chosenLevelStartsAfterConfirmation() {
        Player player = Player.start();
        // The label 1 resolves to its enclosing button through Player.find, and the tap only asks
        // for confirmation; nothing loads before YES.
        player.tap("LEVELS").tap("1");
        assertTrue(player.texts().contains("START LEVEL 1 IN WORLD 1 ?"));
        player.tap("YES").waitFor(0.5);
        assertTrue(player.screen() instanceof GameScreen2);
        assertEquals("001", player.game.levelState.mapName);
        // The title pads world and level with eight spaces, so the exact string is compared.
        assertEquals("world: 1        level: 1", player.game.levelTitle);
    }

    @Test
    public void trainingButtonStartsLevelZero() {
        Player player = Player.start();
        // buttTRIU on the level panel asks before starting map 000 instead of starting it at once.
        player.tap("LEVELS").tapButton("buttTRIU");
        assertTrue(player.texts().contains("START TRAINING LEVEL?"));
        player.tap("YES").waitFor(0.5);
        assertTrue(player.screen() instanceof GameScreen2);
        assertEquals("000", player.game.levelState.mapName);
    }

    @Test
    public void suitCarouselTurnsBothWays() {
        Player player = Player.start();
        player.tap("SKINS");
        player.tapButton("buttLSCRU");
        assertEquals("0_sti", player.game.skinName);
        // One step left also stores the suit name in saveData.lastLevelName, and the skin table's
        // second cell shows that name.
        assertEquals("0_sti", player.game.saveData.lastLevelName);
        assertEquals("0_sti", ((MainMenuScreen) player.game.menuScreen).skinSelectTable.I.get(1).actor.L());
        // Two steps right go back past the default suit to 0_whi, proving the carousel turns both
        // ways.
        player.tapButton("buttRSCRU").tapButton("buttRSCRU");
        assertEquals("0_whi", player.game.skinName);
    }

    @Test
    public void inGameSettingsSetTheVolumesAndGoBackToTheGame() {
        Player player = Player.start();
        player.tap("TRAINING LEVEL").waitFor(0.5);
        player.tapButton("buttLUIU");
        assertEquals(Arrays.asList("RESTART LEVEL", "LEVELS", "QUIT", "BACK"), player.texts());
        assertTrue(player.game.isPaused);

        // The music slider, then the sound slider.
        d.b.a.x.a.k.x settings = player.game.levelData.levelView.settingsTable;
        // Cells 4 and 6 of the settings table hold the music and sound sliders; touching at 80 %
        // and 20 % of their width sets those values.
        player.touchAt(settings.I.get(4).actor, 0.8F).touchAt(settings.I.get(6).actor, 0.2F);
        assertEquals(0.8F, player.game.settings.audio.musicVolume, 0.01F);
        assertEquals(0.2F, player.game.settings.audio.soundVolume, 0.03F);
        // The running level's music sprite takes the new music volume at once.
        assertEquals(0.8F, player.game.levelState.sprite.volume, 0.01F);

        // While a level runs, the level panel's back button returns to these settings.
        player.tap("LEVELS").tapButton("backLevelBtnSt");
        // With a level running, back from the level panel returns to the pause settings, not the
        // main menu.
        assertEquals(Arrays.asList("RESTART LEVEL", "LEVELS", "QUIT", "BACK"), player.texts());
        player.tap("BACK");
        // BACK unpauses and hides the settings, leaving the level's pause button visible.
        assertFalse(player.game.isPaused);
        assertTrue(player.findButton("buttLUIU") != null);
        assertFalse(player.texts().contains("RESTART LEVEL"));
    }

    @Test
    public void creditLineOpensItsPageInTheBrowser() {
        Player player = Player.start();
        player.tap("CREDITS").tap("NASA Media Usage Guidelines");
        // Robolectric records the started intent instead of opening a browser, so its action and
        // page address are checked.
        Intent intent = Shadows.shadowOf(player.launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.nasa.gov/multimedia/guidelines/index.html", intent.getDataString());
    }

    @Test
    public void quitFromTheMenuClosesTheAppWithoutSaving() {
        Player player = Player.start();
        player.tap("QUIT");
        // QUIT finishes the launcher activity and leaves no screen, and no save file appears at
        // bin/desc.json under the files dir.
        assertTrue(player.launcher.isFinishing());
        assertNull(player.screen());
        assertFalse(new File(player.launcher.getFilesDir(), "bin/desc.json").exists());
    }

    /**
     * For a button's label Player.find returns the enclosing button, which makes this cast hold.
     */
    private static b_2 button(Player player, String text) {
        return (b_2) player.find(text);
    }
}
