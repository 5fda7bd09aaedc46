// Stand-in for the Mobile Ads SDK's RewardItem: the reward a watched rewarded ad grants.
package com.google.android.gms.ads.rewarded;

/**
 * Empty here; the Mobile Ads SDK's RewardItem gives the reward's amount and type.
 */
public class RewardItem {}
