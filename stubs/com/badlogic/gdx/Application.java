// Stand-in for libGDX Application (real name); the Android backend's AndroidApplication implements it.
package com.badlogic.gdx;

public interface Application {
    void postRunnable(Runnable runnable);

    void exit();

    /** used Java heap in bytes */
    long l();

    /** getPreferences(name) */
    d.b.a.l m(String name);

    /** postRunnable(runnable): runs it before the next frame */
    void n(Runnable runnable);

    /** log(tag, message) */
    void r(String tag, String message);
}
