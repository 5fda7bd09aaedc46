/*
 * Turns the Consent SDK's update result into an ad start. Outside the EEA ads start with true at
 * once. Inside the EEA or at an unknown location, an unknown status opens the non-dismissable
 * consent dialog, and a stored status starts ads with the matching flag. In every such case the
 * banner is then shown and a hide task is posted. A failed update reports the error and starts ads
 * with false.
 */
package app.consent;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.mygdx.spacemarine.AndroidLauncher;

import app.launcher.HideBannerTask;

public class ConsentUpdateListener implements ConsentInfoUpdateListener {
    public final ConsentDialog dialog;

    public ConsentUpdateListener(ConsentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        if(ConsentInformation.getInstance(dialog.activity).loadConsentData().isRequestLocationInEeaOrUnknown()) {
            // 0 = UNKNOWN, 1 = NON_PERSONALIZED, 2 = PERSONALIZED
            int ordinal = consentStatus.ordinal();
            // Example: a first launch in the EEA reports UNKNOWN, so the dialog opens with
            // canDismiss false and ads wait for the yes or no listener.
            if(ordinal == 0) {
                dialog.showConsentDialog(false);
                this.dialog.activity.log("onConsentInfoUpdated ,"," UNKNOWN");
            } else if (ordinal == 1) {
                this.dialog.activity.log("onConsentInfoUpdated ,", "UNPERS, false");
                this.dialog.activity.initializeAds(false);
            } else if(ordinal == 2) {
                this.dialog.activity.log("onConsentInfoUpdated ,", " PERS, true");
                this.dialog.activity.initializeAds(true);
            }

            final AndroidLauncher activity = this.dialog.activity;
            // 0 is View.VISIBLE; HideBannerTask is posted to run 5000 ms later.
            activity.bannerView.setVisibility(0);
            activity.bannerView.postDelayed(new HideBannerTask(activity), 5000L);
            return;
        }
        this.dialog.activity.log("User is NOT from EU", "  initializeAds(true);");
        this.dialog.activity.initializeAds(true);
    }

    @Override
    public void onFailedToUpdateConsentInfo(String errorMessage) {
        this.dialog.activity.log("onFailedToUpdateConsentInfo ",errorMessage);
        this.dialog.activity.reportError("onFailedToUpdateConsentInfo",errorMessage);
        this.dialog.activity.initializeAds(false);
    }
}
