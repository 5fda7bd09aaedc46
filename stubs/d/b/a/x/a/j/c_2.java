// Stand-in for libGDX DelayAction (d.b.a.x.a.j.c_2): waits g seconds, then runs f.
package d.b.a.x.a.j;

public class c_2 extends DelegateAction {
    public float g; // delay
    private float time;

    public c_2() {}

    @Override
    protected boolean delegate(float delta) {
        if (time < g) {
            time += delta;
            if (time < g) return false;
            delta = time - g;
        }
        return f == null || f.act(delta);
    }

    @Override
    public void restart() {
        super.restart();
        time = 0;
    }
}
