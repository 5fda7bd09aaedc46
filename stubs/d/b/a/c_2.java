// Stand-in for libGDX Game (d.b.a.c_2): the application listener that shows one screen (field a) at a
// time; b(m) = setScreen, a() = pause. The backend calls create, resize, render, a, resume and dispose.
package d.b.a;

public abstract class c_2 {
    public m a;

    public abstract void create();

    public void render() {
        if (a != null) a.a(d.b.a.d_2.b.deltaTime);
    }

    public void resize(int width, int height) {
        if (a != null) a.b(width, height);
    }

    /** pause() */
    public void a() {
        if (a != null) a.g();
    }

    public void resume() {
        if (a != null) a.l();
    }

    public void dispose() {
        if (a != null) a.z();
    }

    /** setScreen(screen): hides the old one, sizes the new one */
    public void b(m screen) {
        if (a != null) a.z();
        a = screen;
        // libGDX calls show() before this resize; the stub never does.
        if (a != null) a.b(d.b.a.d_2.b.b, d.b.a.d_2.b.c);
    }
}
