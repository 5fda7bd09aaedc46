// Stand-in for libGDX Frustum (d.b.a.u.d_2): six planes in a.
package d.b.a.u;

public class d_2 {
    public final h_2[] a = new h_2[6];

    public d_2() {
        for (int k = 0; k < 6; k++) a[k] = new h_2();
    }
}
