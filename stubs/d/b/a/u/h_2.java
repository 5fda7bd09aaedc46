// Stand-in for libGDX Plane (d.b.a.u.h_2): normal c, distance d.
package d.b.a.u;

public class h_2 {
    public final o c = new o();
    public float d;

    public h_2() {}
}
