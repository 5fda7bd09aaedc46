// Stand-in for libGDX ParticleEffect (d.b.a.r.q.h_2): its emitters c; start f() and dispose h().
package d.b.a.r.q;

public class h_2 implements d.b.a.y.f_2 {
    public final d.b.a.y.a_2<j> c = new d.b.a.y.a_2<>();

    public h_2() {}

    public h_2(h_2 from) {
        for (j emitter : from.c) c.c(new j(emitter));
    }

    /** start() */
    public void f() {
        for (j emitter : c) emitter.k();
    }

    @Override
    public void h() {}
}
