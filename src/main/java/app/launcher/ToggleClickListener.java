/*
 * Click listener that disables the launcher's toggle on any click; a disabled Android view
 * receives no further clicks.
 */
package app.launcher;

import android.view.View;

import com.mygdx.spacemarine.AndroidLauncher;

public final class ToggleClickListener implements View.OnClickListener {

    public final AndroidLauncher launcher;

    public ToggleClickListener(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void onClick(View v) {
        launcher.toggle.setEnabled(false);
    }
}
