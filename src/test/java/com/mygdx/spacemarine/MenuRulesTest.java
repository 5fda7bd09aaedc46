package com.mygdx.spacemarine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import game.level2.LevelScreen;
import game.level2.SaveData;

/** The rules the menu rests on: the level order across worlds and the unlock keys "00W00L". */
@RunWith(RobolectricTestRunner.class)
public class MenuRulesTest {

    @Test
    public void nextLevelAfterNineOpensTheNextWorldAndWorldFiveWrapsToOne() {
        Player player = Player.start();
        player.tap("TRAINING LEVEL").waitFor(0.5);
        LevelScreen game = player.game;

        // Level 9 is the last of a world, so advancing moves on to level 1 of the next world.
        game.worldIndex = game.selectedWorld = 2;
        game.levelIndex = 9;
        game.gameController.advanceRound(false);
        assertEquals(3, game.worldIndex);
        assertEquals(1, game.levelIndex);
        assertEquals(3, game.selectedWorld);
        assertEquals(3, game.worldMap.world);
        // A world played for the first time starts its unlock list with level 1.
        assertTrue(game.saveData.isUnlocked("003001"));

        // World 5 wraps round to world 1, whose first map is "001".
        game.worldIndex = game.selectedWorld = 5;
        game.levelIndex = 9;
        game.gameController.advanceRound(false);
        assertEquals(1, game.worldIndex);
        assertEquals(1, game.levelIndex);
        assertEquals("001", game.levelState.mapName);
    }

    @Test
    public void unlockKeysNameTheWorldGroupThenTheLevel() {
        Player player = Player.start();
        SaveData save = player.game.saveData;
        // A fresh save unlocks only world 1, level 1.
        assertTrue(save.isUnlocked("001001"));
        assertFalse(save.isUnlocked("001002"));
        assertFalse(save.isUnlocked("002001"));

        // A world is only entered where the chosen level is unlocked.
        player.game.levelIndex = 1;
        // World 2 is still locked at this point, so the world index stays at 1.
        player.game.selectWorld(2);
        assertEquals(1, player.game.worldIndex);
        save.tagMap.put("002", save.idTags);
        player.game.selectWorld(2);
        assertEquals(2, player.game.worldIndex);
        assertEquals(2, player.game.selectedWorld);
    }
}
