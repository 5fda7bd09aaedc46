// Stand-in for libGDX TemporalAction: duration f, interpolation h (null = linear), reverse i.
package d.b.a.x.a.j;

public abstract class TemporalAction extends d.b.a.x.a.a_2 {
    public float f; // duration
    public d.b.a.u.e_2 h; // interpolation
    public boolean i; // reverse
    private float time;
    private boolean began, complete;

    @Override
    public boolean act(float delta) {
        if (complete) return true;
        if (!began) {
            begin();
            began = true;
        }
        time += delta;
        complete = time >= f;
        float percent = complete ? 1 : time / f;
        if (h != null) percent = h.apply(percent);
        update(i ? 1 - percent : percent);
        // No end() hook runs on completion, unlike libGDX.
        return complete;
    }

    /** called once before the first update */
    protected void begin() {}

    /** update(percent) */
    protected abstract void update(float percent);

    @Override
    public void restart() {
        time = 0;
        began = false;
        complete = false;
    }
}
