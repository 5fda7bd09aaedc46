// Stand-in for the Mobile Ads SDK's RewardedAdCallback: no-op hooks a subclass overrides.
package d.c.b.b.a.b0;

import com.google.android.gms.ads.rewarded.RewardItem;

public class b_2 {
    public void onRewardedAdOpened() {
    }

    public void onUserEarnedReward(RewardItem reward) {
    }

    public void onRewardedAdClosed() {
    }
}
