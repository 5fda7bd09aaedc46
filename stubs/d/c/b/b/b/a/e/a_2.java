// Stand-in for Play services' GoogleSignInClient: a is the context, c the options, g the api client.
package d.c.b.b.b.a.e;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import d.c.b.b.b.a.e.c.p;
import d.c.b.b.n.e0;
import d.c.b.b.n.i;

public class a_2 {
    /** Turns a sign-in result into its account. */
    public static final b_2 j = new b_2();

    public final Context a;
    public final Object c;
    public final d.c.b.b.e.l.d_2 g = new d.c.b.b.e.l.d_2();

    public a_2(Context context, GoogleSignInOptions options) {
        this.a = context;
        this.c = options;
    }

    /** The sign-in mode; 2 = the plain sign-in intent. */
    public int g() {
        return 2;
    }

    /** Signs out: forgets the kept account, so silent sign-in fails until the next interactive one. */
    public i<Void> f() {
        p.b(a).clear();
        e0<Void> task = new e0<>();
        task.setResult(null);
        return task;
    }

    public static class b_2 {
        public GoogleSignInAccount a(d.c.b.b.b.a.e.b_2 result) {
            return result.account;
        }
    }
}
