// Stand-in for Firebase Auth: signing in with a credential completes at once and makes f the current user.
package com.google.firebase.auth;

import d.c.b.b.n.e0;
import d.c.b.b.n.i;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    /** The signed-in user, null before a sign-in. */
    public d.c.d.p.p f;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    /** Signs in with the credential; the task's result is the new current user. */
    public i<Object> a(d.c.d.p.z credential) {
        d.c.d.p.p user = new d.c.d.p.p();
        synchronized (this) {
            f = user;
        }
        e0<Object> task = new e0<>();
        task.setResult(user);
        return task;
    }
}
