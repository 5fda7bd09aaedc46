// Stand-in for libGDX Screen (d.b.a.m): a(delta) render, b(w,h) resize, g() pause, l() resume,
// h() dispose, z() hide.
package d.b.a;

/**
 * No show() here, unlike libGDX's Screen.
 */
public interface m {
    void a(float delta);

    void b(int width, int height);

    void g();

    void h();

    void l();

    void z();
}
