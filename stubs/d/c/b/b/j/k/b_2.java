// Stand-in for Play Games' client base: runs each call at once for the signed-in account; its task completes with the call's result.
package d.c.b.b.j.k;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import d.c.b.b.e.l.n.q;
import d.c.b.b.n.e0;
import d.c.b.b.n.i;

public class b_2 {
    protected final Context context;

    public b_2(Context context, GoogleSignInAccount account) {
        this.context = context;
    }

    /** Runs a call; kind 0 reads, 1 writes. */
    public i<Object> d(int kind, q call) {
        return f(call.call);
    }

    public i<Object> f(d.c.b.b.e.l.n.n call) {
        e0<Object> task = new e0<>();
        Object result;
        try {
            // Runs on the calling thread, unlike Play services, whose calls run asynchronously.
            result = call.run(context);
        } catch (Exception e) {
            task.setException(e);
            return task;
        }
        task.setResult(result);
        return task;
    }
}
