/*
 * Robolectric tests of a level's life cycle. A level is loaded from its map with its world's art
 * and music, reaching the exit shows messages and then result rows, and next, restart and
 * try-again start a level afresh. Pause and backgrounding stop the level clock. The tests drive
 * the game through the Player helper and read state from player.game. assertRunningFromTheStart is
 * the shared check that a level begins again at the map's player object with the clock running.
 * SaveData.resultRow is also checked directly with worked numbers.
 */
package com.mygdx.spacemarine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;


import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.physics.box2d.Native;
import com.badlogic.gdx.physics.box2d.World;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.level.LevelPickups;
import app.loading.GameScreen2;
import app.loading.MainMenuScreen;
import app.physics.level.PhysicsLevelBuilder;
import d.b.a.u.m;
import d.b.a.x.a.b_2;
import d.b.a.x.a.k.y;
import game.actor.anomaly.AnimatedSpriteActor;
import game.actor.anomaly.Creature;
import game.actor.anomaly.PhysicsActor;
import game.level2.SaveData;
import game.level3.GameUtils;

/** The level flow: a level built from its map, its end with the results, next, restart, fail, pause. */
@RunWith(RobolectricTestRunner.class)
public class LevelFlowTest {

    private static Creature marine(Player player) {
        return player.game.gameController.player;
    }

    /** Drags the marine past the training map's colleague (unique_Cassini), over the obstacles, into the exit. */
    private static Player reachExit(Player player) {
        PhysicsActor exit = player.actor("exitrmo");
        // The horizontal midpoint of the exit, from its l and half of its n.
        float x = exit.l + exit.n / 2;
        // A fixed path of waypoints: to (2088, 1777), then (2088, 2100), across at 2100 to the
        // exit's middle, then into the exit. It only works when the marine starts where the level
        // puts it.
        return player.drag(marine(player).torso, 2088, 1777, 2088, 2100, x, 2100, x, exit.m_2 + exit.o / 2);
    }

    /** The level runs again from its start: the marine at the map's player object (x 600, bottom 2368 - 1100 - 128). */
    private static void assertRunningFromTheStart(Player player) {
        b_2 torso = marine(player).torso;
        assertEquals(600F, torso.l + torso.n / 2, 10F);
        assertEquals(1140F, torso.m_2 + torso.o / 2, 10F);
        // The torso is attached to the level's gameViewport again, not left on an old stage.
        assertSame(player.game.levelData.levelView.gameViewport, torso.c);
        assertFalse(player.game.isPaused);
        assertFalse(player.game.gameController.finished);
        assertNotNull(player.findButton("buttLUIU"));
        float time = player.game.levelClock.current;
        // A clock that moves within 0.2 s shows that the level is not paused.
        assertTrue(player.waitFor(0.2).game.levelClock.current > time);
    }

