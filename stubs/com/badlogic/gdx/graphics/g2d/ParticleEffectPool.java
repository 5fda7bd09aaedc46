// Stand-in for libGDX ParticleEffectPool (real name) over pool d.b.a.r.q.i: it hands out PooledEffects,
// which are pooled effects of d.b.a.r.q.i too.
package com.badlogic.gdx.graphics.g2d;

public class ParticleEffectPool extends d.b.a.r.q.i {
    private final ParticleEffect effect;

    public ParticleEffectPool(ParticleEffect effect, int initialCapacity, int max) {
        super(effect, initialCapacity, max);
        this.effect = effect;
    }

    @Override
    protected d.b.a.r.q.i.a_2 c() { return new PooledEffect(effect); }

    public static class PooledEffect extends d.b.a.r.q.i.a_2 {
        public PooledEffect(ParticleEffect effect) { super(effect); }
    }
}
