// Stand-in for Play Games' Games entry point: a(..) gives the options the games clients are built with.
package d.c.b.b.i;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class d_2 {
    private d_2() {
    }

    /** The games options are the signed-in account itself. */
    public static GoogleSignInAccount a(GoogleSignInAccount account) {
        return account;
    }
}
