// Stand-in for Play services' OnCompleteListener.
package d.c.b.b.n;

public interface d_2<T> {
    void a(i<T> task);
}
