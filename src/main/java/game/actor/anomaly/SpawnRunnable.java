/*
 * When run, gives the rope's tail a sequence of three steps: an animation to the rope's anchor,
 * offset by half of tail's n and o plus a tenth of LevelScreen.scaleY in y, lasting the rope's
 * tension with interpolation e_2.h; a CallbackRunnable that calls connectTail; and d_2.b(0, 3).
 */
package game.actor.anomaly;

public class SpawnRunnable implements Runnable {
    public final RopeChain rope;

    @Override
    public void run() {
        d.b.a.x.a.b_2 tail = this.rope.tail;

        this.rope.jointDef.I.get(15);

        d.b.a.x.a.j.n sequence = new d.b.a.x.a.j.n();

        d.b.a.u.n anchor = this.rope.anchor;

        float xAnim = anchor.c - tail.n / 2.0f;
        float yAnim = anchor.d_5 - tail.o / 2.0f;
        float temp = game.level2.LevelScreen.scaleY;
        // A scaleY of 50 adds 5 to the target y.
        yAnim += temp / 10.0f;

        float duration = this.rope.tension;
        d.b.a.u.e_2 interpolation = d.b.a.u.e_2.h;

        d.b.a.x.a.j.f_2 animation = d.b.a.d_2.a(d.b.a.x.a.j.f_2.class);

        animation.n = xAnim;
        animation.o = yAnim;
        animation.f = duration;

        animation.h = interpolation;

        // Each step is bound to the sequence's actor c only when c is already set.
        sequence.f.c(animation);
        d.b.a.x.a.b_2 actor = sequence.c;
        if (actor != null) {
            animation.c(actor);
        }

        d.b.a.x.a.j.m callback = new d.b.a.x.a.j.m();
        callback.f = new CallbackRunnable(this.rope);

        sequence.f.c(callback);
        d.b.a.x.a.b_2 actor2 = sequence.c;
        if (actor2 != null) {
            callback.c(actor2);
        }

        d.b.a.x.a.a_2 delay = d.b.a.d_2.b(0.0f, 3.0f);

        sequence.f.c(delay);
        d.b.a.x.a.b_2 actor3 = sequence.c;
        if (actor3 != null) {
            delay.c(actor3);
        }

        tail.B(sequence);
    }


    public SpawnRunnable(RopeChain rope) {
        this.rope = rope;
    }
}
