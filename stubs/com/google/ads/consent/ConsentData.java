// Stand-in for the Google Consent SDK's ConsentData: the player's location is unknown here, so the in-EEA rules apply.
package com.google.ads.consent;

import java.util.Collections;
import java.util.List;

public class ConsentData {
    /** The ad networks this stand-in serves for; the privacy dialog links each one's policy. */
    private static final List<AdProvider> PROVIDERS = Collections.singletonList(
            new AdProvider("Google (AdMob)", "https://policies.google.com/technologies/partner-sites"));

    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }

    public List<AdProvider> getAdProviders() {
        return PROVIDERS;
    }
}
