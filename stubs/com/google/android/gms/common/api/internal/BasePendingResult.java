// Stand-in for Play services' BasePendingResult: a result set once (a), then handed to its listeners.
package com.google.android.gms.common.api.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a result that is set once and tells its listeners; await throws here before the result is
 * set, whereas the real one blocks.
 */
public abstract class BasePendingResult<R> {
    /** Called once the result is set. */
    public interface Listener {
        void onComplete();
    }

    private final List<Listener> listeners = new ArrayList<>();
    private boolean complete;
    private R result;

    public final void a(R value) {
        List<Listener> waiting;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Result has already been set");
            }
            complete = true;
            result = value;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Listener listener : waiting) {
            listener.onComplete();
        }
    }

    public final void addListener(Listener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        listener.onComplete();
    }

    public final synchronized R await() {
        if (!complete) {
            throw new IllegalStateException("Result is not yet set");
        }
        return result;
    }
}
