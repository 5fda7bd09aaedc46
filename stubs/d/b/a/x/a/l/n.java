// Stand-in for libGDX scene2d TiledDrawable (d.b.a.x.a.l.n): a region drawable that would repeat its region.
package d.b.a.x.a.l;

public class n extends m {
    public n(n from) { super(from); }
}
