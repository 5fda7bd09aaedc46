/*
 * Robolectric tests of the marine's controls in the training level, each started from the menu by
 * startTraining. Touch input goes in as MotionEvents at screen points the Player helper computes,
 * control-pad buttons are tapped by name, and keys go through press. The tests then check the
 * physics bodies, the saved energy and force-field charges (SaveData.gridSize), and the camera.
 * FALL_COST is the energy a single fall takes.
 */
package com.mygdx.spacemarine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.JointEdge;
import com.badlogic.gdx.physics.box2d.joints.MouseJoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.loading.GameScreen2;
import d.b.a.u.n;
import game.actor.anomaly.Creature;
import game.actor.anomaly.PhysicsActor;
import game.level2.SaveData;
import game.level3.GameConfig;

/** The player's controls in a level started from the menu: drag, pad, force field, keys, camera. */
@RunWith(RobolectricTestRunner.class)
public class ControlsTest {
    /**
     * Worked out: one fall costs about 1.333 and two cost about 2.667, the numbers the energy
     * checks subtract.
     */
    private static final float FALL_COST = 4f / 3f;

    private Player player;
    private GameScreen2 screen;
    private Creature marine;
    private SaveData save;

    /**
     * The 0.5 s wait lets the level load before the screen and the marine are read.
     */
    private void startTraining() {
        player = Player.start();
        player.tap("TRAINING LEVEL").waitFor(0.5);
        screen = (GameScreen2) player.screen();
        marine = player.game.gameController.player;
        save = player.game.saveData;
    }

    /** A finger down on the marine's torso, moved by (dx, dy) pixels of the screen, held for a while. */
    private void grabAndMove(float dx, float dy, double seconds) {
        // Screen coordinates of a point taken halfway along the torso's n and o.
        float[] at = player.screenPoint(marine.torso, marine.torso.n / 2, marine.torso.o / 2);
        player.send(MotionEvent.ACTION_DOWN, at[0], at[1]);
        // No ACTION_UP is sent, so the finger stays down for the whole wait and afterwards.
        player.send(MotionEvent.ACTION_MOVE, at[0] + dx, at[1] + dy);
        player.waitFor(seconds);
    }

    private void press(int keycode) {
        press(player, keycode);
    }

