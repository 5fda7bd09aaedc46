// Stand-in for libGDX Application (real name); the Android backend's AndroidApplication implements it.
package com.badlogic.gdx;

public interface Application {
    void postRunnable(Runnable runnable);

    void exit();
}
