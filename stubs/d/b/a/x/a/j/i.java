// Stand-in for libGDX RemoveActorAction (d.b.a.x.a.j.i): takes its actor out of the parent once.
package d.b.a.x.a.j;

public class i extends d.b.a.x.a.a_2 {
    private boolean removed;

    public i() {}

    @Override
    public boolean act(float delta) {
        if (!removed) {
            removed = true;
            c.U();
        }
        return true;
    }

    @Override
    public void restart() { removed = false; }
}
