// Stand-in for Play Core's ReviewManager: a is the review service, b the main-thread handler for launch results.
package d.c.b.d.a.f;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class c_2 {
    public final g_2 a;
    public final Handler b = new Handler(Looper.getMainLooper());

    public c_2(Context context) {
        this.a = new g_2(context.getApplicationContext());
    }
}
