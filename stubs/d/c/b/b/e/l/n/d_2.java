// Stand-in for Play services' ApiMethodImpl: a call the api client runs, which sets its own result.
package d.c.b.b.e.l.n;

import com.google.android.gms.common.api.internal.BasePendingResult;

public abstract class d_2<R> extends BasePendingResult<R> {
    public abstract void execute();
}
