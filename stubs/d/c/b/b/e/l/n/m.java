// Stand-in for Play services' OptionalPendingResult: wraps a pending result; c adds a listener.
package d.c.b.b.e.l.n;

import com.google.android.gms.common.api.internal.BasePendingResult;

public class m<R> {
    private final BasePendingResult<R> result;

    public m(BasePendingResult<R> result) {
        this.result = result;
    }

    public void c(BasePendingResult.Listener listener) {
        result.addListener(listener);
    }

    public R await() {
        return result.await();
    }
}