    @Test
    public void aLevelInAnotherWorldIsBuiltFromItsMapWithThatWorldsArtAndMusic() {
        Player player = Player.start();
        player.tap("TRAINING LEVEL").waitFor(0.5);
        d.b.a.o.a_2 worldOneMusic = player.game.levelState.sprite;
        // Gives the save a tagMap entry under "003" before the levels list opens; the two
        // buttRSCRU taps then page to the world where level 1 is picked.
        player.game.saveData.tagMap.put("003", player.game.saveData.idTags);
        player.tapButton("buttLUIU").tap("LEVELS").tapButton("buttRSCRU").tapButton("buttRSCRU").tap("1").tap("YES").waitFor(0.5);

        assertEquals("world: 3        level: 1", player.game.levelTitle);
        d.b.a.n.e_2 assets = player.game.levelData.game;
        // Only the third world's atlas is loaded; the second world's is not.
        assertTrue(assets.A(player.game.mapAssetsPath + "mapDrawable/w3/mapThirdWorld.atlas"));
        assertFalse(assets.A(player.game.mapAssetsPath + "mapDrawable/w2/mapSecondWorld.atlas"));
        assertTrue(player.game.levelState.sprite.file.path().endsWith("worlds/w_3.ogg"));
        assertTrue(player.game.levelState.sprite.playing);
        // The first world's music has stopped once the new world's track plays.
        assertFalse(worldOneMusic.playing);

        // every kind of object the map names, the marine (suit 0_spa) and a kitty (0_cAn) among them
        Set<String> kinds = new HashSet<>();
        for (b_2 actor : player.game.levelData.levelView.gameViewport.e.v) {
            if (actor instanceof PhysicsActor) {
                PhysicsActor part = (PhysicsActor) actor;
                // Parts with an owner count under the owner's tag. Otherwise the name counts, with
                // crystal and asteroid names cut back to their prefix: a name "0_crys" followed by
                // a suffix becomes "0_crys".
                kinds.add(part.owner != null ? part.owner.tag : String.valueOf(part.name).replaceAll("^(0_crys|0_astObstacle).*", "$1"));
            }
        }
        assertTrue(kinds.toString(), kinds.containsAll(Arrays.asList("0_spa", "0_cAn", "exitrmo", "0_ball", "0_screw", "0_crys",
                "0_astObstacle", "0_juno", "rotPlanet", "rotPlanetWSat_1", "rotSputnikWPlanet_1", "rotPlanetMoving_Start_1_1_3")));
        PhysicsLevelBuilder objects = player.game.levelState.renderer;
        assertEquals(3, objects.constraints.d_5);
        assertEquals(3, objects.lights.d_5);
        // a cone light's polygon body lies where the map draws the polygon
        List<Object> found = new ArrayList<>();
        World world = player.game.gameController.physicsWorld;
        // Each fixture the query reports has its c added to found.
        world.j = fixture -> found.add(fixture.c);
        for (MapObject object : objects.objectsData) {
            if (object.a.startsWith("light_cone")) {
                m box = ((d.b.a.t.i.b_2) object).c.a();
                // The middle of the polygon's map box, divided by 100 to get into physics units;
                // the query box around it is only 0.02 wide.
                float x = (box.c + box.e / 2) / 100, y = (box.d_5 + box.f / 2) / 100;
                world.jniQueryAABB(world.e, x - 0.01F, y - 0.01F, x + 0.01F, y + 0.01F);
            }
        }
        assertTrue(found.contains("polyObject"));
        assertRunningFromTheStart(player);
    }

    /** What the results row's cells show: value, best, improved, difference. */
    private static List<String> row(y... cells) {
        List<String> texts = new ArrayList<>();
        for (y cell : cells) {
            // The text the cell currently shows.
            texts.add(cell.x0.A.toString());
        }
        return texts;
    }

