// Stand-in for Play services' GoogleSignIn: reads the answer to the sign-in intent and keeps the account.
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.UUID;

import d.c.b.b.b.a.e.c.p;
import d.c.b.b.n.e0;
import d.c.b.b.n.i;

public final class GoogleSignIn {
    /** Status code of a sign-in the player cancelled. */
    public static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    /**
     * The answer to the sign-in intent (request 9001) names the chosen account in the extra
     * AccountManager.KEY_ACCOUNT_NAME; the account then gets a fresh auth code valid for one hour and is
     * kept for silent sign-in. Without a name the task fails with SIGN_IN_CANCELLED.
     */
    public static i<GoogleSignInAccount> getSignedInAccountFromIntent(Context context, Intent data) {
        e0<GoogleSignInAccount> task = new e0<>();
        String name = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (name == null) {
            task.setException(new d.c.b.b.e.l.b_2(new Status(SIGN_IN_CANCELLED, "sign-in cancelled")));
            return task;
        }
        // Play services reads this account from the result; here it gets a random code and no
        // scopes.
        GoogleSignInAccount account = new GoogleSignInAccount(name, UUID.randomUUID().toString(),
                System.currentTimeMillis() / 1000L + 3600L, Collections.emptyList());
        p.b(context).saveAccount(account);
        task.setResult(account);
        return task;
    }
}
