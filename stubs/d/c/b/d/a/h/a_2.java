// Stand-in for Play Core's OnCompleteListener.
package d.c.b.d.a.h;

public interface a_2<T> {
    void a(r<T> task);
}
