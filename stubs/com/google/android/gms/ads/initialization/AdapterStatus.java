// Stand-in for the Mobile Ads SDK's AdapterStatus: one adapter's description and start-up latency in ms.
package com.google.android.gms.ads.initialization;

public class AdapterStatus {
    private final String description;
    private final int latency;

    public AdapterStatus(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String getDescription() {
        return description;
    }

    public int getLatency() {
        return latency;
    }

    @Override
    public String toString() {
        return description + " (" + latency + " ms)";
    }
}
