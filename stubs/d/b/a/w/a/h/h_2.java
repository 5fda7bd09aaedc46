// Stand-in for Box2D RevoluteJointDef (d.b.a.w.a.h.h_2): anchors e/f, reference g, limits h/i/j, motor k/l/m.
package d.b.a.w.a.h;

public class h_2 extends d.b.a.w.a.JointDef {
    public final d.b.a.u.n e = new d.b.a.u.n(), f = new d.b.a.u.n();
    public float g;
    public boolean h;
    public float i, j;
    public boolean k;
    public float l, m;
}
