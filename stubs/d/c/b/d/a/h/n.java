// Stand-in for Play Core's TaskCompletionSource: field a is the task it completes.
package d.c.b.d.a.h;

public class n<T> {
    public final r<T> a = new r<>();

    public void setResult(T result) {
        a.setResult(result);
    }
}
