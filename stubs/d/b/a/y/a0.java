// Stand-in for libGDX Queue (d.b.a.y.a0): ring buffer c, head d_5, tail (next free slot) e, size f.
package d.b.a.y;

import java.util.NoSuchElementException;

@SuppressWarnings("unchecked")
public class a0<T> {
    public Object[] c = new Object[16];
    public int d_5, e, f;

    private void grow() {
        Object[] next = new Object[c.length * 2];
        for (int k = 0; k < f; k++) next[k] = c[(d_5 + k) % c.length];
        c = next;
        d_5 = 0;
        e = f;
    }

    /** addFirst(value) */
    public void c(T value) {
        if (f == c.length) grow();
        d_5 = d_5 == 0 ? c.length - 1 : d_5 - 1;
        c[d_5] = value;
        f++;
    }

    /** addLast(value) */
    public void d(T value) {
        if (f == c.length) grow();
        c[e] = value;
        e = (e + 1) % c.length;
        f++;
    }

    /** first() */
    public T e() {
        if (f == 0) throw new NoSuchElementException("Queue is empty.");
        return (T) c[d_5];
    }
}
