package com.mygdx.spacemarine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.level.LevelPickups;
import app.loading.GameScreen2;
import game.actor.anomaly.AnomalyActor;
import game.actor.anomaly.AnomalyActorHorizontal;
import game.level2.SaveData;

/** The rules under the level's world: what a pickup is worth, its caps, the gauges and the force zones. */
@RunWith(RobolectricTestRunner.class)
public class WorldRulesTest {

    @Test
    public void pickupRewardsCountOutsideTrainingAndAreCapped() {
        Player player = WorldTest.levelOne();
        SaveData save = player.game.saveData;
        LevelPickups pickups = player.game.gameContext.animFactory;

        // A cat counts and sends a screw and a ball of its value to their bars.
        pickups.createPickupAction("0_catKind", 2).run();
        player.waitFor(1);
        assertEquals(1, save.catCount);
        assertEquals(1, save.totalCatCount);
        assertEquals(1, WorldTest.plays(player, "pickUpZiri"));
        // A cat of value 2 adds 2 to each bar.
        assertEquals(2, save.screwPoints, 0);
        assertEquals(2, save.ballPoints, 0);

        // A crystal bonus is five balls.
        pickups.createPickupAction("astBonus", 1).run();
        player.waitFor(1);
        // 2 from the cat plus 5 from the bonus gives 7.
        assertEquals(7, save.ballPoints, 0);

        // Screws stop at 100; balls count while below the most, so the last one may pass it.
        pickups.createPickupAction("0_screw", 60).run();
        pickups.createPickupAction("0_screw", 60).run();
        // From 2, the first 60 gives 62. The second 60 would make 122, so the value stops at 100.
        assertEquals(100, save.screwPoints, 0);
        for (int i = 0; i < 3; i++) {
            pickups.createPickupAction("0_ball", 90).run();
        }
        // 7 + 90 = 97 and 97 + 90 = 187 are both counted. The third call adds nothing, because 187
        // is no longer below the most.
        assertEquals(187, save.ballPoints, 0);

        // The training level counts cats only in the total and no screws (once the flash over the
        // settings button is gone).
        player.waitFor(1.1).tapButton("buttLUIU").tap("LEVELS").tapButton("buttTRIU").tap("YES").waitFor(0.5);
        // Zeroed so that any screw counted during training would show.
        save.screwPoints = 0;
        pickups.createPickupAction("0_screw", 5).run();
        pickups.createPickupAction("0_catKind", 0).run();
        assertEquals(0, save.screwPoints, 0);
        assertEquals(1, save.catCount);
        // catCount stays 1 while the total goes from 1 to 2.
        assertEquals(2, save.totalCatCount);
    }

    @Test
    public void trainingZonesTakeTheirForceFromTheNameAndGaugesBounceWhenLow() {
        Player player = Player.start().tap("TRAINING LEVEL").waitFor(0.5);
        // anomaly_down_0_4, anomaly_left_0_3, anomaly_up_0_3
        float[][] forces = {{0, -4}, {-3, 0}, {0, 3}};
        // Left and right zones get the horizontal class, and up and down zones get the base one.
        Class<?>[] kinds = {AnomalyActor.class, AnomalyActorHorizontal.class, AnomalyActor.class};
        for (int i = 0; i < 3; i++) {
            // Zones come in map order, so index i matches the names listed above.
            AnomalyActor zone = ((GameScreen2) player.screen()).levelBuilder.constraints.get(i);
            assertSame(kinds[i], zone.getClass());
            assertEquals(forces[i][0], zone.force.c, 0);
            assertEquals(forces[i][1], zone.force.d_5, 0);
        }

        // The training level takes no hits and shows no hint.
        SaveData save = player.game.saveData;
        save.reduceBonus(50, true);
        assertEquals(85, save.suitHealth, 0);
        assertFalse(player.game.gameScreen.hitHintShown);

        // A low gauge bounces once for all low values; a high one stops it.
        d.b.a.x.a.k.h_2 icon = player.game.levelData.levelView.hud.fuelIcon;
        save.showGauge(icon, 20);
        // Both 20 and 10 are low, and the second call starts no second bounce. The value stays 1
        // now and also after two seconds.
        save.showGauge(icon, 10);
        assertEquals(1, icon.g.d_5);
        player.waitFor(2);
        assertEquals(1, icon.g.d_5);
        save.showGauge(icon, 80);
        player.waitFor(1.1);
        assertEquals(0, icon.g.d_5);
    }
}
