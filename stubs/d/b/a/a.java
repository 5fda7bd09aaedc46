// Stand-in for libGDX Application (obfuscated face, name d.b.a.a chosen here); the Android backend's
// AndroidApplication implements it.
package d.b.a;

public interface a {
    /** used Java heap in bytes */
    long l();

    /** getPreferences(name) */
    l m(String name);

    /** postRunnable(runnable): runs it before the next frame */
    void n(Runnable runnable);

    /** log(tag, message) */
    void r(String tag, String message);
}
