// Stand-in for Play services' Task: the result of a service call, complete or pending.
package d.c.b.b.n;

import android.app.Activity;

public abstract class i<T> {
    /** Whether the task completed successfully. */
    public abstract boolean m();

    /** The result of a successful task. */
    public abstract T i();

    /** Calls the listener on the main thread once the task is complete (at once if it already is). */
    public abstract i<T> b(Activity activity, d_2<T> listener);
}
