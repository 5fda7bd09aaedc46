// Stand-in for Play services' immediate pending result: the caller sets the result itself.
package d.c.b.b.e.l;

import com.google.android.gms.common.api.internal.BasePendingResult;

public class h_2<R> extends BasePendingResult<R> {
    public h_2(d_2 apiClient) {
    }
}
