/*
 * Checks what outlives a restart by driving the game through Player: taps by label or button name,
 * waits in seconds of game time, and restart() returns the player used afterwards. After the
 * restart, state is read back from two places. One is the save file bin/desc.json under the app's
 * files directory, which is Base64 over JSON. The other is the "game.prefs" shared preferences.
 * The save() helper decodes that file so a test can match its raw text.
 */
package com.mygdx.spacemarine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.loading.GameScreen2;
import d.b.a.x.a.k.b_2;
import game.level2.SaveData;

/** Progress, settings and unlocks kept across app starts, and the save file's rules. */
@RunWith(RobolectricTestRunner.class)
public class ProgressTest {

    @Test
    public void quitInGameSavesTheLevelAndTheNextStartContinuesIt() throws Exception {
        Player player = Player.start();
        // The level menu asks for confirmation, so YES is needed before level 1 starts. The
        // half-second wait passes before the next tap.
        player.tap("LEVELS").tap("1").tap("YES").waitFor(0.5);
        player.tapButton("buttLUIU").tap("QUIT");
        // The assertion reads the file as soon as QUIT returns, so the quit path must already have
        // written it. The substring match depends on the exact key order and on the absence of
        // spaces.
        assertTrue(save().contains("\"volume\":1,\"quality\":1"));

        player = player.restart();
        // The resume button's label holds the world and level split by a newline. Tapping it
        // continues the saved level, whose map name is padded to three digits.
        player.tap("world 1 level 1\n START GAME").waitFor(0.5);
        assertTrue(player.screen() instanceof GameScreen2);
        assertEquals("001", player.game.levelState.mapName);
    }

    @Test
    public void volumesAreKeptInThePreferences() {
        Player player = Player.start();
        player.tap("TRAINING LEVEL").waitFor(0.5).tapButton("buttLUIU");
        d.b.a.x.a.k.x settings = player.game.levelData.levelView.settingsTable;
        // The music slider, then the sound slider.
        player.touchAt(settings.I.get(4).actor, 0.8F).touchAt(settings.I.get(6).actor, 0.2F);

        player = player.restart();
        assertEquals(0.8F, player.game.settings.audio.musicVolume, 0.01F);
        assertEquals(0.2F, player.game.settings.audio.soundVolume, 0.03F);
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = player.launcher.getSharedPreferences("game.prefs", 0);
        assertEquals(0.8F, prefs.getFloat("volMusic", 0), 0.01F);
        // Only the presence of these keys is checked. The test never changes them, so they must be
        // written whenever the preferences are saved.
        assertTrue(prefs.contains("charSkin") && prefs.contains("showFpsCounter"));
    }

    @Test
    public void levelStartedOnceStaysUnlockedAfterARestart() {
        Player player = Player.start();
        player.tap("LEVELS").tap("1").tap("YES").waitFor(0.5);
        // The level's exit is reached: the game calls its level-end hook.
        player.game.menuScreen.onLevelEnded(true, false);
        player.waitFor(0.5).tap("OK").waitFor(0.5).tap("NEXT LEVEL").waitFor(0.5);
        assertEquals("002", player.game.levelState.mapName);

        player = player.restart().tap("LEVELS");
        // Level 2 was started before the restart and level 3 was not, so their buttons must come
        // back in opposite states. Tapping level 3 must then not raise the YES confirmation.
        assertFalse(((b_2) player.find("2")).v0);
        assertTrue(((b_2) player.find("3")).v0);
        player.tap(player.find("3"));
        assertFalse(player.texts().contains("YES"));
    }

    @Test
    public void saveRoundTripKeepsProgressStatsAndSuit() {
        Player player = Player.start();
        SaveData save = player.game.saveData;
        com.badlogic.gdx.utils.Array<String> world2 = new com.badlogic.gdx.utils.Array<>();
        // The world key "002" plus tag "004" forms the six-character id "002004". The distance and
        // death maps use that same id, and isUnlocked must accept it after reload.
        world2.add("001", "004");
        save.tagMap.put("002", world2);
        save.levelDistance.put("002004", 12.5F);
        save.levelDeaths.put("002004", 2);
        save.collectedItems.add("0_cass");
        save.suitHealth = 40;
        save.lastLevelName = "0_sti";
        // These indices are set on the game, not on SaveData. They still return after the restart,
        // so saving must read them from the game, and the resume label then reads world 2 level 4.
        player.game.worldIndex = 2;
        player.game.levelIndex = 4;
        save.saveToFile();

        player = player.restart();
        SaveData loaded = player.game.saveData;
        assertTrue(loaded.isUnlocked("002004"));
        // The id "001000" is expected to be unlocked without ever being added here.
        assertTrue(loaded.isUnlocked("001000"));
        assertEquals(12.5F, loaded.levelDistance.get("002004"), 0);
        assertEquals(2, (int) loaded.levelDeaths.get("002004"));
        assertTrue(loaded.collectedItems.contains("0_cass", false));
        assertEquals(40, loaded.suitHealth, 0);
        // The value saved as lastLevelName comes back as the game's skin name.
        assertEquals("0_sti", player.game.skinName);
        assertEquals(2, player.game.worldIndex);
        assertEquals(4, player.game.levelIndex);
        assertTrue(player.texts().contains("world 2 level 4\n START GAME"));
    }

    @Test
    public void damagedSaveFallsBackToDefaults() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bin/desc.json");
        file.getParentFile().mkdirs();
        // Valid Base64 over truncated JSON makes decoding succeed and parsing fail. The game must
        // then start on defaults: NEW GAME shown, world 1, suit health 85, "001002" locked and not
        // paused.
        Files.write(file.toPath(), Base64.encode("{\"volume\":3,\"suitHealth\":".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));

        Player player = Player.start();
        assertTrue(player.texts().contains("NEW GAME"));
        assertEquals(1, player.game.worldIndex);
        assertEquals(85, player.game.saveData.suitHealth, 0);
        assertFalse(player.game.saveData.isUnlocked("001002"));
        assertFalse(player.game.isPaused);
    }

    private static String save() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bin/desc.json");
        // DEFAULT decoding also accepts line breaks. Files.readAllBytes throws NoSuchFileException
        // when no save was written.
        return new String(Base64.decode(Files.readAllBytes(file.toPath()), Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
