// Stand-in for libGDX scene2d Stage (d.b.a.x.a.h_2): root group, viewport, touch input with hit testing and touch focus.
package d.b.a.x.a;

import d.b.a.u.n;

/**
 * Only touch input reaches actors; mouse movement, keys and scrolling return false here, whereas
 * libGDX's Stage delivers them to the actor under the mouse, the keyboard focus and the scroll
 * focus.
 */
public class h_2 implements d.b.a.i {
    public final d.b.a.y.q0.a_2 c; // viewport
    public final d.b.a.r.q.b_2 batch;
    public final e_2 e = new e_2(); // root
    public b_2 n, o; // keyboard focus, scroll focus
    private final java.util.ArrayList<Focus> focuses = new java.util.ArrayList<>();

    private static final class Focus {
        EventListener listener;
        b_2 listenerActor, target;
        int pointer, button;
    }

    public h_2(d.b.a.y.q0.a_2 viewport, d.b.a.r.q.b_2 batch) {
        c = viewport;
        this.batch = batch;
        e.stage(this);
        if (d.b.a.d_2.b != null) viewport.a(d.b.a.d_2.b.b, d.b.a.d_2.b.c, true);
    }

    /** act(delta) */
    public void w(float delta) { e.A(delta); }

    /** draw() */
    public void D() {
        c.a.d();
        if (!e.j) return;
        e.validate();
        // Unlike libGDX's Stage, the batch's projection matrix is not set from the camera before
        // drawing.
        batch.c();
        e.H(batch, 1);
        batch.f();
    }

    /** clear(): drops every actor and all focus */
    public void B() {
        A(null, null);
        n = o = null;
        for (b_2 child : e.v.O(b_2.class)) e.v0(child, true);
    }

    /** screenToStageCoordinates(v), in place */
    public n H(n v) {
        d.b.a.u.o tmp = new d.b.a.u.o(v.c, v.d_5, 1);
        c.a.unproject(tmp, c.d_5, c.e, c.f, c.g);
        v.c = tmp.c;
        v.d_5 = tmp.d_5;
        return v;
    }

    private boolean insideViewport(int x, int y) {
        float height = d.b.a.d_2.b == null ? 0 : d.b.a.d_2.b.c;
        float flipped = height - 1 - y;
        return x >= c.d_5 && x < c.d_5 + c.f && flipped >= c.e && flipped < c.e + c.g;
    }

    /** hit(stageX, stageY, touchable): the deepest visible, touchable actor there */
    b_2 hit(float stageX, float stageY, boolean touchable) {
        e.validate();
        n point = new n(stageX, stageY);
        e.toLocal(point);
        return e.hit(point.c, point.d_5, touchable);
    }

    /** touchDown */
    @Override
    public boolean c(int x, int y, int pointer, int button) {
        if (!insideViewport(x, y)) return false;
        n pos = H(new n(x, y));
        f_2 event = new f_2(f_2.TOUCH_DOWN, this, pos.c, pos.d_5, pointer, button);
        b_2 target = hit(pos.c, pos.d_5, true);
        if (target != null) target.fire(event);
        else if (e.i_2 == i.enabled) e.fire(event);
        return event.handled;
    }

    /** touchUp: only the listeners that took the touch down hear it */
    @Override
    public boolean e(int x, int y, int pointer, int button) {
        if (focuses.isEmpty()) return false;
        n pos = H(new n(x, y));
        f_2 event = new f_2(f_2.TOUCH_UP, this, pos.c, pos.d_5, pointer, button);
        for (Focus focus : new java.util.ArrayList<>(focuses)) {
            if (focus.pointer != pointer || focus.button != button || !focuses.remove(focus)) continue;
            deliver(event, focus);
        }
        return event.handled;
    }

    /** touchDragged */
    @Override
    public boolean n(int x, int y, int pointer) {
        if (focuses.isEmpty()) return false;
        n pos = H(new n(x, y));
        f_2 event = new f_2(f_2.TOUCH_DRAGGED, this, pos.c, pos.d_5, pointer, 0);
        for (Focus focus : new java.util.ArrayList<>(focuses)) {
            if (focus.pointer != pointer || !focuses.contains(focus)) continue;
            deliver(event, focus);
        }
        return event.handled;
    }

    private void deliver(f_2 event, Focus focus) {
        event.target = focus.target;
        event.listenerActor = focus.listenerActor;
        event.pointer = focus.pointer;
        event.button = focus.button;
        if (focus.listener.handle(event)) event.handled = true;
    }

    @Override
    public boolean d(int x, int y) { return false; }

    @Override
    public boolean f(char character) { return false; }

    @Override
    public boolean k(float amountX, float amountY) { return false; }

    @Override
    public boolean p(int keycode) { return false; }

    @Override
    public boolean v(int keycode) { return false; }

    void focus(EventListener listener, b_2 listenerActor, b_2 target, int pointer, int button) {
        Focus focus = new Focus();
        focus.listener = listener;
        focus.listenerActor = listenerActor;
        focus.target = target;
        focus.pointer = pointer;
        focus.button = button;
        focuses.add(focus);
    }

    /** cancelTouchFocusExcept(listener, actor): the others get a touchUp at an impossible position */
    public void A(EventListener listener, b_2 actor) {
        cancel(f -> f.listener != listener || f.listenerActor != actor);
    }

    private void cancel(java.util.function.Predicate<Focus> which) {
        f_2 event = new f_2(f_2.TOUCH_UP, this, Integer.MIN_VALUE, Integer.MIN_VALUE, 0, 0);
        for (Focus focus : new java.util.ArrayList<>(focuses)) {
            if (!which.test(focus) || !focuses.remove(focus)) continue;
            deliver(event, focus);
        }
    }

    /** unfocus(actor): cancels the touch focus of the actor and its descendants and clears their keyboard and scroll focus */
    void unfocus(b_2 actor) {
        cancel(f -> f.listenerActor.P(actor));
        if (n != null && n.P(actor)) n = null;
        if (o != null && o.P(actor)) o = null;
    }

    /** setKeyboardFocus(actor) */
    public boolean I(b_2 actor) {
        // Unlike libGDX's Stage, no focus events are fired, so nothing can veto the change and
        // this always returns true; the scroll focus setter below does the same.
        n = actor;
        return true;
    }

    /** setScrollFocus(actor) */
    public boolean J(b_2 actor) {
        o = actor;
        return true;
    }
}
