// Stand-in for libGDX GLTexture (obfuscated d.b.a.r.f_2): keeps its filters, holds no GL handle.
package d.b.a.r;

public abstract class f_2 implements d.b.a.y.f_2 {
    public k.a_2 minFilter = k.a_2.Nearest, magFilter = k.a_2.Nearest;

    /** setFilter(min, mag) */
    public void d(k.a_2 min, k.a_2 mag) {
        minFilter = min;
        magFilter = mag;
    }

    @Override
    public void h() {}
}
