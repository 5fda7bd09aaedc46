// Stand-in for Play services' sign-in storage: b is the signed-in account (kept in SharedPreferences), c the options.
package d.c.b.b.b.a.e.c;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Only the email, auth code, expiry and scopes reach the preferences, so a restored account b
 * carries nothing else. clear() empties the whole preferences file.
 */
public final class p {
    private static p instance;

    private final Context context;
    private final SharedPreferences preferences;
    public GoogleSignInAccount b;
    public GoogleSignInOptions c;

    private p(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
        String email = preferences.getString("email", null);
        if (email != null) {
            List<Scope> scopes = new ArrayList<>();
            for (String uri : preferences.getStringSet("scopes", new HashSet<>())) {
                scopes.add(new Scope(uri));
            }
            b = new GoogleSignInAccount(email, preferences.getString("authCode", null),
                    preferences.getLong("expiresAt", 0L), scopes);
        }
    }

    /** One storage per application, so the code can use it as a lock. */
    public static synchronized p b(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new p(application);
        }
        return instance;
    }

    public synchronized void saveAccount(GoogleSignInAccount account) {
        Set<String> scopes = new HashSet<>();
        for (Scope scope : account.l) {
            scopes.add(scope.toString());
        }
        preferences.edit().putString("email", account.email).putString("authCode", account.i)
                .putLong("expiresAt", account.j).putStringSet("scopes", scopes).apply();
        b = account;
    }

    /** The options of the last successful sign-in; kept for this run only. */
    public synchronized void saveOptions(GoogleSignInOptions options) {
        c = options;
    }

    public synchronized void clear() {
        preferences.edit().clear().apply();
        b = null;
        c = null;
    }
}
