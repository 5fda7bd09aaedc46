// Stand-in for Play services' RemoteCall: the work of one games call, done for the app's context.
package d.c.b.b.e.l.n;

import android.content.Context;

public interface n {
    Object run(Context context) throws Exception;
}
