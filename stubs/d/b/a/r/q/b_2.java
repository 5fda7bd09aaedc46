// Stand-in for libGDX Batch (d.b.a.r.q.b_2): begin c() and end f().
package d.b.a.r.q;

public interface b_2 {
    void c();

    void f();
}
