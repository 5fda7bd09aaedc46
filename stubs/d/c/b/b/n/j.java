// Stand-in for Play services' TaskCompletionSource: field a is the task it completes.
package d.c.b.b.n;

public class j<T> {
    public final e0<T> a = new e0<>();
}
