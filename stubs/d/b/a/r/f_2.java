// Stand-in for libGDX GLTexture (d.b.a.r.f_2): holds no GL handle.
package d.b.a.r;

public abstract class f_2 implements d.b.a.y.f_2 {
    /** setFilter(min, mag) */
    public void d(k.a_2 min, k.a_2 mag) {}

    @Override
    public void h() {}
}
