// Stand-in for libGDX scene2d NinePatchDrawable (d.b.a.x.a.l.j): borders and minimum size from the nine-patch.
package d.b.a.x.a.l;

import d.b.a.r.q.g_2;

public class j extends c_2 {
    public final g_2 patch;

    public j(g_2 patch) {
        this.patch = patch;
        b = patch.left;
        rightWidth = patch.right;
        topHeight = patch.top;
        bottomHeight = patch.bottom;
        minWidth = patch.left + patch.right;
        minHeight = patch.top + patch.bottom;
    }

    public j(j from) {
        super(from);
        patch = from.patch;
    }
}
