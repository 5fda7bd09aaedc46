// Stand-in for libGDX scene2d ScrollPane (d.b.a.x.a.k.q): shows its widget from the top, at least the pane's size; no scrolling.
package d.b.a.x.a.k;

import d.b.a.x.a.b_2;

public class q extends f0 {
    final b_2 widget;

    public q(b_2 widget) {
        this.widget = widget;
        if (widget != null) k0(widget);
    }

    /**
     * No background borders are added, unlike libGDX ScrollPane.
     */
    @Override
    public float f() { return widget == null ? 0 : prefWidth(widget); }

    @Override
    public float k() { return widget == null ? 0 : prefHeight(widget); }

    @Override
    protected void layout() {
        if (widget == null) return;
        float width = Math.max(n, prefWidth(widget)), height = Math.max(o, prefHeight(widget));
        widget.a0(0, o - height);
        widget.c0(width, height);
    }
}
