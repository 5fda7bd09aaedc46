/*
 * Exercises ragdoll creatures. It checks enemies spawned over about 6.7 s of frames and their
 * mirrored joint limits against the marine's. It walks one gait step through its states by calling
 * updateLeftLeg directly and editing hinge flags between calls. It also swings a shoulder motor
 * with key presses, which ControlsTest.press sends, and checks that the swing and the Y lowering
 * respect the hinge's joint limits.
 */
package com.mygdx.spacemarine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.gait.GaitCycleBase;
import app.gait.GaitStepState;
import app.loading.GameScreen2;
import app.ragdoll.AnimatedRagdoll;
import app.ragdoll.IdleRagdoll;
import app.ragdoll.Ragdoll;
import app.world.entity.BodyFactory;
import game.actor.anomaly.Creature;

/** Enemy ragdolls and the rules of ragdoll joints: gait steps, joint limits. */
@RunWith(RobolectricTestRunner.class)
public class RagdollTest {

    private static float degrees(float radians) {
        // Joint limits come back in radians. The cast is needed because Math.toDegrees returns a
        // double.
        return (float) Math.toDegrees(radians);
    }

    @Test
    public void enemiesSpawnAheadEveryOneToThreeSecondsFacingThePlayerAndFall() {
        Player player = Player.start();
        player.tap("LEVELS").tap("1").tap("YES").waitFor(0.1);
        GameScreen2 screen = (GameScreen2) player.screen();
        Creature marine = player.game.gameController.player;
        List<Creature> spawned = new ArrayList<>();
        List<Float> times = new ArrayList<>();
        // 420 frames of 0.016 s give 6.72 s. Each creature is timed at the first frame it appears,
        // so gaps are multiples of 0.016 and can be one frame late.
        for (int frame = 0; frame < 420; frame++) {
            player.waitFor(0.016);
            for (Creature creature : screen.ragdolls) {
                if (creature != marine && !spawned.contains(creature)) {
                    spawned.add(creature);
                    times.add(frame * 0.016F);
                }
            }
        }
        assertTrue(spawned.size() >= 2);
        for (int k = 1; k < times.size(); k++) {
            float gap = times.get(k) - times.get(k - 1);
            // The bounds 0.9 and 3.2 are a little wider than one to three seconds, which allows
            // for that frame granularity.
            assertTrue("gap " + gap, gap > 0.9F && gap < 3.2F);
        }
        // The marine's position is read after all spawns, so the 33 to 47 window is measured from
        // where the marine ends up.
        float x = marine.body.e().c;
        for (Creature enemy : spawned) {
            assertTrue(enemy.startX >= x + 33 && enemy.startX <= x + 47);
            assertTrue(enemy instanceof AnimatedRagdoll && enemy.mirrored);
            assertTrue(enemy.fallen);
            assertFalse(player.game.gameController.enemySpawner.enemies.l(enemy, true));
        }
        // a mirrored enemy bends the other way: its limits are the player's reflected
        RevoluteJoint head = spawned.get(0).headHinge.hinge, playerHead = marine.headHinge.hinge;
        // The head pair is reflected by negating one value and swapping the two. For example,
        // player values 45 from c() and -30 from a() must give -45 from a() and -30 from c().
        assertEquals(-degrees(playerHead.c()), degrees(head.a()), 0.01F);
        assertEquals(degrees(playerHead.a()), degrees(head.c()), 0.01F);
        RevoluteJoint knee = spawned.get(0).leftElbowHinge.hinge, playerKnee = marine.leftElbowHinge.hinge;
        // The pair read from leftElbowHinge reflects differently. For example, player values 100
        // from c() and 20 from a() must give 260 from a() and 200 from c().
        assertEquals(360 - degrees(playerKnee.c()), degrees(knee.a()), 0.01F);
        assertEquals(degrees(playerKnee.a()) + 180, degrees(knee.c()), 0.01F);
    }

