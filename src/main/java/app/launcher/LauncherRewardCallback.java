package app.launcher;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.mygdx.spacemarine.AndroidLauncher;

/**
 * Reward callback holding the launcher, the activity the ad is shown on, and the task to run.
 */
public class LauncherRewardCallback extends d.c.b.b.a.b0.b_2 {

    public final AndroidLauncher launcher;
    public final AndroidLauncher target;
    public final Runnable onReady;

    public LauncherRewardCallback(AndroidLauncher launcher, AndroidLauncher target, Runnable onReady) {
        this.launcher = launcher;
        this.target = target;
        this.onReady = onReady;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        // The reward changes the game's state, so it runs on the game's thread.
        launcher.postRunnable(onReady);
    }

    @Override
    public void onRewardedAdClosed() {
        // A shown ad is used up; the next one starts loading.
        target.runOnUiThread(new LauncherStartTask(launcher));
    }
}
