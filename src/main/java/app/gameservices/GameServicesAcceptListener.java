/*
 * Handles the OK button of the Play Games login prompt. It starts sign-in through GameServices,
 * then logs a level_up analytics event whose bundle marks the yes choice.
 */
package app.gameservices;

import android.content.DialogInterface;
import android.os.Bundle;

public final class GameServicesAcceptListener implements DialogInterface.OnClickListener {
    public final GameServices gameServices;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.gameServices.startSignIn();
        Bundle bundle = new Bundle();
        // The bundle reuses the worldLevelNumber and health keys, and the string values carry the
        // choice.
        bundle.putString("worldLevelNumber", "dialog enter gpgs yes");
        GameServices gameServices = this.gameServices;
        bundle.putString("health", "launchReviewFlow");
        gameServices.activity.analytics.logEvent("level_up", bundle);
    }

    public GameServicesAcceptListener(GameServices gameServices) {
        this.gameServices = gameServices;
    }
}