    @Test
    public void aGaitStepDrivesTheLegsAndEndsAfterThePush() {
        Player player = Player.start();
        player.tap("TRAINING LEVEL").waitFor(0.2);
        // The creature is built directly, so its gait starts at its own first frame rather than
        // mid-stride. The cast below requires leftGait to be a GaitCycleBase.
        Creature cat = new IdleRagdoll(new Ragdoll("cat", 8, 12, player.game, 1, "0_cAn"), false);
        GaitCycleBase gait = (GaitCycleBase) cat.leftGait;
        GaitStepState step = gait.leftState;

        // standing still on its first frame: the front foot and the partner's back foot are down
        cat.update(0.016F);
        assertTrue(step.initialized && step.frontDown && step.parentState.backDown && !step.leading);

        // A call with false resets the step. The next call with true starts a cycle: it raises all
        // four cycle-start flags and sets the settled and movingUp flags on hinges.
        gait.updateLeftLeg(false);
        assertTrue(step.isReset);
        gait.updateLeftLeg(true);
        assertFalse(step.isReset);
        assertTrue(step.isLeftHipCycleStart && step.isLeftShinCycleStart && step.isRightHipCycleStart && step.isRightShinCycleStart);
        assertTrue(gait.leftShinBody.settled && gait.rightHipBody.settled);
        assertTrue(gait.rightShinBody.movingUp && gait.leftHipBody.movingUp);

        // the driven hinges arrive (Creature.update ends their drives): the push still follows
        for (BodyFactory.HingeBuilder hinge : cat.hinges) {
            // Clearing both flags on every hinge makes the drives look finished. The next call
            // must then queue the push from the right instead of resetting.
            hinge.movingUp = hinge.settled = false;
        }
        gait.updateLeftLeg(true);
        assertFalse(step.isReset);
        assertTrue(step.isStepFromRightPending && gait.rightHipBody.movingUp);
        assertFalse(step.isLeftHipCycleStart || step.isLeftShinCycleStart || step.isRightHipCycleStart);

        // Once the right hip stops moving up, the step completes. The push must finish before
        // isReset and isStepFromLeftDone become true.
        gait.rightHipBody.movingUp = false;
        gait.updateLeftLeg(true);
        assertTrue(step.isReset && step.isStepFromLeftDone);
        assertFalse(step.isStepFromRightPending);
    }

    @Test
    public void shoulderDrivesStayInsideTheJointLimits() {
        Player player = Player.start();
        player.tap("TRAINING LEVEL").waitFor(0.2);
        Creature marine = player.game.gameController.player;
        BodyFactory.HingeBuilder shoulder = marine.leftHipHinge;
        // The hinge named leftHipHinge is the one T drives.
        Body arm = shoulder.jointDef.c;

        // T swings the arm between 45 and 160 degrees: the motor turns at each end
        ControlsTest.press(player, KeyEvent.KEYCODE_T);
        assertTrue(shoulder.hasTarget && shoulder.keepOscillating);
        // 3 rad/s is about 172 degrees per second. That is enough to pass 160 degrees within the
        // one second waited, after which the motor value flips to -4. Reversing to -3 rad/s for
        // 0.9 s then carries the arm below 45 degrees.
        arm.jniSetAngularVelocity(arm.a, 3);
        player.waitFor(0.4);
        assertEquals(4, shoulder.hinge.b(), 0);
        player.waitFor(0.6);
        assertTrue(shoulder.readAngle() > 160);
        assertEquals(-4, shoulder.hinge.b(), 0);
        arm.jniSetAngularVelocity(arm.a, -3);
        player.waitFor(0.9);
        assertTrue(shoulder.readAngle() < 45);
        assertEquals(4, shoulder.hinge.b(), 0);
        ControlsTest.press(player, KeyEvent.KEYCODE_T);
        assertFalse(shoulder.hasTarget);
        // Turning T off restores the motor value stored in motorLimits.
        assertEquals(shoulder.motorLimits.d_5, shoulder.hinge.b(), 0);

        // limits narrower than the swing refuse it
        shoulder.hinge.jniSetLimits(shoulder.hinge.a, (float) Math.toRadians(50), (float) Math.toRadians(150));
        ControlsTest.press(player, KeyEvent.KEYCODE_T);
        assertFalse(shoulder.hasTarget);

        // Y lowers the other shoulder to 90 degrees, if its upper limit reaches that far
        BodyFactory.HingeBuilder other = marine.rightHipHinge;
        // An upper limit of 80 degrees is short of the 90-degree target, so Y leaves the hinge
        // unsettled. Raising the limit to 350 lets Y set the target and a motor value of -5.
        other.hinge.jniSetLimits(other.hinge.a, other.hinge.a(), (float) Math.toRadians(80));
        ControlsTest.press(player, KeyEvent.KEYCODE_Y);
        assertFalse(other.settled);
        other.hinge.jniSetLimits(other.hinge.a, other.hinge.a(), (float) Math.toRadians(350));
        ControlsTest.press(player, KeyEvent.KEYCODE_Y);
        assertTrue(other.settled);
        assertEquals(90, other.targetAngle, 0);
        assertEquals(-5, other.hinge.b(), 0);
    }
}
