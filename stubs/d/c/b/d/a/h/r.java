// Stand-in for Play Core's Task: e() success, d() result, b the listener queue, c() calls queued listeners once complete.
package d.c.b.d.a.h;

import java.util.ArrayDeque;

public class r<T> {
    public final Listeners<T> b = new Listeners<>();
    private boolean complete;
    private T result;

    synchronized void setResult(T value) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        result = value;
        c();
    }

    public synchronized boolean e() {
        return complete;
    }

    public synchronized T d() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        return result;
    }

    public void c() {
        if (!e()) {
            return;
        }
        g_2<T> listener;
        while ((listener = b.poll()) != null) {
            listener.call(this);
        }
    }

    public static final class Listeners<T> {
        private final ArrayDeque<g_2<T>> queue = new ArrayDeque<>();

        public synchronized void a(g_2<T> listener) {
            queue.add(listener);
        }

        synchronized g_2<T> poll() {
            return queue.poll();
        }
    }
}
