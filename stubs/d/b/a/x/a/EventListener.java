// Stand-in for libGDX scene2d EventListener: handle(event) is true when the event was handled.
package d.b.a.x.a;

public interface EventListener {
    boolean handle(Event event);
}
