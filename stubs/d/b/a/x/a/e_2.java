// Stand-in for libGDX scene2d Group (d.b.a.x.a.e_2): children v, acted and drawn in order, hit-tested from the top.
package d.b.a.x.a;

import d.b.a.u.n;

/**
 * Keeps children in order, but drawing only passes each visible child this group's alpha times the
 * parent's, without the transform or culling that libGDX's Group applies.
 */
public class e_2 extends b_2 {
    public final d.b.a.y.a_2<b_2> v = new d.b.a.y.a_2<>(); // children

    public e_2() {}

    @Override
    public void A(float delta) {
        super.A(delta);
        for (b_2 child : v.O(b_2.class)) child.A(delta);
    }

    @Override
    public void H(d.b.a.r.q.b_2 batch, float parentAlpha) {
        float alpha = parentAlpha * u.d_5;
        for (b_2 child : v.O(b_2.class)) if (child.j) child.H(batch, alpha);
    }

    /** addActor(actor) */
    public void k0(b_2 actor) {
        if (actor.d_5 != null) {
            if (actor.d_5 == this) return;
            actor.d_5.v0(actor, false);
        }
        v.c(actor);
        actor.d_5 = this;
        actor.stage(c);
    }

    /** removeActor(actor, unfocus) */
    public boolean v0(b_2 actor, boolean unfocus) {
        int index = v.o(actor, true);
        if (index == -1) return false;
        if (unfocus && c != null) c.unfocus(actor);
        v.G(index);
        actor.d_5 = null;
        actor.stage(null);
        return true;
    }

    @Override
    void stage(h_2 stage) {
        super.stage(stage);
        for (int k = 0; k < v.d_5; k++) v.get(k).stage(stage);
    }

    @Override
    protected b_2 hit(float x, float y, boolean touchable) {
        if (touchable && i_2 == i.disabled || !j) return null;
        n point = new n();
        for (int k = v.d_5 - 1; k >= 0; k--) {
            b_2 child = v.get(k);
            point.set(x, y);
            child.toLocal(point);
            b_2 hit = child.hit(point.c, point.d_5, touchable);
            if (hit != null) return hit;
        }
        return super.hit(x, y, touchable);
    }

    @Override
    protected void validate() {
        for (b_2 child : v.O(b_2.class)) child.validate();
    }
}
