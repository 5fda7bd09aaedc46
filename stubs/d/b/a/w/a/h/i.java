// Stand-in for Box2D RopeJointDef (d.b.a.w.a.h.i): anchors e/f, g = maxLength.
package d.b.a.w.a.h;

public class i extends d.b.a.w.a.JointDef {
    public final d.b.a.u.n e = new d.b.a.u.n(), f = new d.b.a.u.n();
    public float g;
}
