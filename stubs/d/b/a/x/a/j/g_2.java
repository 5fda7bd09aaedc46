// Stand-in for libGDX ParallelAction (d.b.a.x.a.j.g_2): runs the actions in f together; done when all are.
package d.b.a.x.a.j;

import d.b.a.x.a.a_2;
import d.b.a.x.a.b_2;

public class g_2 extends a_2 {
    public final d.b.a.y.a_2<a_2> f = new d.b.a.y.a_2<>(); // actions
    private boolean complete;

    public g_2() {}

    @Override
    public void c(b_2 actor) {
        for (a_2 action : f) action.c(actor);
        super.c(actor);
    }

    /** gives the actor to an action added to f after this one got it */
    void adopt(a_2 action) {
        if (action.c == null && c != null) action.c(c);
    }

    @Override
    public boolean act(float delta) {
        if (complete) return true;
        complete = true;
        for (int k = 0; k < f.d_5 && c != null; k++) {
            a_2 action = f.get(k);
            // An action without an actor is given this one's actor and run, while libGDX skips it.
            adopt(action);
            if (!action.act(delta)) complete = false;
            if (c == null) return true;
        }
        return complete;
    }

    @Override
    public void restart() {
        complete = false;
        for (a_2 action : f) action.restart();
    }
}
