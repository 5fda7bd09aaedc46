// Stand-in for libGDX DelegateAction: wraps the action f and hands it the actor.
package d.b.a.x.a.j;

import d.b.a.x.a.a_2;
import d.b.a.x.a.b_2;

public abstract class DelegateAction extends a_2 {
    public a_2 f; // wrapped action

    @Override
    public void c(b_2 actor) {
        if (f != null) f.c(actor);
        super.c(actor);
    }

    @Override
    public boolean act(float delta) {
        // Unlike libGDX, a wrapped action that has no actor gets this one's actor here.
        if (f != null && f.c == null && c != null) f.c(c);
        return delegate(delta);
    }

    protected abstract boolean delegate(float delta);

    @Override
    public void restart() {
        if (f != null) f.restart();
    }
}
