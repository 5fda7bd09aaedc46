// Stand-in for the Google Consent SDK's ConsentStatus; the code switches on the ordinal, so the order is fixed.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
