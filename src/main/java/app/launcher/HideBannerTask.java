/*
 * Runnable that hides the launcher's banner view when run.
 */
package app.launcher;

import android.view.View;

import com.mygdx.spacemarine.AndroidLauncher;

public final class HideBannerTask implements Runnable {

    public final AndroidLauncher launcher;

    public HideBannerTask(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        // GONE also frees the banner's layout space, unlike INVISIBLE.
        launcher.bannerView.setVisibility(View.GONE);
    }
}
