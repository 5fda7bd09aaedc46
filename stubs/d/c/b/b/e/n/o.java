// Stand-in for Play services' PendingResultUtil: a turns a failed status into an ApiException.
package d.c.b.b.e.n;

import com.google.android.gms.common.api.Status;

public final class o {
    private o() {
    }

    public static final b_2 a = new b_2();

    public static class b_2 {
        public Exception a(Status status) {
            return new d.c.b.b.e.l.b_2(status);
        }
    }
}
