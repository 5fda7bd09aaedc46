// Stand-in for libGDX scene2d Event (obfuscated d.b.a.x.a.c_2): target, current listener actor and propagation flags.
package d.b.a.x.a;

public class c_2 {
    h_2 stage;
    public b_2 target;
    b_2 listenerActor;
    boolean capture, bubbles = true, handled, stopped, cancelled;

    /** cancel(): stops the event and undoes what it would do */
    public void cancel() {
        cancelled = stopped = handled = true;
    }
}
