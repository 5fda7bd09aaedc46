// Stand-in for libGDX scene2d Event: target, current listener actor and propagation flags.
package d.b.a.x.a;

public class Event {
    h_2 stage;
    public b_2 target;
    b_2 listenerActor;
    boolean bubbles = true, handled, stopped, cancelled;

    /** cancel(): stops the event and undoes what it would do */
    public void cancel() {
        cancelled = stopped = handled = true;
    }
}
