// Stand-in for Play services' OnFailureListener.
package d.c.b.b.n;

public interface e_2 {
    void c(Exception e);
}
