// Stand-in for libGDX Disposable (d.b.a.y.f_2): h() = dispose().
package d.b.a.y;

public interface f_2 {
    void h();
}
