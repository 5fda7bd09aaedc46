/*
 * Runnable that calls loadRewardedAd; the reward callback runs it on the UI thread after an ad
 * closes.
 */
package app.launcher;

import com.mygdx.spacemarine.AndroidLauncher;

public final class LauncherStartTask implements Runnable {

    public final AndroidLauncher launcher;

    public LauncherStartTask(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        launcher.loadRewardedAd();
    }
}
