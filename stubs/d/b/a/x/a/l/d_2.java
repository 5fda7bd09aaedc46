// Stand-in for libGDX scene2d ChangeListener (d.b.a.x.a.l.d_2): b(event, actor) = changed.
package d.b.a.x.a.l;

import d.b.a.x.a.b_2;

public abstract class d_2 implements d.b.a.x.a.EventListener {
    @Override
    public boolean handle(d.b.a.x.a.Event event) {
        if (!(event instanceof a_2)) return false;
        b((a_2) event, event.target);
        return false;
    }

    /** changed(event, actor) */
    public abstract void b(a_2 event, b_2 actor);

    /** ChangeEvent */
    public static class a_2 extends d.b.a.x.a.Event {
    }
}
