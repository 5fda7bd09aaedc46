// Stand-in for Play services' sign-in intent helper: a(..) builds the sign-in intent, field a logs.
package d.c.b.b.b.a.e.c;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class i {
    /** Action of the sign-in intent; no activity handles it here, the caller answers it (request 9001). */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.standin.SIGN_IN";

    public static final Logger a = new Logger();

    private i() {
    }

    public static Intent a(Context context, GoogleSignInOptions options) {
        return new Intent(ACTION_SIGN_IN).putExtra("serverClientId", options.i);
    }

    public static final class Logger {
        public void a(String message) {
            Log.d("GoogleSignIn", message);
        }
    }
}
