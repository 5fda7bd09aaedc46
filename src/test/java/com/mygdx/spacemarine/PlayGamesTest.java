/*
 * Checks Play Games sign-in, achievements, leaderboards, analytics events and the review request
 * by driving the launcher through Player. Most tests start from menu(): launch, accept the consent
 * dialog, and wait for the menu with the login prompt still open, then answer it. A yes leaves a
 * sign-in intent (request 9001) that Player.signIn completes with an account. Started intents are
 * read back from Robolectric's activity shadow, and analytics events from the log lines
 * Player.events collects, matched by Player.lastEvent.
 */
package com.mygdx.spacemarine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.gameservices.GameServices;
import game.level.GameBinding;
import game.level.RetryTask;

/** Play Games, analytics and the in-app review, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class PlayGamesTest {

    /**
     * Exact message of the login alert, compared to tell this prompt from other dialogs.
     */
    static final String PROMPT = "YOU ARE NOT LOGGED INTO GOOGLE PLAY GAME SERVICES, DO YOU WANT TO LOGIN?";

    /** The menu after consent, with the Play Games login prompt still open. */
    static Player menu() {
        // The three-second wait lets loading finish and the login prompt appear after consent.
        return Player.launch().consent(true).waitFor(3);
    }

    static Player signedInMenu() {
        // Yes to the prompt starts the sign-in intent that signIn then answers.
        return menu().answer(DialogInterface.BUTTON_POSITIVE).signIn("marine@example.com");
    }

    @Test
    public void loginPromptSignsInAndTheNextStartSignsInSilently() {
        Player player = menu();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(PROMPT, Shadows.shadowOf(prompt).getMessage().toString());
        player.answer(DialogInterface.BUTTON_POSITIVE);
        // lastEvent returns the event name only when every parameter matches, otherwise the whole
        // last log line, so a failure shows what was logged.
        assertEquals("level_up", Player.lastEvent("level_up", "worldLevelNumber=dialog enter gpgs yes", "health=launchReviewFlow"));
        player.signIn("marine@example.com");
        assertTrue(player.game.playServices.isConnected());

        // A second start with the account already signed in must show no new dialog, so the
        // shown-dialog count stays equal and the achievements client is set.
        int dialogs = ShadowDialog.getShownDialogs().size();
        Player next = Player.start();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertNotNull(((GameServices) next.game.playServices).achievementsClient);
    }

    @Test
    public void signInButtonSignsOutAfterConfirmAndInAgain() {
        Player player = signedInMenu().tap("SKINS");
        // Signing out needs YES on a confirm, and it clears the leaderboards client.
        player.tapButton("signOutBtnSt").tap("YES");
        assertFalse(player.game.playServices.isConnected());
        assertNull(((GameServices) player.game.playServices).leaderboardsClient);

        player.tapButton("signInBtnSt").signIn("marine@example.com");
        assertTrue(player.game.playServices.isConnected());
        assertNotNull(player.findButton("signOutBtnSt"));
    }

    @Test
    public void achievementsAskToLoginWhenSignedOutAndOpenWhenSignedIn() {
        Player player = menu().answer(DialogInterface.BUTTON_NEGATIVE).tap("SKINS");
        assertEquals("level_up", Player.lastEvent("level_up", "worldLevelNumber=dialog enter gpgs NO", "health=launchReviewFlow"));
        int dialogs = ShadowDialog.getShownDialogs().size();
        player.tapButton("achLevelBtnSt");
        // Signed out, the achievements button adds exactly one dialog, the same login prompt.
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        assertEquals(PROMPT, Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());

        player.answer(DialogInterface.BUTTON_POSITIVE).signIn("marine@example.com").tapButton("achLevelBtnSt");
        ShadowActivity.IntentForResult shown = Shadows.shadowOf(player.launcher).getNextStartedActivityForResult();
        // Achievements and leaderboards both start for result with request code 5001.
        assertEquals(5001, shown.requestCode);
        assertEquals("com.google.android.gms.standin.SHOW_ACHIEVEMENTS", shown.intent.getAction());
    }

    @Test
    public void leaderboardsOpenWhenSignedIn() {
        Player player = signedInMenu().tap("SKINS").tapButton("leaderBoardLevelBtnSt");
        ShadowActivity.IntentForResult shown = Shadows.shadowOf(player.launcher).getNextStartedActivityForResult();
        assertEquals(5001, shown.requestCode);
        assertEquals("com.google.android.gms.standin.SHOW_LEADERBOARDS", shown.intent.getAction());
    }

    @Test
    public void achievementsAndScoresReachPlayGamesOnlyWhenSignedIn() {
        Player player = menu().answer(DialogInterface.BUTTON_NEGATIVE);
        GameServices services = (GameServices) player.game.playServices;
        // Signed out, unlockAchievement returns false and neither call logs an event, so the event
        // count must not change.
        int events = Player.events().size();
        assertFalse(services.unlockAchievement("achievement_cat_savior", "CAT SAVIOR"));
        services.submitScore("leaderboard_unstoppable_ace", 7L, "UNSTOPPABLE ACE");
        assertEquals(events, Player.events().size());

        // connect starts the sign-in intent that signIn then answers.
        player.launcher.gameServices.connect();
        player.signIn("marine@example.com");
        assertTrue(services.unlockAchievement("achievement_cat_savior", "CAT SAVIOR"));
        assertEquals("unlock_achievement", Player.lastEvent("unlock_achievement", "achievement_id=achievement_cat_savior", "achievement_name=CAT SAVIOR"));
        services.submitScore("leaderboard_unstoppable_ace", "7");
        assertEquals("post_score", Player.lastEvent("post_score", "leaderboard_name=leaderboard_unstoppable_ace", "score=7"));
    }

    @Test
    public void levelEndAndLostAttemptAreLogged() {
        Player player = menu().answer(DialogInterface.BUTTON_NEGATIVE).tap("TRAINING LEVEL").waitFor(0.5);
        player.game.gameController.runAttempt();
        // runAttempt loses the attempt; the key is spelled attemmpt as logged, and its value holds
        // attempt 1 and health 85.
        assertEquals("gp_fail", Player.lastEvent("gp_fail", "worldLevelNumber=TRAINING LEVEL", "attemmpt=att: 1 hlz :85"));

        player.tap("TRY AGAIN").waitFor(0.5);
        ((GameBinding) player.game.gameController.physicsWorld.i).reachExit();
        assertEquals("gp_level_end", Player.lastEvent("gp_level_end", "worldLevelNumber=TRAINING LEVEL", "health=85.0"));
    }

    @Test
    public void nextLevelInWorldFourAsksForAReview() {
        Player player = menu().answer(DialogInterface.BUTTON_NEGATIVE).tap("TRAINING LEVEL").waitFor(0.5);
        // With worldIndex 4 before the exit, the next level stays in world 4, where a review is
        // asked.
        player.game.worldIndex = 4;
        ((GameBinding) player.game.gameController.physicsWorld.i).reachExit();
        // OK closes the level-end dialog and NEXT LEVEL advances; the review shows as a started
        // Play Core dialog activity carrying a confirmation intent.
        player.waitFor(0.5).tap("OK").tap("NEXT LEVEL");
        Intent review = Shadows.shadowOf(player.launcher).getNextStartedActivity();
        assertEquals("com.google.android.play.core.common.PlayCoreDialogWrapperActivity", review.getComponent().getClassName());
        assertNotNull(review.getParcelableExtra("confirmation_intent"));
    }

    @Test
    public void reviewIsAskedAtWorldThreeLevelOneAndInWorldsFourAndFive() {
        Player player = menu().answer(DialogInterface.BUTTON_NEGATIVE).tap("TRAINING LEVEL").waitFor(0.5);
        ShadowActivity activity = Shadows.shadowOf(player.launcher);
        // Rows are world and level before RetryTask runs, then 1 if a review must start: from 2/9
        // play moves into world 3 level 1 and asks, from 3/1 it moves on and does not, 5/3 asks,
        // and 1/4 does not.
        int[][] fromWorldLevelAsks = {{3, 1, 0}, {2, 9, 1}, {5, 3, 1}, {1, 4, 0}};
        for (int[] row : fromWorldLevelAsks) {
            player.game.worldIndex = row[0];
            player.game.levelIndex = row[1];
            new RetryTask(player.game.gameController).run();
            // getNextStartedActivity pops one intent, so each row sees only what its own run
            // started; the message names the row on failure.
            assertEquals(row[0] + "/" + row[1], row[2] == 1, activity.getNextStartedActivity() != null);
        }
    }
}
