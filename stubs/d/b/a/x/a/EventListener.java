// Stand-in for libGDX scene2d EventListener (obfuscated d.b.a.x.a.d_2): q0(event) = handle, true when handled.
package d.b.a.x.a;

public interface d_2 {
    boolean q0(c_2 event);
}
