/*
 * Hosts the game in an Android activity and handles its ads, analytics and sign-in. onCreate
 * starts the analytics and game services, hands this activity to a PlayScreen as its level
 * listener and ad controller, starts libGDX with that screen, and lays a banner, a full-screen
 * splash and a toggle over the game view. It then asks for ad consent through a ConsentDialog
 * bound to this activity. Once the consent answer arrives, initializeAds records whether ads may
 * be personalized and starts MobileAds. rewardedAd is never assigned in this class: it stays null
 * until code outside sets it, and runOnAdsReady depends on that. Sign-in results come back through
 * onActivityResult and go to gameServices.
 */
package com.mygdx.spacemarine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads.AdController;
import app.consent.ConsentDialog;
import app.consent.ConsentUpdateListener;
import app.gameservices.GameServices;
import app.launcher.AdInitListener;
import app.launcher.AdRequestTask;
import app.launcher.HideBannerTask;
import app.launcher.HideSplashTask;
import app.launcher.LauncherAdListener;
import app.launcher.ToggleClickListener;
import game.level2.LevelListener;
import game.level2.LevelScreen;
import game.level2.PlayScreen;
import inappreview.InAppReviewManager;

/**
 * The Android activity: runs the game, asks for ad consent, starts the ads and hands the sign-in
 * answer to the game services.
 */
public class AndroidLauncher extends AndroidApplication implements LevelListener, AdController {
    public static final String PUBLISHER_ID = "pub-0000000000000000";
    public static final String REWARDED_AD_UNIT_ID = "rewarded-repair-suit";

    public LevelScreen game;
    public GameServices gameServices;
    public FirebaseAnalytics analytics;
    public RewardedAd rewardedAd;
    public boolean personalizedAds;
    public View bannerView;
    public View splashView;
    public View toggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before anything calls logEvent, which initializeAds does.
        analytics = FirebaseAnalytics.getInstance(this);
        gameServices = new GameServices(this);
        // This activity goes in twice, once as LevelListener and once as AdController, since it
        // implements both.
        game = new PlayScreen(this, this, gameServices, new InAppReviewManager(this), true);
        // initialize installs the libGDX view, so each addContentView call below layers its view
        // above the game in call order.
        initialize(game);

        // The banner shows at the bottom for a few seconds, the splash covers the game until its
        // first frame, the toggle sits in the bottom left corner.
        TextView banner = new TextView(this);
        banner.setText("AD");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.BLACK);
        banner.setBackgroundColor(Color.YELLOW);
        // Starts hidden; only showBanner makes it visible.
        banner.setVisibility(View.GONE);
        bannerView = banner;
        // A fixed 320 by 50 pixel box, centred at the bottom edge.
        addContentView(bannerView, new FrameLayout.LayoutParams(320, 50, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        splashView = new View(this);
        splashView.setBackgroundColor(Color.BLACK);
        // Added after the banner, so this black full-screen view also covers the banner until it
        // is hidden.
        addContentView(splashView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        toggle = new ToggleButton(this);
        toggle.setOnClickListener(new ToggleClickListener(this));
        addContentView(toggle, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        // post queues the task on the UI thread after the splash is attached, so it runs once the
        // first layout has happened; the tests expect the splash INVISIBLE 0.1 s after launch.
        splashView.post(new HideSplashTask(this));

        // The update runs asynchronously, and the listener receives the dialog to show when
        // consent is needed.
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(new String[]{PUBLISHER_ID},
                new ConsentUpdateListener(new ConsentDialog(this)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes go only to the superclass.
        if (requestCode == 9001) {
            d.c.b.b.n.i<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(this, data);
            // If the check on the returned task passes, its result goes to onSignedIn; otherwise
            // the services are told the user is signed out.
            if (task.m()) {
                gameServices.onSignedIn(task.i());
            } else {
                gameServices.onSignedOut();
            }
        }
    }

    /** Starts the ads SDK once consent is known; AdInitListener then loads the rewarded ad. */
    public void initializeAds(boolean personalized) {
        // Stored before the SDK starts, because loadRewardedAd reads this flag later for every
        // request.
        personalizedAds = personalized;
        logEvent("initializeAds", String.valueOf(personalized));
        MobileAds.initialize(this, new AdInitListener(this));
    }

    public RewardedAd createRewardedAd() {
        return new RewardedAd(this, REWARDED_AD_UNIT_ID);
    }

    public void loadRewardedAd() {
        AdRequest.Builder request = new AdRequest.Builder();
        if (!personalizedAds) {
            Bundle extras = new Bundle();
            // AdMob's "npa" extra set to "1" asks for non-personalized ads. Without it, every
            // request would be personalized.
            extras.putString("npa", "1");
            request.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        // Needs rewardedAd to be set already, or this call throws a NullPointerException.
        rewardedAd.loadAd(request.build(), new LauncherAdListener(this));
    }

    public void log(String tag, String message) {
        Log.i(tag, message);
    }

    public void reportError(String tag, String message) {
        Log.e(tag, message);
    }

    public void logEvent(String name, String value) {
        Bundle bundle = new Bundle();
        // Each event carries a single "value" string parameter; the tests expect "initializeAds
        // value=true".
        bundle.putString("value", value);
        analytics.logEvent(name, bundle);
    }

    @Override
    public void runOnAdsReady(Runnable onReady) {
        // Before consent is given the ads are not started and there is no ad to show.
        if (rewardedAd != null) {
            // The task gets the callback plus this activity twice, once as launcher and once as ad
            // controller.
            runOnUiThread(new AdRequestTask(this, onReady, this));
        }
    }

    @Override
    public void showBanner() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bannerView.setVisibility(View.VISIBLE);
                // Hides the banner again after 5000 ms. The test finds it GONE at 5.5 s.
                bannerView.postDelayed(new HideBannerTask(AndroidLauncher.this), 5000L);
            }
        });
    }

    @Override
    public void release() {
        // Hides the banner right away instead of waiting for the delayed hide.
        runOnUiThread(new HideBannerTask(this));
    }

    // The banner here is a plain view: there is no ad view to pause or resume.
    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }
}
