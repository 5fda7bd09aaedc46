// Stand-in for Play services' GoogleSignInAccount: i is the server auth code, j the expiry (epoch seconds), l the granted scopes.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collection;

public class GoogleSignInAccount {
    public final String email;
    public final String i;
    public final long j;
    public final Collection<Scope> l;

    public GoogleSignInAccount(String email, String authCode, long expiresAtSeconds, Collection<Scope> grantedScopes) {
        this.email = email;
        this.i = authCode;
        this.j = expiresAtSeconds;
        this.l = new ArrayList<>(grantedScopes);
    }
}
