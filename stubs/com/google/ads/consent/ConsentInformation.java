// Stand-in for the Google Consent SDK's ConsentInformation: the status the player picked is kept in the app's SharedPreferences.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {
    private static ConsentInformation instance;

    private final Context context;
    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("com.google.ads.consent", Context.MODE_PRIVATE);
    }

    /** One instance per application, so the code can use it as a lock. */
    public static synchronized ConsentInformation getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new ConsentInformation(application);
        }
        return instance;
    }

    /** Answers at once with the stored status: UNKNOWN until the player has picked one. */
    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        ConsentStatus status;
        synchronized (this) {
            status = ConsentStatus.valueOf(preferences.getString("status", ConsentStatus.UNKNOWN.name()));
        }
        listener.onConsentInfoUpdated(status);
    }

    public synchronized void setConsentStatus(ConsentStatus status, String source) {
        preferences.edit().putString("status", status.name()).apply();
    }

    public synchronized ConsentData loadConsentData() {
        return new ConsentData();
    }
}
