/*
 * Runs the level's world by placing the marine on objects with moveTo or moveOnto and letting the
 * game's own contacts act. The tests then check bursts, pickups flying to HUD bars, rescues, HUD
 * readouts and per-world music. Static helpers locate actors and count sounds and effects by
 * scanning player.gameActors by class. WorldRulesTest reuses levelOne and plays.
 */
package com.mygdx.spacemarine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Locale;

import app.loading.GameScreen2;
import game.actor.anomaly.AnimatedSpriteActor;
import game.actor.anomaly.AnomalyActor;
import game.actor.anomaly.Creature;
import game.actor.anomaly.EffectGroup;
import game.actor.anomaly.ExplosiveActor;
import game.actor.anomaly.PhysicsActor;
import game.actor.anomaly.SpriteActor;
import game.level2.SaveData;
import game.ui.listeners.GameHud;

/** The level's world: the player's body is moved onto things and the game's contacts do the rest. */
@RunWith(RobolectricTestRunner.class)
public class WorldTest {

    /** World 1, level 1, chosen from the menu. */
    static Player levelOne() {
        // The menu asks for confirmation, so YES is needed before level 1 starts.
        return Player.start().tap("LEVELS").tap("1").tap("YES").waitFor(0.5);
    }

    static Creature marine(Player player) {
        return player.game.gameController.player;
    }

    static int plays(Player player, String sound) {
        return player.game.soundManager.soundsByName.e(sound).plays;
    }

    /** The crystal farthest right (no other object touches it). */
    static PhysicsActor lastCrystal(Player player) {
        PhysicsActor last = null;
        for (PhysicsActor actor : player.gameActors(PhysicsActor.class)) {
            // Names can be null, so they are checked before use. The strict comparison keeps the
            // first of equal candidates. Null is returned when no crystal remains.
            if (actor.name != null && actor.name.contains("0_crys") && (last == null || actor.l > last.l)) {
                last = actor;
            }
        }
        return last;
    }

    /** The level's kitty (a ragdoll of random size, given a random push or spin when it is built). */
    static Creature kitty(Player player) {
        for (PhysicsActor part : player.gameActors(PhysicsActor.class)) {
            if (part.owner != null && "0_cAn".equals(part.owner.tag)) {
                // Null is returned once the kitty is rescued. The rescue test relies on that when
                // it finds no part with this tag.
                return part.owner;
            }
        }
        return null;
    }

    static int lights(Player player) {
        int lights = 0;
        for (SpriteActor actor : player.gameActors(SpriteActor.class)) {
            // The exact class comparison excludes subclasses, so only plain SpriteActor instances
            // count.
            lights += actor.getClass() == SpriteActor.class ? 1 : 0;
        }
        return lights;
    }

    @Test
    public void anomalyZonePushesTheLimbsFreesTheTorsoAndStreamsLights() {
        Player player = Player.start().tap("TRAINING LEVEL").waitFor(0.5);
        Creature marine = marine(player);
        // The button buttLDCU is tapped first so the later assertion can see the zone undo the
        // body state it set. No lights exist before the zone is entered.
        player.tapButton("buttLDCU");
        assertTrue(marine.body.h());
        assertEquals(0, lights(player));

        // anomaly_down_0_4, the map's first zone
        AnomalyActor zone = ((GameScreen2) player.screen()).levelBuilder.constraints.get(0);
        // The marine is placed one unit inside the zone rectangle's corner.
        player.moveTo(marine, zone.rectangle.c + 1, zone.rectangle.d_5 + 1).waitFor(0.1);
        assertFalse(marine.body.h());
        float[] velocity = new float[2];
        for (PhysicsActor part : marine.looseParts) {
            // The velocity array receives x at index 0 and y at index 1. Every loose part must
            // show zero x and a negative y, matching the zone's force of (0, -4).
            part.body.jniGetLinearVelocity(part.body.a, velocity);
            assertEquals(0, velocity[0], 0);
            assertTrue(part.name, velocity[1] < 0);
        }
        assertTrue(lights(player) > 0);
    }

