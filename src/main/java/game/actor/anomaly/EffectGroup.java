/*
 * Drives and draws a group of particle emitters from inside an actor. A turns delta into whole
 * milliseconds and moves each emitter through a quiet phase, Y up to X, then a spawning phase, W
 * up to V, while updating live particles; once all are spent it passes the group to manager.a and
 * calls U. H draws the active particles with a blend pair picked per emitter.
 */
package game.actor.anomaly;

public class EffectGroup extends d.b.a.x.a.b_2 implements d.b.a.y.f_2 {
    public d.b.a.r.q.i manager;
    public d.b.a.r.q.i.a_2 emitterGroup;
    public boolean playing;

    public EffectGroup(d.b.a.r.q.i.a_2 emitterGroup, d.b.a.r.q.i manager, float x, float y) {
        this.manager = manager;
        this.emitterGroup = emitterGroup;
        // emitterGroup has to be assigned before this call, since the a0 override moves every
        // emitter in it.
        a0(x, y);
    }

    @Override
    public void A(float delta) {
        super.A(delta);
        d.b.a.r.q.h_2 emitters = this.emitterGroup;
        int size = emitters.c.d_5;
        for (int i = 0; i < size; i++) {
            d.b.a.r.q.j emitter = emitters.c.get(i);
            // Only whole milliseconds are applied and the fraction waits in w: delta 0.0163 with w
            // 0.5 gives 16.8, so dt is 16 and w becomes 0.8.
            float elapsed = delta * 1000.0f + emitter.w;
            emitter.w = elapsed;
            // Below one millisecond the emitter is skipped entirely, live particles included,
            // until enough time has gathered in w.
            if (elapsed < 1.0f) {
                continue;
            }
            int dtInt = (int) elapsed;
            float dt = dtInt;
            emitter.w = elapsed - dt;
            if (emitter.Y < emitter.X) {
                emitter.Y += dt;
            } else {
                if (emitter.I) {
                    emitter.I = false;
                    int activeCount = emitter.G;
                    if (activeCount != emitter.B) {
                        boolean[] active = emitter.H;
                        int len = active.length;
                        for (int slot = 0; slot < len; slot++) {
                            if (!active[slot]) {
                                emitter.a(slot);
                                active[slot] = true;
                                activeCount++;
                                emitter.G = activeCount;
                                break;
                            }
                        }
                    }
                }
                boolean emitting = false;
                // Once W reaches V, spawning goes on only if a0 is set, after k() is called.
                if (emitter.W < emitter.V) {
                    emitter.W += dt;
                    emitting = true;
                } else if (emitter.a0) {
                    emitter.k();
                    emitting = true;
                }
                if (emitting) {
                    emitter.M += dtInt;
                    float minEmission = emitter.K;
                    float emissionRange = emitter.L;
                    float rate = emitter.e.f(emitter.W / emitter.V) * emissionRange + minEmission;
                    if (rate > 0.0f) {
                        // M gathers milliseconds and each full interval adds one to the count
                        // passed to b, capped at the free room B - G: rate 50 gives interval 20,
                        // so M 45 yields 2 and keeps 5.
                        float interval = 1000.0f / rate;
                        float accumulated = emitter.M;
                        if (accumulated >= interval) {
                            int count = Math.min((int) (accumulated / interval), emitter.B - emitter.G);
                            emitter.M = (int) (emitter.M - count * interval);
                            emitter.M = (int) (emitter.M % interval);
                            emitter.b(count);
                        }
                    }
                    // If fewer than A slots are live, b is called with the shortfall.
                    int activeCount = emitter.G;
                    int minCount = emitter.A;
                    if (activeCount < minCount) {
                        emitter.b(minCount - activeCount);
                    }
                }
            }
            // A slot whose n call returns false is freed, and G is written back once after the
            // loop.
            boolean[] active = emitter.H;
            int activeCount = emitter.G;
            d.b.a.r.q.j.c_2[] particles = emitter.z;
            int len = active.length;
            for (int m = 0; m < len; ++m) {
                if (active[m] && !emitter.n(particles[m], delta, dtInt)) {
                    active[m] = false;
                    --activeCount;
                }
            }
            emitter.G = activeCount;
        }

        // The effect is finished once every emitter has run out and has no live particles
        emitters = this.emitterGroup;
        size = emitters.c.d_5;
        boolean complete = true;
        for (int i = 0; i < size; ++i) {
            d.b.a.r.q.j emitter = emitters.c.get(i);
            // Any emitter with a0 set, Y under X, W under V or a live particle keeps the group
            // going.
            if (emitter.a0 || emitter.Y < emitter.X || !(emitter.W >= emitter.V) || emitter.G != 0) {
                complete = false;
                break;
            }
        }
        if (complete) {
            this.manager.a(this.emitterGroup);
            this.U();
        }
    }

    @Override
    public void H(d.b.a.r.q.b_2 batch, float parentAlpha) {
        d.b.a.r.q.h_2 emitters = this.emitterGroup;
        int size = emitters.c.d_5;
        int i = 0;
        while (i < size) {
            d.b.a.r.q.j emitter = emitters.c.get(i);
            // e0 wins over d0; each sets its own factor pair on the batch, and any other emitter
            // uses 770, 771.
            if (emitter.e0) {
                ((d.b.a.r.q.n) batch).n(1, 771);
            } else if (emitter.d0) {
                ((d.b.a.r.q.n) batch).n(770, 1);
            } else {
                ((d.b.a.r.q.n) batch).n(770, 771);
            }
            d.b.a.r.q.j.c_2[] particles = emitter.z;
            boolean[] active = emitter.H;
            int len = active.length;
            int j = 0;
            while (j < len) {
                if (active[j]) {
                    particles[j].e(batch);
                }
                ++j;
            }
            // The pair is reset to 770, 771 only when f0 is set; otherwise it stays until the next
            // emitter sets its own.
            if (emitter.f0 && (emitter.d0 || emitter.e0)) {
                ((d.b.a.r.q.n) batch).n(770, 771);
            }
            ++i;
        }
    }

    @Override
    public void a0(float x, float y) {
        for (d.b.a.r.q.j activeEmitter : emitterGroup.c) {
            activeEmitter.l(x, y);
        }
    }

    @Override
    public void h() { }

}
