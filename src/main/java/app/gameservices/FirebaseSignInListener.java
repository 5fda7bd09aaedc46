/*
 * Handles the result of the Firebase sign-in task that GameServices.onSignedIn starts. On success
 * it only reads auth's f field into a local; on failure it shows a short "Authentication failed."
 * toast on the game activity.
 */
package app.gameservices;

import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;

import d.c.b.b.n.i;
import d.c.d.p.p;

public class FirebaseSignInListener implements d.c.b.b.n.d_2<Object> {

    public final GameServices gameServices;
    public final FirebaseAuth auth;

    public FirebaseSignInListener(GameServices gameServices, FirebaseAuth auth) {
        this.gameServices = gameServices;
        this.auth = auth;
    }

    @Override
    public void a(i<Object> task) {
        if (task.m()) {
            p user = auth.f;
        } else {
            Toast.makeText(gameServices.activity, "Authentication failed.", Toast.LENGTH_SHORT).show();
        }
    }
}
