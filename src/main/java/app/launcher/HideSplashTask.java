/*
 * Runnable that hides the launcher's splash view when run.
 */
package app.launcher;

import android.view.View;

import com.mygdx.spacemarine.AndroidLauncher;

public final class HideSplashTask implements Runnable {

    public final AndroidLauncher launcher;

    public HideSplashTask(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        // INVISIBLE hides the splash but keeps its layout space, unlike GONE.
        launcher.splashView.setVisibility(View.INVISIBLE);
    }
}
