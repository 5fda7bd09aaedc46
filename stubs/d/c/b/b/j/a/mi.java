// Stand-in for the Mobile Ads SDK's rewarded ad internals: loads at once, shows by reporting opened, reward and closed.
package d.c.b.b.j.a;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class mi {
    private static final String TAG = "Ads";

    public final Remote a = new Remote();
    private final String adUnitId;

    public mi(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void load(AdRequest request, d.c.b.b.a.b0.c_2 loadCallback) {
        Log.i(TAG, "rewarded ad " + adUnitId + " loaded for " + request);
        a.loaded = true;
        loadCallback.onRewardedAdLoaded();
    }

    /** The ad as the code reaches it: U() = is loaded, e3 = set reward callback, F4 = show on the activity. */
    public final class Remote {
        private boolean loaded;
        private oi callback;

        public boolean U() throws RemoteException {
            return loaded;
        }

        public void e3(oi rewardCallback) throws RemoteException {
            callback = rewardCallback;
        }

        /** Shows the ad once: it opens, grants its reward and closes; it must be loaded again before the next show. */
        public void F4(d.c.b.b.g.b_2<?> activity) throws RemoteException {
            if (!loaded) {
                return;
            }
            loaded = false;
            Log.i(TAG, "rewarded ad " + adUnitId + " shown on " + activity.a);
            if (callback != null) {
                d.c.b.b.a.b0.b_2 target = callback.a;
                target.onRewardedAdOpened();
                target.onUserEarnedReward(new RewardItem());
                target.onRewardedAdClosed();
            }
        }
    }
}
