// Stand-in for Play services' OnSuccessListener.
package d.c.b.b.n;

public interface f_2<T> {
    void b(T result);
}
