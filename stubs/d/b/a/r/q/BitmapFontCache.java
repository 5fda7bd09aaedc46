// Stand-in for libGDX BitmapFontCache: only its colour h.
package d.b.a.r.q;

public class BitmapFontCache {
    public final d.b.a.r.a_2 h = new d.b.a.r.a_2(1, 1, 1, 1);
}
