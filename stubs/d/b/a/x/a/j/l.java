// Stand-in for libGDX RotateToAction (d.b.a.x.a.j.l): turns the actor to rotation m (degrees).
package d.b.a.x.a.j;

public class l extends TemporalAction {
    public float m; // end rotation
    private float start;

    public l() {}

    @Override
    protected void begin() { start = c.t; }

    @Override
    protected void update(float percent) {
        // There is no shortest-direction option, which matches libGDX's default straight
        // interpolation.
        c.t = percent == 0 ? start : percent == 1 ? m : start + (m - start) * percent;
    }
}
