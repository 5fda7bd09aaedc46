/*
 * Runs when Google Mobile Ads initialization completes. It logs each adapter's status, passes the
 * status string to launcher.logEvent, then creates the launcher's rewarded ad and starts loading
 * it.
 */
package app.launcher;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.mygdx.spacemarine.AndroidLauncher;

import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

public final class AdInitListener implements OnInitializationCompleteListener {

    public final AndroidLauncher launcher;

    public AdInitListener(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {

        //Log all ad adapters
        Map<String, AdapterStatus> map = initializationStatus.getAdapterStatusMap();
        // Looks each key up again in the map; Locale.ENGLISH keeps the formatted latency digits
        // the same whatever the device locale.
        for (String adapterClass : map.keySet()) {
            AdapterStatus adapterStatus = map.get(adapterClass);
            Timber.d("timber %s", String.format(Locale.ENGLISH,
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, adapterStatus.getDescription(), adapterStatus.getLatency()));
        }

        launcher.logEvent("initializeAds", initializationStatus.toString());

        //Create the rewarded ad and start loading it
        launcher.rewardedAd = launcher.createRewardedAd();
        launcher.loadRewardedAd();
    }
}
