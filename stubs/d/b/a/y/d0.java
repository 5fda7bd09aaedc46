// Stand-in for libGDX SerializationException (d.b.a.y.d0).
package d.b.a.y;

public class d0 extends RuntimeException {
    public d0(String message) { super(message); }

    public d0(String message, Throwable cause) { super(message, cause); }
}
