// Stand-in for Play Core's listener registration: calls the listener through its executor.
package d.c.b.d.a.h;

import java.util.concurrent.Executor;

public class g_2<T> {
    private final Executor executor;
    private final a_2<T> listener;

    public g_2(Executor executor, a_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void call(r<T> task) {
        executor.execute(() -> listener.a(task));
    }
}
