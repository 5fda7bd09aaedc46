// Stand-in for libGDX Pool (d.b.a.y.y): c() makes, d() obtains, a(o) frees, e(o) resets.
package d.b.a.y;

public abstract class y<T> {
    public final d.b.a.y.a_2<T> c = new d.b.a.y.a_2<>();
    private final int max;

    public y(int initialCapacity, int max) { this.max = max; }

    /** newObject() */
    protected abstract T c();

    /** obtain() */
    public T d() { return c.d_5 == 0 ? c() : c.B(); }

    /** free(object) */
    public void a(T object) {
        if (object == null) throw new IllegalArgumentException("object cannot be null.");
        if (c.d_5 < max) c.c(object);
        e(object);
    }

    /** reset(object) */
    protected void e(T object) {
        if (object instanceof a_2) ((a_2) object).e();
    }

    /** Pool.Poolable */
    public interface a_2 {
        void e();
    }
}
