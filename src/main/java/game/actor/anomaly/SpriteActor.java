/*
 * A drawable actor that draws sprite from its l, m_2, p_2, q_2, n, o, r, s and t, mirrored when
 * flipped is set. Each update runs a culling test that sets j, and H draws only while j is true.
 * maxSize sets the culling radius, and c0, scaleSize, scaleBy and setFittedSize each recenter the
 * origin and refresh maxSize.
 */
package game.actor.anomaly;

import d.b.a.y.y;

public class SpriteActor extends d.b.a.x.a.e_2 implements y.a_2 {
    public boolean flipped;
    public d.b.a.r.q.p sprite = new d.b.a.r.q.p();

    public float maxSize;
    public AnimatedSpriteActor parentAnimation;
    public boolean hasChild;
    public int counter;
    public Creature owner;

    @Override
    public void A(float delta) {
        d.b.a.x.a.b_2 parent = d_5;
        d.b.a.u.d_2 cullingArea = parent.c.c.a.l;
        // A child added through k0 has hasChild set, so it is tested at its parent's l and m_2
        // instead of its own.
        float posX = !hasChild ? l : parent.l;
        float posY = !hasChild ? m_2 : parent.m_2;
        // sphere of radius maxSize around the position, tested against the six frustum planes
        boolean visible = true;
        for (int i = 0; i < 6; i++) {
            d.b.a.u.h_2 plane = cullingArea.a[i];
            // For a plane with c = (1, 0, 0), d = 0 and maxSize 50, posX -60 fails (-60 < -50) and
            // hides the actor, while posX -40 passes.
            if (plane.c.c * posX + plane.c.d_5 * posY + plane.c.e * 0.0f < -maxSize - plane.d) {
                visible = false;
                break;
            }
        }
        j = visible;
        super.A(delta);
    }

    public void setAlpha(float animationAlpha) {
        // Keeps the first three components of u and replaces only the fourth.
        u.e(u.a, u.b, u.c, animationAlpha);
    }

    public final void updateMaxSize() {
        maxSize = Math.max(n, o);
        // Only direct children that are SpriteActors are read; for example, n 40, o 30 and a child
        // with maxSize 90 give 90.
        for (d.b.a.x.a.b_2 a : v) {
            if (a instanceof SpriteActor) {
                SpriteActor repeat2 = (SpriteActor) a;
                if (repeat2.maxSize > maxSize) {
                    maxSize = repeat2.maxSize;
                }
            }
        }
    }

    public void updateOriginCenter() {
        float halfWidth = n / 2;
        float halfHeight = o / 2;
        p_2 = halfWidth;
        q_2 = halfHeight;
        updateMaxSize();
    }

    public void setOriginScaled(float left, float top) {
        float halfWidth = n / 2 * left;
        float halfHeight = o / 2 * top;
        p_2 = halfWidth;
        q_2 = halfHeight;
        updateMaxSize();
    }

    public void setPositionCentered(float left, float top) {
        // With n = 40 and left = 100, f0 gets 80, so left and top give the center.
        float halfWidth = left - n / 2;
        float halfHeight = top - o / 2;
        f0(halfWidth);
        g0(halfHeight);
    }

    public void setFittedSize(float top) {
        // For n 200, o 100 and top 50 the ratio is 2, so n becomes 50 and Y gets 25. The longer
        // side is written straight to its field, the shorter through Y or e0.
        float aspectRatio = n / o;

        if (n >= o) {
            if (n != top) {
                n = top;
            }
            Y(top / aspectRatio);
        } else {
            if (o != top) {
                o = top;
            }
            e0(top * aspectRatio);
        }
        updateOriginCenter();
    }

    public void scaleSize(float parentAlpha) {
        super.c0(n * parentAlpha, o * parentAlpha);
        updateOriginCenter();
    }

    @Override
    public void H(d.b.a.r.q.b_2 batch, float parentAlpha) {
        if (j) {
            float red = u.a;
            float green = u.b;
            float blue = u.c;
            float vAlpha = u.d_5 * parentAlpha;
            // batch must be of both cast types, otherwise the casts throw ClassCastException.
            d.b.a.r.q.n p = (d.b.a.r.q.n) batch;
            p.p(red, green, blue, vAlpha);
            d.b.a.r.q.p region = sprite;
            float x = l;
            float y = this.m_2;
            float originX = this.p_2;
            float originY = this.q_2;
            float width = n;
            float height = o;
            float scaleX = r;
            float scaleY = this.s;
            float rotation = this.t;
            // flipping mirrors the horizontal scale
            ((d.b.a.r.q.e_2) p).C(region, x, y, originX, originY, width, height, ((flipped ? -1 : 1) * scaleX),
                    scaleY, rotation);
            super.H(p, parentAlpha);
        }
    }

    public void scaleBy(float scaleX, float scaleY) {
        super.c0(n * scaleX, o * scaleY);
        updateOriginCenter();
    }

    @Override
    public void c0(float width, float height) {
        super.c0(width, height);
        updateOriginCenter();
    }

    @Override
    public void e() {

    }

    @Override
    public void k0(d.b.a.x.a.b_2 actor) {
        super.k0(actor);
        // Marks the child so its culling follows this actor, and grows maxSize to cover it.
        if (actor instanceof SpriteActor) {
            ((SpriteActor) actor).hasChild = true;
            updateMaxSize();
        }
    }

    public void removeFromParent() {
        U();
    }
}
