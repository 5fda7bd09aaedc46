// Stand-in for libGDX MoveByAction (d.b.a.x.a.j.e_2): moves the actor by (m, n).
package d.b.a.x.a.j;

public class e_2 extends RelativeTemporalAction {
    public float m, n; // amountX, amountY

    public e_2() {}

    @Override
    protected void updateRelative(float percentDelta) {
        c.a0(c.l + m * percentDelta, c.m_2 + n * percentDelta);
    }
}
