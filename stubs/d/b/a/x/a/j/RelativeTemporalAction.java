// Stand-in for libGDX RelativeTemporalAction: applies the change in percent since the last step.
package d.b.a.x.a.j;

public abstract class RelativeTemporalAction extends TemporalAction {
    private float last;

    @Override
    protected void begin() { last = 0; }

    @Override
    protected void update(float percent) {
        updateRelative(percent - last);
        last = percent;
    }

    protected abstract void updateRelative(float percentDelta);
}
