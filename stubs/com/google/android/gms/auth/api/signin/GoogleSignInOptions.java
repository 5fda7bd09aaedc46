// Stand-in for Play services' GoogleSignInOptions: what a sign-in asks for (scopes, account, id token, server auth code).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds what a sign-in asks for; the constructor drops the version and forceCodeForRefreshToken
 * arguments, which the real class keeps.
 */
public class GoogleSignInOptions {
    /** openid, games_lite and games scopes. */
    public static final Scope n = new Scope("openid");
    public static final Scope o = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope p = new Scope("https://www.googleapis.com/auth/games");

    /** The default options of a games sign-in: the games_lite scope only. */
    public static final GoogleSignInOptions r = new GoogleSignInOptions(3, new ArrayList<>(Collections.singletonList(o)),
            null, false, false, false, null, null, new HashMap<>(), null);

    public final ArrayList<Scope> d_5;
    public final Account e;
    public final boolean f;
    public final boolean g;
    public final String i;
    public final String j;
    public final ArrayList<d.c.b.b.b.a.e.c.a_2> k;
    public final String l;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, Map<Integer, d.c.b.b.b.a.e.c.a_2> extensions, String logSessionId) {
        this.d_5 = new ArrayList<>(scopes);
        this.e = account;
        this.f = idTokenRequested;
        this.g = serverAuthCodeRequested;
        this.i = serverClientId;
        this.j = hostedDomain;
        this.k = new ArrayList<>(extensions.values());
        this.l = logSessionId;
    }

    /** The extensions by position. */
    public static Map<Integer, d.c.b.b.b.a.e.c.a_2> R0(List<d.c.b.b.b.a.e.c.a_2> extensions) {
        Map<Integer, d.c.b.b.b.a.e.c.a_2> map = new HashMap<>();
        if (extensions != null) {
            for (int index = 0; index < extensions.size(); index++) {
                map.put(index, extensions.get(index));
            }
        }
        return map;
    }

    /** The requested scopes. */
    public Collection<Scope> K0() {
        return new ArrayList<>(d_5);
    }
}
