// Stand-in for libGDX BitmapFontCache (obfuscated d.b.a.r.q.d_2): only its colour h.
package d.b.a.r.q;

public class d_2 {
    public final d.b.a.r.a_2 h = new d.b.a.r.a_2(1, 1, 1, 1);
}
