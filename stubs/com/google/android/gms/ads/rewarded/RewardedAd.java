// Stand-in for the Mobile Ads SDK's RewardedAd: field a is the ad the code checks and shows (d.c.b.b.j.a.mi).
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import d.c.b.b.j.a.mi;

public class RewardedAd {
    public final mi a;

    public RewardedAd(Context context, String adUnitId) {
        this.a = new mi(adUnitId);
    }

    public void loadAd(AdRequest request, d.c.b.b.a.b0.c_2 loadCallback) {
        a.load(request, loadCallback);
    }
}
