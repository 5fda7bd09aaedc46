// Stand-in for libGDX RepeatAction (d.b.a.x.a.j.k): runs f g times (-1 = forever), restarting it each round.
package d.b.a.x.a.j;

public class k extends DelegateAction {
    public int g; // repeat count
    private int executed;

    public k() {}

    @Override
    protected boolean delegate(float delta) {
        // There is no finish() here, unlike libGDX, so -1 repeats until the action is removed.
        if (executed == g) return true;
        if (f.act(delta)) {
            if (g > 0) executed++;
            if (executed == g) return true;
            f.restart();
        }
        return false;
    }

    @Override
    public void restart() {
        super.restart();
        executed = 0;
    }
}
