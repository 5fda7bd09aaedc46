// Stand-in for Play Games' AchievementsClient implementation.
package d.c.b.b.j.k;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Calls run at once and ignore the account, unlike Play Games.
 */
public class n extends b_2 implements d.c.b.b.i.a_2 {
    public n(Context context, GoogleSignInAccount account) {
        super(context, account);
    }
}
