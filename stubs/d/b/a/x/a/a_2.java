// Stand-in for libGDX scene2d Action (d.b.a.x.a.a_2): actor c, stepped by act(delta) until it returns true.
package d.b.a.x.a;

public abstract class a_2 {
    /**
     * There is no target or pool here, unlike libGDX.
     */
    public b_2 c; // actor

    /** setActor(actor) */
    public void c(b_2 actor) { c = actor; }

    /** act(delta): true when the action is done */
    public abstract boolean act(float delta);

    /** restart(): makes the action run again from its start */
    public void restart() {}
}
