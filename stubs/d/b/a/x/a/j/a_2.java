// Stand-in for libGDX AlphaAction (d.b.a.x.a.j.a_2): fades the actor's colour alpha to m.
package d.b.a.x.a.j;

public class a_2 extends TemporalAction {
    public float m; // end alpha
    private float start;

    public a_2() {}

    @Override
    protected void begin() { start = c.u.d_5; }

    @Override
    protected void update(float percent) {
        c.u.d_5 = percent == 0 ? start : percent == 1 ? m : start + (m - start) * percent;
    }
}
