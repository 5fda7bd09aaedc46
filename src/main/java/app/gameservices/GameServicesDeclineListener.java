/*
 * Handles the cancel button of the Play Games login prompt without starting sign-in. It only logs
 * a level_up event whose worldLevelNumber value marks the no choice, with the same health value as
 * the accept path.
 */
package app.gameservices;

import android.content.DialogInterface;
import android.os.Bundle;

import com.mygdx.spacemarine.AndroidLauncher;

public final class GameServicesDeclineListener implements DialogInterface.OnClickListener {
    public final GameServices gameServices;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AndroidLauncher androidLauncher = this.gameServices.activity;
        Bundle bundle = new Bundle();
        bundle.putString("worldLevelNumber", "dialog enter gpgs NO");
        bundle.putString("health", "launchReviewFlow");
        androidLauncher.analytics.logEvent("level_up", bundle);
    }

    public GameServicesDeclineListener(GameServices gameServices) {
        this.gameServices = gameServices;
    }
}
