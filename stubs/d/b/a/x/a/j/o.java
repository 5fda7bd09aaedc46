// Stand-in for libGDX SizeToAction (d.b.a.x.a.j.o): resizes the actor to (n, o).
package d.b.a.x.a.j;

public class o extends TemporalAction {
    public float n, o; // end width, end height
    private float startWidth, startHeight;

    public o() {}

    @Override
    protected void begin() {
        startWidth = c.n;
        startHeight = c.o;
    }

    @Override
    protected void update(float percent) {
        c.c0(startWidth + (n - startWidth) * percent, startHeight + (o - startHeight) * percent);
    }
}