    @Test
    public void reachingTheExitStopsTheLevelAndShowsTheResults() {
        Player player = Player.start();
        player.tap("TRAINING LEVEL").waitFor(0.5);
        // a crystal and the kitty taken on the way, then back to the start
        Creature marine = marine(player);
        d.b.a.u.n start = marine.body.e().b();
        player.moveOnto(marine, WorldTest.lastCrystal(player)).waitFor(0.1);
        for (PhysicsActor part : player.gameActors(PhysicsActor.class)) {
            if (part.owner != null && "0_cAn".equals(part.owner.tag)) {
                player.moveOnto(marine, part).waitFor(0.1);
                break;
            }
        }
        // Back to the start, so reachExit's fixed path begins from the expected spot.
        player.moveTo(marine, start.c, start.d_5).waitFor(0.1);
        reachExit(player);

        MainMenuScreen menu = (MainMenuScreen) player.game.menuScreen;
        // The first message after the exit is the no-damage one, with its OK button.
        assertEquals(Arrays.asList("", menu.noDamageMessage, "OK"), player.texts());
        assertTrue(player.game.isPaused);
        float time = player.game.levelClock.current;
        // The clock stays still while the message is up.
        assertEquals(time, player.waitFor(0.3).game.levelClock.current, 0F);

        player.tap("OK").waitFor(0.5);
        assertTrue(player.texts().containsAll(Arrays.asList("RESTART LEVEL", "NEXT LEVEL")));
        // the rescued colleague comes along on the results
        boolean colleague = false;
        for (b_2 actor : player.game.levelData.levelView.hudViewport.e.v) {
            // |= keeps the flag true once any actor matches.
            colleague |= actor instanceof AnimatedSpriteActor && "0_cass".equals(actor.L());
        }
        assertTrue(colleague);
        // the results: the level's first run is its best; the crystal and the kitty were counted
        assertEquals("TRAINING LEVEL", LevelPickups.scoreIcon.x0.A.toString());
        float first = player.game.saveData.scoreMap.get(player.game.levelState.path);
        // The saved best time is this run's time, within 0.05.
        assertEquals(time, first, 0.05F);
        String firstTime = GameUtils.formatNumber(first);
        // A first run is its own best: value and best are equal, "NO" for improved, and a
        // difference of 0.00.
        assertEquals(Arrays.asList(firstTime, firstTime, "NO", "0.00"),
                row(LevelPickups.timerIcon, LevelPickups.keyIcon, LevelPickups.coinIcon, LevelPickups.starIcon));
        float average = Float.parseFloat(LevelPickups.gemIcon.x0.A.toString());
        // The average cell's number is above 0 and no more than the magnetIcon cell's.
        assertTrue(average > 0 && average <= Float.parseFloat(LevelPickups.magnetIcon.x0.A.toString()));
        assertEquals(Arrays.asList("1", "1", "NO", "0"),
                row(LevelPickups.rocketIcon, LevelPickups.sparkIcon, LevelPickups.glowIcon, LevelPickups.ringIcon));
        assertEquals(Arrays.asList("1", "1", "NO", "0"),
                row(LevelPickups.orbIcon, LevelPickups.crateIcon, LevelPickups.dropIcon, LevelPickups.flagIcon));
        assertEquals(Arrays.asList("0", "0", "NO", "0"),
                row(LevelPickups.trophyIcon, LevelPickups.ballSprite, LevelPickups.screwSprite, LevelPickups.catSprite));
        // each result row tells what it counts
        player.tap(LevelPickups.timerIcon);
        // Tapping a row's cell opens a message naming what that row counts.
        assertTrue(player.texts().contains("LEVEL TIME"));

        // the next run of the level is measured against the first
        player.tap("OK").tap("RESTART LEVEL").waitFor(0.5);
        reachExit(player).tap("OK").waitFor(0.5);
        List<String> timeRow = row(LevelPickups.timerIcon, LevelPickups.keyIcon, LevelPickups.coinIcon, LevelPickups.starIcon);
        // The second run is read from the shown text, so its checks allow for rounding to two
        // decimals.
        float again = Float.parseFloat(timeRow.get(0));
        assertEquals(player.game.levelClock.current, again, 0.05F);
        assertEquals(Arrays.asList(firstTime, GameUtils.yesNo(again < first)), timeRow.subList(1, 3));
        assertEquals(again - first, Float.parseFloat(timeRow.get(3)), 0.011F);
        // No crystal is taken on the second run: 0 against a best of 1, a difference of -1.
        assertEquals(Arrays.asList("0", "1", "NO", "-1"),
                row(LevelPickups.rocketIcon, LevelPickups.sparkIcon, LevelPickups.glowIcon, LevelPickups.ringIcon));
    }

