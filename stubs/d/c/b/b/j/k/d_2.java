// Stand-in for Play Games' GamesClient.
package d.c.b.b.j.k;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * The account goes unused here, unlike the Play Games client.
 */
public class d_2 extends b_2 {
    public d_2(Context context, GoogleSignInAccount account) {
        super(context, account);
    }
}
