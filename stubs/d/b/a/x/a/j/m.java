// Stand-in for libGDX RunnableAction (d.b.a.x.a.j.m): runs the Runnable f once.
package d.b.a.x.a.j;

public class m extends d.b.a.x.a.a_2 {
    public Runnable f;
    private boolean ran;

    public m() {}

    @Override
    public boolean act(float delta) {
        if (!ran) {
            ran = true;
            f.run();
        }
        return true;
    }

    @Override
    public void restart() { ran = false; }
}
