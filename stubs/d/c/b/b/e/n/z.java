// Stand-in for Play services' pending-result-to-task bridge for sign-in: completes the task from the sign-in result.
package d.c.b.b.e.n;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.internal.BasePendingResult;

import d.c.b.b.e.l.n.m;
import d.c.b.b.n.j;

public class z implements BasePendingResult.Listener {
    private final m<?> pending;
    private final j<GoogleSignInAccount> source;
    private final d.c.b.b.b.a.e.a_2.b_2 converter;
    private final o.b_2 statusConverter;

    public z(m<?> pending, j<GoogleSignInAccount> source, d.c.b.b.b.a.e.a_2.b_2 converter, o.b_2 statusConverter) {
        this.pending = pending;
        this.source = source;
        this.converter = converter;
        this.statusConverter = statusConverter;
    }

    @Override
    public void onComplete() {
        d.c.b.b.b.a.e.b_2 result = (d.c.b.b.b.a.e.b_2) pending.await();
        if (result.status.isSuccess()) {
            source.a.setResult(converter.a(result));
        } else {
            source.a.setException(statusConverter.a(result.status));
        }
    }
}