    /** A key of the phone's keyboard pressed and let go (keycodes as KeyEvent's). */
    static void press(Player player, int keycode) {
        player.view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keycode));
        player.view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keycode));
        // The short wait lets the game handle the key pair before the next check.
        player.waitFor(0.05);
    }

    private static boolean hasMouseJoint(Body body) {
        // True as soon as any joint on the body is a MouseJoint, which is what a drag attaches.
        for (JointEdge edge : body.e) {
            if (edge.b instanceof MouseJoint) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void draggingTheMarineMovesItWithItsLimbsUntilTheFingerLifts() {
        startTraining();
        // Read before the drag, so it keeps the starting position.
        n start = marine.body.e().b();
        grabAndMove(150, -100, 2.5);
        assertSame(marine.body, screen.queriedBody);
        assertTrue(hasMouseJoint(marine.body));
        n at = marine.body.e();
        // The test expects 150 px to the right to become +1.5 and 100 px up (dy of -100) to become
        // +1.0, each within 0.15.
        assertEquals(start.c + 1.5F, at.c, 0.15F);
        assertEquals(start.d_5 + 1.0F, at.d_5, 0.15F);
        // the joints hold: the feet came along
        assertEquals(at.c, marine.parts.e("footNear").getBody().e().c, 0.5F);

        // a second touch on the marine takes the drag over: one lift lets go of both
        float[] torso = player.screenPoint(marine.torso, marine.torso.n / 2, marine.torso.o / 2);
        // A second ACTION_DOWN on the torso while the first drag is still held.
        player.send(MotionEvent.ACTION_DOWN, torso[0], torso[1]);
        player.waitFor(0.1);
        player.send(MotionEvent.ACTION_UP, torso[0], torso[1]);
        player.waitFor(0.1);
        // A single ACTION_UP clears the screen's joint and removes it from the body.
        assertNull(screen.mouseJoint);
        assertFalse(hasMouseJoint(marine.body));
    }

    @Test
    public void controlPadFallsSpendEnergyAndThrowsSpin() {
        startTraining();
        float energy = save.energy;
        // The up button spends one FALL_COST and sends the marine upward.
        player.tapButton("buttLDUu");
        assertEquals(energy - FALL_COST, save.energy, 0.001F);
        assertTrue(marine.linearVelocity.d_5 > 0);
        assertTrue(marine.body.h());
        // The down button spends another FALL_COST and cancels the vertical speed.
        player.tapButton("buttLDDU");
        assertEquals(energy - 2 * FALL_COST, save.energy, 0.001F);
        assertEquals(0, marine.linearVelocity.d_5, 0.01F);

        // The right button gives a negative, clockwise spin; the left button then stops it without
        // spending energy.
        player.tapButton("buttLDRU");
        float forward = marine.body.jniGetAngularVelocity(marine.body.a);
        assertTrue(forward < 0);
        assertFalse(marine.body.h());
        player.tapButton("buttLDLU");
        assertEquals(0, marine.body.jniGetAngularVelocity(marine.body.a), 0.01F);
        assertEquals(energy - 2 * FALL_COST, save.energy, 0.001F);

        // The centre button flips h() on the first tap and back on the second.
        player.tapButton("buttLDCU");
        assertTrue(marine.body.h());
        player.tapButton("buttLDCU");
        assertFalse(marine.body.h());
    }

    @Test
    public void fallsNeedMoreEnergyThanTheyCost() {
        startTraining();
        n start = marine.body.e().b();
        // Energy equal to the cost exactly is not enough: nothing is spent and the marine does not
        // move.
        save.energy = FALL_COST;
        player.tapButton("buttLDUu");
        assertEquals(FALL_COST, save.energy, 0.0001F);
        assertEquals(start.d_5, marine.body.e().d_5, 0.0001F);
        // With 0.01 over the cost the fall goes ahead and leaves 0.01.
        save.energy = FALL_COST + 0.01F;
        player.tapButton("buttLDUu");
        assertEquals(0.01F, save.energy, 0.0001F);
        assertTrue(marine.linearVelocity.d_5 > 0);
    }

    @Test
    public void forceFieldSpendsAChargeAndEndsAfterEightToTwelveSeconds() {
        startTraining();
        // A level starts with three force-field charges.
        assertEquals(3, save.gridSize);
        player.tapButton("buttLDCUS");
        assertEquals(2, save.gridSize);
        assertNotNull(player.findButton("buttLDCUS1"));
        assertTrue(marine.effectOn);
        // While the field is on, the marine's body has a linear damping of 0.4.
        assertEquals(0.4F, marine.body.jniGetLinearDamping(marine.body.a), 0.0001F);
        PhysicsActor wrist = marine.parts.e("wristNear");
        d.b.a.x.a.b_2 sphere = wrist.parentAnimation;
        assertSame(wrist, sphere.d_5);

        // Still on at 7.5 s. By 14.1 s in total, past the 12 s maximum plus four half-second
        // blinks, it has to be off.
        player.waitFor(7.5);
        assertTrue(marine.effectOn);
        // at most 12 s, then four blinks of half a second
        player.waitFor(6.6);
        assertFalse(marine.effectOn);
        assertNull(sphere.d_5);
        // When the field ends, the sphere is detached and the damping goes back to 0.
        assertEquals(0, marine.body.jniGetLinearDamping(marine.body.a), 0.0001F);

        // the button shows the charges left; a touch while the field is on switches it off
        player.tapButton("buttLDCUS1").tapButton("buttLDCUS2");
        // buttLDCUS1 spends a charge and the button becomes buttLDCUS2; tapping that one switches
        // the field off without spending another charge.
        assertEquals(1, save.gridSize);
        assertFalse(marine.effectOn);
        player.tapButton("buttLDCUS2");
        assertEquals(0, save.gridSize);
        assertNotNull(player.findButton("buttLDCUS3"));
        // A restart from the pause menu (buttLUIU) gives back all three charges and the first
        // button.
        player.tapButton("buttLUIU").tap("RESTART LEVEL").waitFor(0.6);
        assertEquals(3, save.gridSize);
        assertNotNull(player.findButton("buttLDCUS"));
    }

    @Test
    public void keyboardControlsTheMarine() {
        startTraining();
        float energy = save.energy;
        // D spins the marine forward and A stops it, the same as the pad's right and left buttons.
        press(KeyEvent.KEYCODE_D);
        assertTrue(marine.body.jniGetAngularVelocity(marine.body.a) < 0);
        press(KeyEvent.KEYCODE_A);
        assertEquals(0, marine.body.jniGetAngularVelocity(marine.body.a), 0.01F);
        press(KeyEvent.KEYCODE_SPACE);
        assertEquals(2, save.gridSize);
        press(KeyEvent.KEYCODE_X);
        assertTrue(marine.body.h());
        assertEquals("sman", marine.freePose.name);

        // GameConfig.maxSpeed is static, so F takes it down by 2 and G brings it back; the test
        // ends with the value it started with.
        float zoom = GameConfig.maxSpeed;
        press(KeyEvent.KEYCODE_F);
        assertEquals(zoom - 2, GameConfig.maxSpeed, 0);
        press(KeyEvent.KEYCODE_G);
        assertEquals(zoom, GameConfig.maxSpeed, 0);

        press(KeyEvent.KEYCODE_W);
        assertEquals(energy - FALL_COST, save.energy, 0.001F);
        assertTrue(marine.linearVelocity.d_5 > 0);

        // P pauses, and the body stays put for 0.3 s; a second P resumes and the body moves again.
        press(KeyEvent.KEYCODE_P);
        assertTrue(player.game.isPaused);
        n frozen = marine.body.e().b();
        player.waitFor(0.3);
        assertEquals(frozen.d_5, marine.body.e().d_5, 0);
        press(KeyEvent.KEYCODE_P);
        assertFalse(player.game.isPaused);
        player.waitFor(0.1);
        assertTrue(marine.body.e().d_5 != frozen.d_5);
    }

    @Test
    public void cameraLeadsTheHeadAndStopsAtTheMapEdge() {
        startTraining();
        d.b.a.r.h_2 camera = screen.camera;
        // At the start the camera sits ahead of the torso by camera j / 5 and above it by camera k
        // / 20, each within 0.5.
        assertEquals(marine.torso.l + camera.j / 5, camera.a.c, 0.5F);
        assertEquals(marine.torso.m_2 + camera.k / 20, camera.a.d_5, 0.5F);

        float x = camera.a.c;
        // Dragged 300 px right and 2000 px down. The camera keeps the same horizontal lead, but
        // its vertical position stops at camera k / 4 once the torso goes below 0.
        grabAndMove(300, 2000, 2);
        assertEquals(marine.torso.l + camera.j / 5, camera.a.c, 0.5F);
        assertTrue(camera.a.c > x + 250);
        assertTrue(marine.torso.m_2 < 0);
        assertEquals(camera.k / 4, camera.a.d_5, 0.5F);
    }
}
