// Stand-in for libGDX scene2d Cell (d.b.a.x.a.k.c_2): the actor of a table cell with its sizes, padding, fill, expand and alignment.
package d.b.a.x.a.k;

import d.b.a.x.a.b_2;

public class c_2 {
    public static final Float N = 1f; // onef
    public static final Integer P = 1; // onei
    public static final Integer S = 16; // Align.right

    public d0 c, minHeight, prefWidth, prefHeight; // c = minWidth
    public d0 spaceLeft;
    public d0 m, padLeft, padBottom, p; // m = padTop, p = padRight
    public Float q, fillY; // q = fillX
    public Integer s; // align
    public Integer t, expandY; // t = expandX
    public Integer colspan = 1;
    public b_2 actor;
    public final x D; // table
    boolean endRow;
    int column, row;

    c_2(x table) { D = table; }

    /** colspan(n) */
    public c_2 a(int colspan) {
        this.colspan = colspan;
        return this;
    }

    /** expand() */
    public c_2 c() {
        t = expandY = P;
        return this;
    }

    /** fill() */
    public c_2 d() {
        q = fillY = N;
        return this;
    }

    /** height(h): min and preferred */
    public c_2 f(float height) {
        // Unlike libGDX, which also sets the max height (and the max width in width()), no max
        // size exists here, so nothing caps the preferred size.
        minHeight = prefHeight = d0.g_2.b(height);
        return this;
    }

    /** left() */
    public c_2 g() {
        s = s == null ? 8 : (s | 8) & ~16;
        return this;
    }

    /** padBottom(pad) */
    public c_2 i(float pad) {
        padBottom = d0.g_2.b(pad);
        return this;
    }

    /** padLeft(pad) */
    public c_2 j(float pad) {
        padLeft = d0.g_2.b(pad);
        return this;
    }

    /** spaceLeft(space) */
    public c_2 n(float space) {
        spaceLeft = d0.g_2.b(space);
        return this;
    }

    /** width(w): min and preferred */
    public c_2 o(float width) {
        c = prefWidth = d0.g_2.b(width);
        return this;
    }

    /** setActor(actor): the old actor leaves the table, the new one joins it */
    public c_2 l(b_2 actor) {
        if (this.actor != actor) {
            if (this.actor != null && this.actor.d_5 == D) this.actor.U();
            this.actor = actor;
            if (actor != null) D.k0(actor);
        }
        return this;
    }

    static float value(d0 v, b_2 context) { return v == null ? 0 : v.a(context); }

    float getPrefWidth() {
        float w = prefWidth != null ? prefWidth.a(actor) : actor == null ? 0 : f0.prefWidth(actor);
        return Math.max(w, value(c, actor));
    }

    float getPrefHeight() {
        float h = prefHeight != null ? prefHeight.a(actor) : actor == null ? 0 : f0.prefHeight(actor);
        return Math.max(h, value(minHeight, actor));
    }

    float getPadLeft() { return value(padLeft, actor) + (column > 0 ? value(spaceLeft, actor) : 0); }

    float getPadRight() { return value(p, actor); }

    float getPadTop() { return value(m, actor); }

    float getPadBottom() { return value(padBottom, actor); }
}
