// Stand-in for the AdMob mediation adapter: the key under which a request carries its extras (e.g. "npa" = "1").
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
