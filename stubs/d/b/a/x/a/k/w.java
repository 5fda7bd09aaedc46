// Stand-in for libGDX scene2d Stack (d.b.a.x.a.k.w): every child takes the whole stack.
package d.b.a.x.a.k;

import d.b.a.x.a.b_2;

public class w extends f0 {
    /**
     * Touchable is not set to childrenOnly, unlike libGDX Stack.
     */
    public w() {}

    @Override
    public float f() {
        float width = 0;
        for (b_2 child : v) width = Math.max(width, prefWidth(child));
        return width;
    }

    @Override
    public float k() {
        float height = 0;
        for (b_2 child : v) height = Math.max(height, prefHeight(child));
        return height;
    }

    @Override
    protected void layout() {
        for (b_2 child : v) {
            child.a0(0, 0);
            child.c0(n, o);
        }
    }
}
