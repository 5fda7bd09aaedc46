// Stand-in for Play Games' LeaderboardsClient implementation.
package d.c.b.b.j.k;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Calls run at once and ignore the account, unlike Play Games.
 */
public class j extends b_2 implements d.c.b.b.i.e_2 {
    public j(Context context, GoogleSignInAccount account) {
        super(context, account);
    }
}