    @Test
    public void touchedAsteroidBurstsWithSoundPiecesBonusAndDust() {
        Player player = levelOne();
        ExplosiveActor asteroid = player.gameActors(ExplosiveActor.class).get(0);
        player.moveOnto(marine(player), asteroid).waitFor(0.1);

        assertNull(asteroid.c);
        assertEquals(1, plays(player, "explosion1.ogg"));
        int blasts = 0, pieces = 0;
        PhysicsActor bonus = null;
        for (AnimatedSpriteActor actor : player.gameActors(AnimatedSpriteActor.class)) {
            blasts += "0_blowFirst".equals(actor.h) ? 1 : 0;
            pieces += actor instanceof ExplosiveActor && !((ExplosiveActor) actor).spawned ? 1 : 0;
            // The last bonus found is kept. If none exists, bonus stays null and the later
            // moveOnto would fail.
            bonus = actor instanceof PhysicsActor && ((PhysicsActor) actor).isBonus ? (PhysicsActor) actor : bonus;
        }
        assertEquals(1, blasts);
        assertTrue(pieces + " pieces", pieces >= 2 && pieces <= 5);
        assertFalse(player.gameActors(EffectGroup.class).isEmpty());

        // The dropped bonus is worth a ball, a screw or a crystal's five balls.
        player.moveOnto(marine(player), bonus).waitFor(1.5);
        SaveData save = player.game.saveData;
        // The bonus type varies, so the test only requires that some points arrived. The bonus's
        // sourceName is the failure message.
        assertTrue(bonus.sourceName, save.ballPoints + save.screwPoints > 0);
    }

    @Test
    public void pickupsFlyToTheHudBarsAndCount() {
        Player player = levelOne();
        SaveData save = player.game.saveData;
        // The kitty floats about a metre from the ball and, when big or pushed that way, would be rescued too (one
        // more ball): it is put 6 m higher and held there.
        Creature kitty = kitty(player);
        // Every part's velocities are zeroed after the move so the kitty stays put instead of
        // drifting back toward the ball.
        player.moveTo(kitty, kitty.body.e().c, kitty.body.e().d_5 + 6);
        for (PhysicsActor part : kitty.looseParts) {
            part.body.jniSetLinearVelocity(part.body.a, 0, 0);
            part.body.jniSetAngularVelocity(part.body.a, 0);
        }
        PhysicsActor ball = player.actor("0_ball");
        player.moveOnto(marine(player), ball).waitFor(0.1);
        assertNull(ball.c);
        assertTrue(player.game.levelData.levelView.hudViewport.e.v.d_5 > 1);
        player.waitFor(1);
        // The ball is worth one point, counted only after its one-second flight to the bar.
        assertEquals(1, save.ballPoints, 0);

        player.moveOnto(marine(player), player.actor("0_screw")).waitFor(1);
        assertEquals(1, save.screwPoints, 0);

        // A crystal flies to the asteroid counter, then five balls' worth to the ball bar.
        player.moveOnto(marine(player), lastCrystal(player)).waitFor(0.1);
        // Four crystals start on the map, so touching one leaves 3.
        assertEquals(3, ((GameScreen2) player.screen()).levelBuilder.objectCount);
        player.waitFor(1.5);
        // One ball plus a crystal's five balls gives 6.
        assertEquals(6, save.ballPoints, 0);
    }