    @Test
    public void aResultIsMeasuredAgainstTheLevelsBestAndABetterOneBecomesTheBest() {
        // less is better (time): the first result is its own best, a better one replaces it, a worse one does not
        com.badlogic.gdx.utils.ObjectMap<String, Float> times = new com.badlogic.gdx.utils.ObjectMap<>();
        // With true, less is better. 12.5 sets the best. 10.25 beats it, so it is stored with a
        // difference of -2.25. 11 is 0.75 worse than 10.25 and is not stored.
        assertEquals(Arrays.asList("12.50", "12.50", "NO", "0.00"), Arrays.asList(SaveData.resultRow(times, "001001", 12.5F, true)));
        assertEquals(Arrays.asList("10.25", "12.50", "YES", "-2.25"), Arrays.asList(SaveData.resultRow(times, "001001", 10.25F, true)));
        assertEquals(Arrays.asList("11.00", "10.25", "NO", "0.75"), Arrays.asList(SaveData.resultRow(times, "001001", 11F, true)));
        assertEquals(10.25F, times.get("001001"), 0F);
        // more is better (cats), per level: another level starts from its own first result
        com.badlogic.gdx.utils.ObjectMap<String, Integer> cats = new com.badlogic.gdx.utils.ObjectMap<>();
        SaveData.resultRow(cats, "001001", 2, false);
        // With false, more is better. 1 against the stored 2 is a difference of -1, and only 3
        // replaces the best.
        assertEquals(Arrays.asList("1", "2", "NO", "-1"), Arrays.asList(SaveData.resultRow(cats, "001001", 1, false)));
        assertEquals(Arrays.asList("2", "2", "NO", "0"), Arrays.asList(SaveData.resultRow(cats, "001001", 2, false)));
        assertEquals(Arrays.asList("3", "2", "YES", "1"), Arrays.asList(SaveData.resultRow(cats, "001001", 3, false)));
        // A key not yet in the map starts from its own first result.
        assertEquals(Arrays.asList("0", "0", "NO", "0"), Arrays.asList(SaveData.resultRow(cats, "001002", 0, false)));
        assertEquals(3, (int) cats.get("001001"));
    }

    @Test
    public void nextLevelStartsTheFollowingLevel() {
        Player player = Player.start();
        player.tap("TRAINING LEVEL").waitFor(0.5);
        reachExit(player).tap("OK").waitFor(0.5);
        // Keeps the old world's e so it can be looked up again after the level changes.
        long oldWorld = player.game.gameController.physicsWorld.e;

        player.tap("NEXT LEVEL").waitFor(0.5);
        assertEquals("world: 1        level: 1", player.game.levelTitle);
        try {
            // The old world has to be released, so this lookup is expected to throw
            // IllegalStateException.
            Native.get(oldWorld);
            fail("the last level's physics world is still held");
        } catch (IllegalStateException released) {
        }
        assertFalse(player.texts().contains("NEXT LEVEL"));
        assertRunningFromTheStart(player);
    }

    @Test
    public void restartFromTheResultsAndFromTheSettingsRunsTheLevelAgain() {
        Player player = Player.start();
        player.tap("TRAINING LEVEL").waitFor(0.5);
        reachExit(player).tap("OK").waitFor(0.5);

        player.tap("RESTART LEVEL").waitFor(0.5);
        assertEquals("TRAINING LEVEL", player.game.levelTitle);
        assertFalse(player.texts().contains("NEXT LEVEL"));
        assertRunningFromTheStart(player);

        // Moves the marine away from the start mid-run, so the second restart really has to put it
        // back.
        player.drag(marine(player).torso, 600, 1600);
        player.tapButton("buttLUIU").tap("RESTART LEVEL").waitFor(0.5);
        // The settings menu is closed after a restart.
        assertFalse(player.texts().contains("RESTART LEVEL"));
        assertRunningFromTheStart(player);
    }

    @Test
    public void aWreckedSuitLosesTheAttemptAndTryAgainRestarts() {
        Player player = Player.start();
        // Opens level 1 from the level list and confirms the choice.
        player.tap("LEVELS").tap("1").tap("YES").waitFor(0.5);
        // dragged hard through a planet: every hit costs the suit the speed it was taken at
        PhysicsActor planet = player.actor("rotPlanet");
        float x = planet.l + planet.n / 2;
        float y = planet.m_2 + planet.o / 2;
        player.drag(marine(player).torso, x - 600, y, x + 600, y);
        // The test expects the hits to leave the suit at 10 or less.
        assertTrue(player.game.saveData.suitHealth <= 10);

        // the pad's up button: the suit no longer flies, the attempt is lost
        player.tapButton("buttLDUu");
        assertEquals(Arrays.asList("", "TRY AGAIN"), player.texts());
        assertTrue(player.game.gameController.finished);
        // The failed attempt leaves the level state's zIndex at 1.
        assertEquals(1, player.game.levelState.zIndex);

        player.tap("TRY AGAIN").waitFor(0.5);
        assertFalse(player.texts().contains("TRY AGAIN"));
        assertRunningFromTheStart(player);
    }

