// Stand-in for libGDX MoveToAction (d.b.a.x.a.j.f_2): moves the actor's bottom-left corner to (n, o).
package d.b.a.x.a.j;

public class f_2 extends TemporalAction {
    public float n, o; // end x, end y
    private float startX, startY;

    public f_2() {}

    @Override
    protected void begin() {
        startX = c.l;
        startY = c.m_2;
    }

    @Override
    protected void update(float percent) {
        c.a0(startX + (n - startX) * percent, startY + (o - startY) * percent);
    }
}
