// Stand-in for libGDX scene2d EventListener: q0(event) = handle, true when handled.
package d.b.a.x.a;

public interface EventListener {
    boolean q0(Event event);
}
