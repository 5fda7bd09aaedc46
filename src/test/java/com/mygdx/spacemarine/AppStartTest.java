package com.mygdx.spacemarine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import app.consent.ConsentDialog;
import app.consent.ConsentUpdateListener;
import app.loading.LoadingScreen;
import app.loading.MainMenuScreen;
import app.ui.worldmap.LevelView;
import game.level2.LevelScreen;

/**
 * The app start (README's start command): launches the activity as a phone would, lets the clock
 * run and prints what shows: the current screen, the texts of the visible actors and of the Android
 * dialogs and views.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void consentDialogOverLoadingScreenThenMainMenu() {
        // setup() takes the activity through create, start and resume, as a phone launch would.
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        // At launch the consent dialog shows over the loading screen, so its answer texts are
        // among the Android texts.
        List<String> first = show(launcher, "at launch");
        assertTrue(launcher.game.a instanceof LoadingScreen);
        assertTrue(first.contains("Yes, show me ads that fit me"));
        assertTrue(first.contains("No, show me ads that fit less"));

        // Three seconds of main-looper time is enough for the loading screen to hand over to the
        // main menu.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        List<String> later = show(launcher, "after 3 s");
        assertEquals(MainMenuScreen.class, launcher.game.a.getClass());
        assertTrue(later.contains("NEW GAME"));
        assertTrue(later.contains("LEVELS"));
        assertTrue(later.contains("QUIT"));
    }

    @Test
    public void consentYesIsKeptAndStartsPersonalizedAds() {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.btn_eu_consent_yes).performClick();
        assertFalse(consent.isShowing());
        assertTrue(launcher.personalizedAds);
        assertNotNull(launcher.rewardedAd);

        // The answer is kept: the next start asks no more and starts the same ads.
        AndroidLauncher next = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        // The latest dialog is still the first one, so the second start showed no new consent
        // dialog.
        assertEquals(consent, ShadowDialog.getLatestDialog());
        assertTrue(next.personalizedAds);
        assertNotNull(next.rewardedAd);
    }

    @Test
    public void consentNoIsKeptAndStartsNonPersonalizedAds() {
        AndroidLauncher launcher = Player.launch().consent(false).launcher;
        assertEquals("Thank you!", ShadowToast.getTextOfLatestToast());
        assertFalse(launcher.personalizedAds);
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.contains("npa=1"));

        // The dialog count before the second launch; an unchanged count means the kept "no" asked
        // nothing again.
        int dialogs = ShadowDialog.getShownDialogs().size();
        AndroidLauncher next = Player.launch().launcher;
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertFalse(next.personalizedAds);
        assertNotNull(next.rewardedAd);
    }

    @Test
    public void failedConsentRequestStartsNonPersonalizedAds() {
        AndroidLauncher launcher = Player.launch().launcher;
        // Calls the failure path directly; the message is logged under the callback's name as its
        // tag.
        new ConsentUpdateListener(new ConsentDialog(launcher)).onFailedToUpdateConsentInfo("no network");
        assertFalse(launcher.personalizedAds);
        assertNotNull(launcher.rewardedAd);
        assertEquals("no network", ShadowLog.getLogsForTag("onFailedToUpdateConsentInfo").get(0).msg);
    }

    /** Prints and returns the texts shown: the game's visible actors, then the dialogs and views. */
    static List<String> show(AndroidLauncher launcher, String when) {
        LevelScreen game = launcher.game;
        // Prints "none" when game.a is null, so a start before any screen is set does not throw.
        System.out.println("== " + when + ": screen " + (game.a == null ? "none" : game.a.getClass().getName()));
        List<String> texts = new ArrayList<>();
        // Before a level is loaded, levelData or its view may be null; then no actor texts are
        // collected.
        LevelView view = game.levelData == null ? null : game.levelData.levelView;
        if (view != null) {
            // HUD actors come before game actors; the returned list then has the dialog texts and,
            // last, the window's views.
            actorTexts(view.hudViewport.e, texts);
            actorTexts(view.gameViewport.e, texts);
        }
        System.out.println("actors: " + texts);
        List<String> android = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                List<String> dialogTexts = new ArrayList<>();
                viewTexts(dialog.getWindow().getDecorView(), dialogTexts);
                System.out.println("dialog: " + dialogTexts);
                android.addAll(dialogTexts);
            }
        }
        List<String> views = new ArrayList<>();
        viewTexts(launcher.getWindow().getDecorView(), views);
        System.out.println("views: " + views);
        texts.addAll(android);
        texts.addAll(views);
        return texts;
    }

    static void actorTexts(d.b.a.x.a.b_2 actor, List<String> out) {
        // When j is false, the whole subtree is skipped, children included.
        if (!actor.j) {
            return;
        }
        // A text button's text is its label child.
        if (actor instanceof d.b.a.x.a.k.k) {
            out.add(((d.b.a.x.a.k.k) actor).A.toString());
        }
        if (actor instanceof d.b.a.x.a.e_2) {
            for (d.b.a.x.a.b_2 child : ((d.b.a.x.a.e_2) actor).v) {
                actorTexts(child, out);
            }
        }
    }

    static void viewTexts(View view, List<String> out) {
        // INVISIBLE and GONE both stop the walk here, so the hidden splash and banner add nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so blank TextViews do not show up as entries.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                viewTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
