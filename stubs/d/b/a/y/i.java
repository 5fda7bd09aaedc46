// Stand-in for libGDX GdxRuntimeException (d.b.a.y.i).
package d.b.a.y;

public class i extends RuntimeException {
    public i(String message) { super(message); }

    public i(String message, Throwable cause) { super(message, cause); }
}
