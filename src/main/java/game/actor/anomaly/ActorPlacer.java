/*
 * Runs once the rope's plugs report y(): every plug actor gets an animation aimed at its matching
 * rope position, with the rope's tension as its f, and the last plug also queues a SpawnRunnable
 * for the same rope.
 */
package game.actor.anomaly;

public class ActorPlacer implements Runnable {
    public final RopeChain rope;

    @Override
    public void run() {
        if (this.rope.plugs.y()) {
            for (int i = 0; i < this.rope.plugs.d_5; i++) {
                AnimatedSpriteActor plugActor = (AnimatedSpriteActor) this.rope.plugs.get(i);

                d.b.a.x.a.j.f_2 animation = new d.b.a.x.a.j.f_2();
                d.b.a.u.n position = this.rope.positions.get(i);
                // Half of n and o comes off each coordinate, so a position x of 200 with n 40
                // gives a target of 180.
                float targetX = position.c - plugActor.n / 2.0f;
                float targetY = position.d_5 - plugActor.o / 2.0f;
                animation.n = targetX;
                animation.o = targetY;
                animation.f = this.rope.tension;

                plugActor.B(animation);

                int size = this.rope.plugs.d_5;

                if (i == size - 1) {
                    if (!plugActor.L().equals("plug"))
                        plugActor.B(d.b.a.d_2.b(1.0f, this.rope.tension));
                    plugActor.B(d.b.a.d_2.s(new SpawnRunnable(this.rope)));

                }
            }
        }
    }

    public ActorPlacer(RopeChain rope) {
        this.rope = rope;
    }
}