    @Test
    public void kittyAndColleagueAreRescuedByTouch() {
        Player player = levelOne();
        SaveData save = player.game.saveData;
        Creature kitty = kitty(player);
        int tail = 0;
        for (PhysicsActor part : player.gameActors(PhysicsActor.class)) {
            tail += part.name != null && part.name.startsWith("0_cAnta") ? 1 : 0;
        }
        // The kitty has five parts whose names start with "0_cAnta".
        assertEquals(5, tail);
        int effects = player.gameActors(EffectGroup.class).size();
        player.moveTo(marine(player), kitty.body.e().c, kitty.body.e().d_5).waitFor(0.1);
        // each of its parts goes with one puff, joined to others or not
        assertEquals(kitty.looseParts.d_5, player.gameActors(EffectGroup.class).size() - effects);
        assertEquals(1, save.rescuedActors.size);
        assertEquals("0_cAn", save.rescuedActors.get(0));
        assertEquals(0, ((GameScreen2) player.screen()).levelBuilder.kittyCount);
        player.waitFor(1);
        assertEquals(1, save.catCount);
        assertEquals(1, plays(player, "pickUpZiri"));
        for (PhysicsActor part : player.gameActors(PhysicsActor.class)) {
            assertTrue(part.owner == null || !"0_cAn".equals(part.owner.tag));
        }

        PhysicsActor colleague = player.actor("0_juno");
        player.moveOnto(marine(player), colleague).waitFor(0.1);
        // With false, the Array lookup compares by equals rather than identity.
        assertTrue(save.rescuedUniques.contains("0_juno", false));
        assertNull(colleague.c);
    }

    @Test
    public void hudShowsCountersProgressDistanceDirectionAndWarnsOnHits() {
        Player player = levelOne();
        GameHud hud = player.game.levelData.levelView.hud;
        Creature marine = marine(player);
        // crystals left and cats to rescue
        assertTrue(player.texts().containsAll(Arrays.asList("4", "1")));
        // the map's fuel90 in both bars
        assertEquals(90, hud.fuelBar.B, 0);
        assertEquals(90, hud.levelBarModel.B, 0);

        player.moveOnto(marine, lastCrystal(player)).waitFor(0.1);
        assertEquals("3", hud.asteroidLabel.A.toString());
        // The progress bar must follow the torso's position to within 0.5.
        assertEquals(marine.torso.l, hud.progressBar.B, 0.5F);
        // The distance shows with one decimal in US format, so 12.345 reads "12.3".
        assertEquals(String.format(Locale.US, "%.1f", marine.distance), hud.speedLabel.A.toString());

        // The direction icon turns when the flight turns from left to right.
        for (int vx : new int[]{-3, 3}) {
            for (PhysicsActor part : marine.looseParts) {
                part.body.jniSetLinearVelocity(part.body.a, vx, 0);
            }
            player.waitFor(0.1);
        }
        assertTrue(hud.hudTable.I.get(15).actor == hud.speedBackIcon);

        // Flying into a planet: the first hit shows the hint with its sound, the low suit gauge bounces.
        PhysicsActor planet = player.actor("rotPlanet");
        player.moveTo(marine, planet.body.e().c - 2.2F, planet.body.e().d_5);
        for (PhysicsActor part : marine.looseParts) {
            part.body.jniSetLinearVelocity(part.body.a, 4, 0);
        }
        player.waitFor(0.4);
        // Suit health starts at 85 and must fall below 30 from the single hit.
        assertTrue(player.game.saveData.suitHealth < 30);
        assertEquals(1, plays(player, "hit1"));
        assertTrue(player.game.gameScreen.hitHintShown);
        // The suit gauge bounces when low, as WorldRulesTest checks for the fuel gauge.
        assertEquals(1, hud.suitIcon.g.d_5);
    }

    @Test
    public void eachWorldPlaysItsMusic() {
        Player player = levelOne();
        d.b.a.o.a_2 first = player.game.levelState.sprite;
        assertTrue(first.file.path().endsWith("worlds/w_1.ogg"));
        assertTrue(first.playing && first.looping);
        // The track's volume must equal the music volume from the settings.
        assertEquals(player.game.settings.audio.musicVolume, first.volume, 0);

        // Putting world 1's idTags array under "002" unlocks world 2, so the buttRSCRU arrow can
        // reach it.
        player.game.saveData.tagMap.put("002", player.game.saveData.idTags);
        player.tapButton("buttLUIU").tap("LEVELS").tapButton("buttRSCRU").tap("1").tap("YES").waitFor(0.5);
        d.b.a.o.a_2 second = player.game.levelState.sprite;
        assertTrue(second.file.path().endsWith("worlds/w_2.ogg"));
        assertTrue(second.playing && second.looping);
        // Starting world 2's track must stop world 1's.
        assertFalse(first.playing);
    }
}
