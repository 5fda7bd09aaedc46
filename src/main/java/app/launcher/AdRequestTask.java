/*
 * Runnable that, when the isLoaded check passes, builds a LauncherRewardCallback holding onReady
 * and then passes target on to the ad. Otherwise onReady is never run, and a null onReady makes
 * the task do nothing.
 */
package app.launcher;

import android.os.RemoteException;

import com.mygdx.spacemarine.AndroidLauncher;

import d.c.b.b.j.a.mi;
import d.c.b.b.j.a.oi;

public final class AdRequestTask implements Runnable {

    public final AndroidLauncher launcher;
    public final Runnable onReady;
    public final AndroidLauncher target;

    public AdRequestTask(AndroidLauncher launcher, Runnable onReady, AndroidLauncher target) {
        this.launcher = launcher;
        this.onReady = onReady;
        this.target = target;
    }

    @Override
    public final void run() {
        if (onReady != null) {

            //Check if the rewarded ad is loaded
            mi loadedAd = launcher.rewardedAd.a;
            boolean isLoaded;
            // A RemoteException from the check is logged and counted as not loaded, so the task
            // then does nothing.
            try {
                isLoaded = loadedAd.a.U();
            } catch (RemoteException e) {
                d.c.b.b.c.a_2.g3("#007 Could not call remote method.", e);
                isLoaded = false;
            }
            if (isLoaded) {
                //Set the reward callback and hand the activity over to the ad
                LauncherRewardCallback callback = new LauncherRewardCallback(launcher, target, onReady);
                mi shownAd = launcher.rewardedAd.a;
                // Both remote calls share one try block, so if the first one throws, the second is
                // skipped and the exception is only logged.
                try {
                    shownAd.a.e3(new oi(callback));
                    shownAd.a.F4(new d.c.b.b.g.b_2<>(target));
                } catch (RemoteException e) {
                    d.c.b.b.c.a_2.g3("#007 Could not call remote method.", e);
                }
            }
        }
    }
}
