// Stand-in for the Mobile Ads SDK's MobileAds: initialisation completes at once with this stand-in's one adapter.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Calls the listener at once, on the caller's thread, with one ready AdMob adapter; the real SDK
 * reports later.
 */
public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        long start = System.currentTimeMillis();
        Map<String, AdapterStatus> adapters = new HashMap<>();
        adapters.put(AdMobAdapter.class.getName(),
                new AdapterStatus("Ready", (int) (System.currentTimeMillis() - start)));
        listener.onInitializationComplete(new InitializationStatus(adapters));
    }
}
