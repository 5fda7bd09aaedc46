/*
 * Robolectric tests of the launcher's ads side, each run on a freshly launched activity driven
 * through the Player helper. They check the results through dialogs, views, ShadowLog entries
 * under the "AdInitListener" and "Ads" tags, and the analytics events Player records. Consent is
 * given with consent(true) where a test needs the ads running. links gathers "text -> url" pairs
 * from a view tree so the privacy-policy dialog can be checked by its links.
 */
package com.mygdx.spacemarine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.loading.MainMenuScreen;
import game.level2.SaveData;

/** The ads side of the launcher: privacy policy, ads start, banner/splash/toggle views, the rewarded suit repair. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void learnMoreOpensThePrivacyPolicyWithTheAdProvidersLinks() {
        Player.launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        // Opens the policy from the consent dialog's learn-more view.
        consent.findViewById(R.id.tv_eu_learn_more).performClick();

        AlertDialog policy = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(policy.isShowing());
        // The policy opens on top of the consent dialog, which stays open.
        assertTrue(consent.isShowing());
        assertEquals("Privacy policy", Shadows.shadowOf(policy).getTitle().toString());
        List<String> links = new ArrayList<>();
        links(policy.getWindow().getDecorView(), links);
        // The order follows links' depth-first walk of the view tree, and within one view the
        // order of its spans.
        assertEquals(List.of("Space Marine -> https://privacy-policy.example/privacy.html",
                "Google (AdMob) -> https://policies.google.com/technologies/partner-sites"), links);
    }

    @Test
    public void consentStartsTheAdsAndPreloadsTheRewardedAd() throws Exception {
        // Timber logs through the trees the app plants: a debug tree stands for a debug build's.
        timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        AndroidLauncher launcher = Player.launch().consent(true).launcher;
        // Removes the planted tree right after launch, so later tests log without it.
        timber.log.Timber.uprootAll();
        assertTrue(Player.events().contains("initializeAds value=true"));
        // The second event comes from the ads SDK's initialization callback and carries its status
        // text.
        assertTrue(Player.events().get(1).startsWith("initializeAds value=InitializationStatus{"));
        assertTrue(ShadowLog.getLogsForTag("AdInitListener").get(0).msg.startsWith(
                "timber Adapter name: com.google.ads.mediation.admob.AdMobAdapter, Description: Ready"));
        // The first "Ads" log is the rewarded ad's load, with the ad unit id and the request.
        assertEquals("rewarded ad rewarded-repair-suit loaded for AdRequest{}", ShadowLog.getLogsForTag("Ads").get(0).msg);
        assertTrue(launcher.rewardedAd.a.a.U());
    }

    @Test
    public void bannerShowsFiveSecondsSplashHidesAndToggleWorksOnce() {
        // 0.1 s is long enough for the posted splash task to run, and well inside the banner's
        // five seconds.
        Player player = Player.launch().waitFor(0.1);
        AndroidLauncher launcher = player.launcher;
        assertEquals(View.INVISIBLE, launcher.splashView.getVisibility());
        assertEquals(View.VISIBLE, launcher.bannerView.getVisibility());
        player.waitFor(5.5);
        assertEquals(View.GONE, launcher.bannerView.getVisibility());

        launcher.toggle.performClick();
        // After one click the toggle is disabled, so it cannot be used a second time.
        assertFalse(launcher.toggle.isEnabled());
    }

    @Test
    public void rewardedAdRepairsTheDamagedSuit() {
        // Waits for the dialog showing after consent and dismisses it with its negative button.
        Player player = Player.launch().consent(true).waitFor(3).answer(DialogInterface.BUTTON_NEGATIVE);
        SaveData save = player.game.saveData;
        // A suit damaged in an earlier session (the save keeps its health): no HUD is built yet.
        save.suitHealth = 50.0F;
        player.tap("SKINS");
        player.tap(((MainMenuScreen) player.game.menuScreen).suitPickButton);

        // One rewarded ad takes the suit from 50 back to a full 100.
        assertEquals(100.0F, save.suitHealth, 0.0F);
        assertEquals("gp_rewarded", Player.lastEvent("gp_rewarded", "health=50.0"));
        List<ShadowLog.LogItem> ads = ShadowLog.getLogsForTag("Ads");
        assertTrue(ads.get(1).msg.startsWith("rewarded ad rewarded-repair-suit shown"));
        // The shown ad is used up: the next one is loaded.
        assertEquals(3, ads.size());
    }

    @Test
    public void noRewardedAdBeforeConsentNorForASuitAt80() {
        // Started without consent, so no rewarded ad exists and runOnAdsReady does nothing.
        Player player = Player.start();
        SaveData save = player.game.saveData;
        save.suitHealth = 50.0F;
        player.tap("SKINS");
        player.tap(((MainMenuScreen) player.game.menuScreen).suitPickButton);
        assertEquals(50.0F, save.suitHealth, 0.0F);

        player.consent(true);
        // Suits at 80 are not offered a repair, even once ads are ready.
        save.suitHealth = 80.0F;
        player.tap(((MainMenuScreen) player.game.menuScreen).suitPickButton);
        assertEquals(80.0F, save.suitHealth, 0.0F);
        // Only the load that follows consent is logged; no ad is shown.
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
    }

    /** "text -> url" of each link in the view tree. */
    static void links(View view, List<String> out) {
        // Only text held as Spanned can carry URLSpans.
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
                // Each span adds the view's whole text, so a text with two links appears twice.
                out.add(text + " -> " + span.getURL());
            }
        }
        // Recurses into every child, so links anywhere in the dialog's window are found.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                links(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
