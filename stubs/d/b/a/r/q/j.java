// Stand-in for libGDX ParticleEmitter (d.b.a.r.q.j): public emission state that EffectGroup steps itself; particles only count down their life.
package d.b.a.r.q;

public class j {
    public int A, B = 4, G, K, L, M; // min and max particle count, active count, emission, emission range, emission delta
    public float w, X, Y, V = 1000, W; // accumulator, delay, delay timer, duration, duration timer (ms)
    public boolean I, a0, d0 = true, e0, f0 = true; // first update, continuous, additive, premultiplied alpha, cleans up blending
    public boolean[] H = new boolean[B]; // active slots
    public c_2[] z = new c_2[B]; // particles
    public final a_2 e = new a_2(); // emission scale over the duration
    public int lifeMs = 500;
    public float x, y;

    public j() {}

    public j(j from) {
        A = from.A;
        B = from.B;
        K = from.K;
        L = from.L;
        X = from.X;
        V = from.V;
        a0 = from.a0;
        d0 = from.d0;
        e0 = from.e0;
        f0 = from.f0;
        e.value = from.e.value;
        lifeMs = from.lifeMs;
        H = new boolean[B];
        z = new c_2[B];
    }

    /** activateParticle(index) */
    public void a(int index) {
        if (z[index] == null) z[index] = new c_2();
        z[index].life = lifeMs;
        z[index].x = x;
        z[index].y = y;
    }

    /** addParticles(count) */
    public void b(int count) {
        count = Math.min(count, B - G);
        for (int i = 0; i < H.length && count > 0; i++) {
            if (!H[i]) {
                a(i);
                H[i] = true;
                G++;
                count--;
            }
        }
    }

    /** start() */
    public void k() {
        I = true;
        Y = 0;
        W = Math.max(0, W - V);
    }

    /** reset(): no live particles, then start */
    public void reset() {
        M = 0;
        W = 0;
        java.util.Arrays.fill(H, false);
        G = 0;
        k();
    }

    /** setPosition(x, y) */
    public void l(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** updateParticle(particle, delta, deltaMillis): false once its life is over */
    public boolean n(c_2 particle, float delta, int deltaMillis) {
        particle.life -= deltaMillis;
        return particle.life > 0;
    }

    /** ScaledNumericValue (a constant scale here) */
    public static class a_2 {
        public float value = 1;

        /** getScale(percent) */
        public float f(float percent) { return value; }
    }

    /** Particle */
    public static class c_2 {
        public int life;
        public float x, y;

        /** draw(batch): a no-op */
        public void e(b_2 batch) {}
    }
}
