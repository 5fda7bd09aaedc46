// Stand-in for the Mobile Ads SDK's RewardedAdLoadCallback: no-op hooks a subclass overrides.
package d.c.b.b.a.b0;

public class c_2 {
    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
