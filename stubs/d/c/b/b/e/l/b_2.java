// Stand-in for Play services' ApiException: a failed call and its status (c).
package d.c.b.b.e.l;

import com.google.android.gms.common.api.Status;

public class b_2 extends Exception {
    public final Status c;

    public b_2(Status status) {
        super(status.toString());
        this.c = status;
    }
}
