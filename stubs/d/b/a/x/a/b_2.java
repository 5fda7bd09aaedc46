// Stand-in for libGDX scene2d Actor (d.b.a.x.a.b_2): bounds, transform, colour, actions and listeners; draws nothing.
package d.b.a.x.a;

import d.b.a.u.n;

public class b_2 {
    public h_2 c; // stage
    public e_2 d_5; // parent
    public final d.b.a.y.a_2<EventListener> listeners = new d.b.a.y.a_2<>();
    public final d.b.a.y.a_2<EventListener> f = new d.b.a.y.a_2<>(); // capture listeners
    public final d.b.a.y.a_2<a_2> g = new d.b.a.y.a_2<>(); // actions
    public String h; // name
    public i i_2 = i.enabled; // touchable
    public boolean j = true; // visible
    public float l, m_2, n, o; // x, y, width, height
    public float p_2, q_2; // originX, originY
    public float r = 1, s = 1, t; // scaleX, scaleY, rotation in degrees
    public final d.b.a.r.a_2 u = new d.b.a.r.a_2(1, 1, 1, 1); // color

    public b_2() {}

    /** act(delta): steps the actions and drops the finished ones */
    public void A(float delta) {
        for (int k = 0; k < g.d_5; k++) {
            a_2 action = g.get(k);
            if (action.act(delta) && k < g.d_5) {
                int index = g.get(k) == action ? k : g.o(action, true);
                if (index != -1) {
                    g.G(index);
                    action.c(null);
                    k--;
                }
            }
        }
    }

    /** draw(batch, parentAlpha): nothing to draw */
    public void H(d.b.a.r.q.b_2 batch, float parentAlpha) {}

    /** addAction(action) */
    public void B(a_2 action) {
        // Unlike libGDX, adding an action here never asks for continuous rendering.
        action.c(this);
        g.c(action);
    }

    /** addListener(listener) */
    public boolean D(EventListener listener) {
        // A null listener is stored here, while libGDX throws instead.
        if (listeners.l(listener, true)) return false;
        listeners.c(listener);
        return true;
    }

    /** clearActions() */
    public void E() {
        for (int k = g.d_5 - 1; k >= 0; k--) g.get(k).c(null);
        g.clear();
    }

    /** getName() */
    public String L() { return h; }

    /** setName(name) */
    public void Z(String name) { h = name; }

    /** isDescendantOf(actor) */
    public boolean P(b_2 actor) {
        // A null actor gives false here, unlike libGDX, which throws.
        for (b_2 a = this; a != null; a = a.d_5) if (a == actor) return true;
        return false;
    }

    /** localToAscendantCoordinates(ascendant, v); a null ascendant means the stage */
    public n Q(b_2 ascendant, n v) {
        for (b_2 a = this; a != null && a != ascendant; a = a.d_5) a.toParent(v);
        return v;
    }

    void toParent(n v) {
        float x = v.c - p_2, y = v.d_5 - q_2;
        if (t != 0) {
            double rad = Math.toRadians(t);
            float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
            float sx = x * r, sy = y * s;
            x = sx * cos - sy * sin;
            y = sx * sin + sy * cos;
        } else {
            x *= r;
            y *= s;
        }
        v.c = x + p_2 + l;
        v.d_5 = y + q_2 + m_2;
    }

    void stageToLocal(n v) {
        if (d_5 != null) d_5.stageToLocal(v);
        toLocal(v);
    }

    void toLocal(n v) {
        float x = v.c - l - p_2, y = v.d_5 - m_2 - q_2;
        if (t != 0) {
            double rad = Math.toRadians(-t);
            float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
            float rx = x * cos - y * sin, ry = x * sin + y * cos;
            x = rx;
            y = ry;
        }
        v.c = x / r + p_2;
        v.d_5 = y / s + q_2;
    }

    /** this actor when the local point is inside it */
    protected b_2 hit(float x, float y, boolean touchable) {
        if (touchable && i_2 != i.enabled || !j) return null;
        return x >= 0 && x < n && y >= 0 && y < o ? this : null;
    }

    void stage(h_2 stage) { c = stage; }

    /** capture listeners from the root down, then the listeners from the target up */
    protected boolean fire(Event event) {
        if (event.stage == null) event.stage = c;
        event.target = this;
        java.util.ArrayList<b_2> ascendants = new java.util.ArrayList<>();
        for (b_2 a = d_5; a != null; a = a.d_5) ascendants.add(a);
        for (int k = ascendants.size() - 1; k >= 0; k--) {
            ascendants.get(k).notifyListeners(event, true);
            if (event.stopped) return event.cancelled;
        }
        notifyListeners(event, true);
        if (event.stopped) return event.cancelled;
        notifyListeners(event, false);
        if (!event.bubbles || event.stopped) return event.cancelled;
        for (b_2 a : ascendants) {
            a.notifyListeners(event, false);
            if (event.stopped) return event.cancelled;
        }
        return event.cancelled;
    }

    boolean notifyListeners(Event event, boolean capture) {
        d.b.a.y.a_2<EventListener> list = capture ? f : listeners;
        if (list.d_5 == 0) return event.cancelled;
        event.listenerActor = this;
        for (EventListener listener : list.O(EventListener.class)) if (listener.handle(event)) event.handled = true;
        return event.cancelled;
    }

    /** remove(): takes the actor out of its parent */
    public boolean U() { return d_5 != null && d_5.v0(this, true); }

    /** setHeight(height) */
    public void Y(float height) {
        if (o != height) {
            o = height;
            sizeChanged();
        }
    }

    /** setWidth(width) */
    public void e0(float width) {
        if (n != width) {
            n = width;
            sizeChanged();
        }
    }

    /** setX(x) */
    public void f0(float x) { l = x; }

    /** setY(y) */
    public void g0(float y) { m_2 = y; }

    /** setPosition(x, y) */
    public void a0(float x, float y) {
        l = x;
        m_2 = y;
    }

    /** setPosition(x, y, alignment): the given point is where the aligned corner or centre goes */
    public void b0(float x, float y, int align) {
        if ((align & 16) != 0) x -= n;
        else if ((align & 8) == 0) x -= n / 2;
        if ((align & 2) != 0) y -= o;
        else if ((align & 4) == 0) y -= o / 2;
        a0(x, y);
    }

    /** setSize(width, height) */
    public void c0(float width, float height) {
        if (n != width || o != height) {
            n = width;
            o = height;
            sizeChanged();
        }
    }

    protected void sizeChanged() {}

    /** validates the layout of this actor and its descendants */
    protected void validate() {}

    /** setZIndex(index) */
    public void h0(int index) {
        // A negative index is not rejected and nothing is returned, unlike libGDX, which throws on
        // it and returns whether the order changed.
        e_2 parent = d_5;
        if (parent == null) return;
        d.b.a.y.a_2<b_2> children = parent.v;
        if (children.d_5 == 1) return;
        index = Math.min(index, children.d_5 - 1);
        int current = children.o(this, true);
        if (current == index || current < 0) return;
        children.G(current);
        children.s(index, this);
    }
}
