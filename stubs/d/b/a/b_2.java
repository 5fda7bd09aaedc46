// Stand-in for libGDX Files (d.b.a.b_2) and its FileType enum a_2.
package d.b.a;

public interface b_2 {
    enum a_2 { Classpath, Internal, External, Absolute, Local }
}