    @Test
    public void pauseFreezesTheWorldWhileTheHudStaysLive() {
        Player player = Player.start();
        player.tap("TRAINING LEVEL").waitFor(0.5);
        // buttRUIU is the HUD's pause button; a second tap on it resumes.
        player.tapButton("buttRUIU");
        assertTrue(player.game.isPaused);
        float time = player.game.levelClock.current;
        assertEquals(time, player.waitFor(0.3).game.levelClock.current, 0F);

        // the HUD still answers: a second tap on the PAUSE button resumes
        player.tapButton("buttRUIU");
        assertFalse(player.game.isPaused);
        assertTrue(player.game.levelClock.current > time);

        // in the background the game screen pauses; back in front the level goes on
        player.background();
        // Backgrounding sets the game screen's paused flag; after coming back to the foreground
        // the clock runs again.
        assertTrue(((GameScreen2) player.screen()).paused);
        time = player.game.levelClock.current;
        assertTrue(player.foreground().waitFor(0.2).game.levelClock.current > time);
    }

    @Test
    public void resultMessagesComeInOrder() {
        Player player = Player.start();
        com.badlogic.gdx.utils.Array<String> lastLevel = new com.badlogic.gdx.utils.Array<>();
        // A tagMap entry "005" holding "009" is added before the level list is paged with
        // buttLSCRU and level 9 is picked.
        lastLevel.add("009");
        player.game.saveData.tagMap.put("005", lastLevel);
        player.tap("LEVELS").tapButton("buttLSCRU").tap("9").tap("YES").waitFor(0.5);
        MainMenuScreen menu = (MainMenuScreen) player.game.menuScreen;
        SaveData save = marine(player).health;

        // the last level of the last world is congratulated first, then one bonus: no damage before charges
        save.suitDamage = 0;
        save.gridSize = 2;
        // This call ends the level directly; the test expects the congratulation to come before
        // any bonus message.
        menu.onLevelEnded(true, false);
        assertTrue(player.waitFor(0.5).texts().get(1).startsWith("CONGRATULATIONS!"));
        player.tap("OK").waitFor(0.5);
        assertEquals(menu.noDamageMessage, player.texts().get(1));

        // with damage: an unused force field (3 charges) triples, then the colleague bonus follows
        player.tap("OK").waitFor(0.5);
        save.suitDamage = 4;
        save.gridSize = 3;
        save.colleagueBonus = 2.5F;
        // Three unused charges bring the force-field message. A colleague bonus of 2.5 is shown as
        // "2 SCORES!".
        menu.showLevelResult(save, 0);
        assertEquals(menu.noForceFieldMessage, player.waitFor(0.5).texts().get(1));
        player.tap("OK").waitFor(0.5);
        assertEquals(menu.helpedColleagueMessage + "2 SCORES!", player.texts().get(1));

        // 2 charges double; fewer charges and a bonus under 1 show no message
        player.tap("OK").waitFor(0.5);
        save.gridSize = 2;
        save.colleagueBonus = 0;
        menu.showLevelResult(save, 0);
        assertEquals(menu.twoChargesMessage, player.waitFor(0.5).texts().get(1));
        player.tap("OK").waitFor(0.5);
        save.gridSize = 1;
        save.colleagueBonus = 0.5F;
        menu.showLevelResult(save, 0);
        // No OK button means no message came up for one charge and a bonus under 1.
        assertFalse(player.waitFor(0.5).texts().contains("OK"));
    }
}
