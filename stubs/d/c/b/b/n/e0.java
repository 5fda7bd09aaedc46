// Stand-in for Play services' Task implementation: completes once, then calls every listener through its executor.
package d.c.b.b.n;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * i() on a failed task throws IllegalStateException wrapping the error, where Play services throws
 * RuntimeExecutionException. b(..) ignores the activity, so its listener is not dropped when that
 * activity stops, unlike Play services.
 */
public final class e0<T> extends i<T> {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public void setResult(T value) {
        complete(value, null);
    }

    public void setException(Exception error) {
        complete(null, error);
    }

    private void complete(T value, Exception error) {
        List<Runnable> listeners;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
            listeners = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    private void whenComplete(Executor executor, Runnable listener) {
        Runnable call = () -> executor.execute(listener);
        synchronized (this) {
            if (!complete) {
                waiting.add(call);
                return;
            }
        }
        call.run();
    }

    @Override
    public synchronized boolean m() {
        return complete && exception == null;
    }

    @Override
    public synchronized T i() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    @Override
    public i<T> b(Activity activity, d_2<T> listener) {
        whenComplete(k.a, () -> listener.a(this));
        return this;
    }

    /** Adds a listener called with the result if the task succeeds. */
    public i<T> d(Executor executor, f_2<? super T> listener) {
        whenComplete(executor, () -> {
            if (m()) {
                listener.b(result);
            }
        });
        return this;
    }

    /** Adds a listener called with the error if the task fails. */
    public i<T> c(Executor executor, e_2 listener) {
        whenComplete(executor, () -> {
            if (!m()) {
                listener.c(exception);
            }
        });
        return this;
    }
}
