/*
 * Keeps a reference to the launcher and adds no methods to its superclass.
 */
package app.launcher;

import com.mygdx.spacemarine.AndroidLauncher;

public class LauncherAdListener extends d.c.b.b.a.b0.c_2 {

    public final AndroidLauncher launcher;

    public LauncherAdListener(AndroidLauncher launcher) {
        this.launcher = launcher;
    }
}
