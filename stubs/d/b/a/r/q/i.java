// Stand-in for libGDX ParticleEffectPool (d.b.a.r.q.i): pooled copies of a template effect.
package d.b.a.r.q;

public class i extends d.b.a.y.y<i.a_2> {
    private final h_2 template;

    public i(h_2 template, int initialCapacity, int max) {
        super(initialCapacity, max);
        this.template = template;
    }

    @Override
    protected a_2 c() { return new a_2(template); }

    @Override
    protected void e(a_2 effect) {
        for (j emitter : effect.c) emitter.reset();
    }

    /** PooledEffect */
    public static class a_2 extends h_2 {
        public a_2(h_2 template) { super(template); }
    }
}
