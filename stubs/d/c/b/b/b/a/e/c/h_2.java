// Stand-in for Play services' silent sign-in call: succeeds only with an account kept by an interactive sign-in.
package d.c.b.b.b.a.e.c;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

public class h_2 extends d.c.b.b.e.l.n.d_2<d.c.b.b.b.a.e.b_2> {
    /** Status code of a silent sign-in that needs the player to sign in interactively. */
    public static final int SIGN_IN_REQUIRED = 4;

    private final Context context;
    private final GoogleSignInOptions options;

    public h_2(d.c.b.b.e.l.d_2 apiClient, Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public void execute() {
        p storage = p.b(context);
        GoogleSignInAccount account;
        synchronized (storage) {
            account = storage.b;
            if (account != null) {
                storage.saveOptions(options);
            }
        }
        a(new d.c.b.b.b.a.e.b_2(account, account != null ? Status.h : new Status(SIGN_IN_REQUIRED, "sign-in required")));
    }
}
