/*
 * Connects the Android launcher activity to Google sign-in, Firebase authentication, Play Games
 * achievements and leaderboards, and an analytics logger, behind AchievementApi. The constructor
 * builds the sign-in client once. startSignIn launches the interactive flow, while signInSilently
 * passes a signed-in account to onSignedIn or falls back to onSignedOut and onSignInFailed.
 * onSignedIn signs into Firebase with the account's id token and creates the client fields, which
 * stay null until then and are cleared by onSignedOut. Games calls check isConnected, which reads
 * the stored account rather than these fields, so they null-check the clients too.
 */
package app.gameservices;

import android.accounts.Account;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.firebase.auth.FirebaseAuth;
import com.mygdx.spacemarine.AndroidLauncher;
import com.mygdx.spacemarine.R;

import app.achievements.AchievementApi;

import d.c.b.b.b.a.e.c.p;
import d.c.b.b.e.l.h_2;
import d.c.b.b.e.l.n.q;
import d.c.b.b.e.n.o;
import d.c.b.b.e.n.z;
import d.c.b.b.j.j.l1;
import d.c.b.b.j.k.m;
import d.c.b.b.j.k.n;
import d.c.b.b.j.k.s;
import d.c.b.b.j.k.t;
import d.c.b.b.n.e0;
import d.c.b.b.n.i;
import d.c.b.b.n.j;
import d.c.b.b.n.k;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

public class GameServices implements AchievementApi {

    public final AndroidLauncher activity;

    /**
     * Null until onSignedIn runs and set back to null by onSignedOut; each use checks for null
     * first.
     */
    public d.c.b.b.i.a_2 achievementsClient;
    public d.c.b.b.i.e_2 leaderboardsClient;

    /**
     * Built once from the adjusted options; startSignIn, signInSilently and signOut all go through
     * it.
     */
    public final d.c.b.b.b.a.e.a_2 signInClient;

    public GameServices(AndroidLauncher activity) {
        this.activity = activity;
        // Sign-in options: the default options plus an id token for the web client id of the app
        GoogleSignInOptions defaults = GoogleSignInOptions.r;
        // A null default throws a NullPointerException here, before any field is set up.
        Objects.requireNonNull(defaults, "null reference");
        // The scopes go into a new mutable set so they can be edited without touching the defaults
        // object.
        HashSet<Scope> scopes = new HashSet<>(defaults.d_5);
        boolean idRequested = defaults.f;
        String serverClientId = defaults.i;
        Account account = defaults.e;
        String domain = defaults.j;
        Map<Integer, d.c.b.b.b.a.e.c.a_2> extensions = GoogleSignInOptions.R0(defaults.k);
        String sessionId = defaults.l;
        String webClientId = activity.getString(R.string.default_web_client_id);
        d.c.b.b.c.a_2.i(webClientId);
        // This check passes only when the defaults carry no server client id (null) or the same
        // one as the web client id.
        d.c.b.b.c.a_2.c(serverClientId == null || serverClientId.equals(webClientId),
                "two different server client ids provided");
        // Forced to true, so the check below depends only on the account and the scope set.
        idRequested = true;
        // This removal runs before the emptiness test below, because dropping scope o can change
        // whether the set is empty.
        if (scopes.contains(GoogleSignInOptions.p)) {
            Scope replacedScope = GoogleSignInOptions.o;
            if (scopes.contains(replacedScope)) {
                scopes.remove(replacedScope);
            }
        }
        // With idRequested always true, n is added when there is no account or any scope remains.
        // For example, a null default account always gets n.
        if (idRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.n);
        }
        // The new options are built from the edited copies, so later sign-ins use these options
        // and not the defaults.
        GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, idRequested, true, false,
                webClientId, domain, extensions, sessionId);
        this.signInClient = new d.c.b.b.b.a.e.a_2(activity, gso);
    }

    public static void showErrorDialog(GameServices gameServices, Exception e, String s) {
        // Stays 0 unless the exception is a b_2, so a plain IOException is shown with code 0.
        int statusCode = 0;
        if (e instanceof d.c.b.b.e.l.b_2) {
            statusCode = ((d.c.b.b.e.l.b_2) e).c.d_5;
        }

        // The resource string is formatted with the caller's text, the code and the exception, in
        // that order.
        String message = gameServices.activity.getString(R.string.status_exception_error, s, statusCode, e);

        new AlertDialog.Builder(gameServices.activity)
                .setMessage(message)
                .setNeutralButton(android.R.string.ok, null)
                .show();
    }

    public final void onSignedIn(GoogleSignInAccount signedInAccount) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // Needs an id token; without one the NullPointerException comes before Firebase sign-in
        // and before any client is created.
        String idToken = signedInAccount.i;
        Objects.requireNonNull(idToken);
        // The Firebase outcome goes to FirebaseSignInListener; the games clients below are created
        // without waiting for it.
        auth.a(new d.c.d.p.z(idToken))
                .b(activity, new FirebaseSignInListener(this, auth));
        // Games popups are shown at the top center of the content view
        d.c.b.b.c.a_2.m(signedInAccount, "GoogleSignInAccount must not be null");
        d.c.b.b.j.k.b_2 gamesClient = new d.c.b.b.j.k.d_2(activity, d.c.b.b.i.d_2.a(signedInAccount));
        gamesClient.f(new d.c.b.b.j.k.f_2(49));
        View contentView = activity.findViewById(android.R.id.content);
        gamesClient.f(new d.c.b.b.j.k.e_2(contentView));
        d.c.b.b.c.a_2.m(signedInAccount, "GoogleSignInAccount must not be null");
        // Each sign-in replaces any earlier client with one tied to the new account.
        this.achievementsClient = new n(activity, d.c.b.b.i.d_2.a(signedInAccount));
        d.c.b.b.c.a_2.m(signedInAccount, "GoogleSignInAccount must not be null");
        this.leaderboardsClient = new d.c.b.b.j.k.j(activity, d.c.b.b.i.d_2.a(signedInAccount));
        // The menu's sign-in button is restyled for the new sign-in state; skipped while
        // the game or screen does not exist yet.
        if (this.activity.game != null && this.activity.game.menuScreen != null) {
            this.activity.game.menuScreen.updateSignInButton();
        }
    }

    public final void onSignedOut() {
        // With both clients null, achievement and leaderboard calls skip their work until the next
        // onSignedIn.
        achievementsClient = null;
        leaderboardsClient = null;
        if (activity != null && activity.game != null && activity.game.menuScreen != null) {
            activity.game.menuScreen.updateSignInButton();
        }
    }

    public final void startSignIn() {
        d.c.b.b.b.a.e.a_2 client = signInClient;
        Context context = client.a;
        Intent intent;
        // All three branches build the intent from the same context and options. Case 2 keeps the
        // default action, case 1 sets the APPAUTH action and any other value sets the NO_IMPL
        // action.
        switch (client.g()) {
            case 1: {
                GoogleSignInOptions options = (GoogleSignInOptions) client.c;
                d.c.b.b.b.a.e.c.i.a.a("getFallbackSignInIntent()");
                intent = d.c.b.b.b.a.e.c.i.a(context, options);
                intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                break;
            }
            case 2:
                intent = d.c.b.b.b.a.e.c.i.a(context, (GoogleSignInOptions) client.c);
                break;
            default: {
                GoogleSignInOptions options = (GoogleSignInOptions) client.c;
                d.c.b.b.b.a.e.c.i.a.a("getNoImplementationSignInIntent()");
                intent = d.c.b.b.b.a.e.c.i.a(context, options);
                intent.setAction("com.google.android.gms.auth.NO_IMPL");
                break;
            }
        }
        // The sign-in result comes back to the activity under request code 9001.
        activity.startActivityForResult(intent, 9001);
    }

    @Override
    public void connect() {
        // Always interactive; signInSilently is the path without a user prompt.
        startSignIn();
    }

    @Override
    public void showAchievements() {
        // Not signed in sends the user to the login prompt instead of silently doing nothing.
        if (!isConnected()) {
            onSignInFailed();
            return;
        }

        if (achievementsClient != null) {
            e0 task = (e0) ((n) achievementsClient).d(0, l1.r0(m.a));
            // on success
            task.d(k.a, new d.c.b.b.n.f_2() {
                @Override
                public void b(Object result) {
                    // The returned intent opens the achievements screen; 5001 is also the code
                    // used for leaderboards.
                    activity.startActivityForResult((Intent) result, 5001);
                }
            });
            // on error
            task.c(k.a, new d.c.b.b.n.e_2() {
                @Override
                public void c(Exception e) {
                    showErrorDialog(GameServices.this, e, activity.getString(R.string.achievements_exception));
                }
            });
        }
    }

    @Override
    public boolean unlockAchievement(final String achId, final String achName) {
        if (!isConnected()) {
            return false;
        }

        if (achievementsClient != null) {
            e0 task = (e0) ((n) achievementsClient).d(1, l1.r0(new t(achId)));
            task.d(k.a, new d.c.b.b.n.f_2() {
                @Override
                public void b(Object result) {
                    Bundle b = new Bundle();
                    b.putString("achievement_name", achName);
                    b.putString("achievement_id", achId);
                    // Logged only after a successful unlock, with the display name and id given by
                    // the caller.
                    activity.analytics.a("unlock_achievement", b);
                }
            });
            task.c(k.a, new d.c.b.b.n.e_2() {
                @Override
                public void c(Exception e) {
                    e.toString();

                    // fall back to the other achievement call for the same id
                    if (isConnected() && achievementsClient != null) {
                        ((n) achievementsClient).d(1, l1.r0(new s(achId)));
                    }
                }
            });
        }
        return true;
    }

    @Override
    public void signInSilently() {
        d.c.b.b.b.a.e.a_2 client = signInClient;
        d.c.b.b.e.l.d_2 apiClient = client.g;
        Context context = client.a;
        GoogleSignInOptions options = (GoogleSignInOptions) client.c;
        // Client mode 3 selects the ready-made failed result further down instead of a real silent
        // sign-in.
        boolean noImplementation = client.g() == 3;
        d.c.b.b.b.a.e.c.i.a.a("silentSignIn()");
        d.c.b.b.b.a.e.c.i.a.a("getEligibleSavedSignInResult()");
        Objects.requireNonNull(options, "null reference");
        // A stored sign-in is reused while its options match and it is not about to expire
        p storage = p.b(context);
        GoogleSignInOptions savedOptions;
        synchronized (storage) {
            savedOptions = storage.c;
        }
        d.c.b.b.b.a.e.b_2 savedResult = null;
        if (savedOptions != null) {
            Account savedAccount = savedOptions.e;
            Account requestedAccount = options.e;
            // Reuse needs four things. The accounts must match, and two nulls count as a match.
            // The request's g flag must be false. If the request asks for an id token (field f, as
            // read in the constructor), the saved options must too, with server client ids (field
            // i) that pass H. The saved scopes must contain every requested scope.
            if ((savedAccount == null ? requestedAccount == null : savedAccount.equals(requestedAccount))
                    && !options.g
                    && (!options.f || savedOptions.f && d.c.b.b.c.a_2.H(options.i, savedOptions.i))
                    && new HashSet<>(savedOptions.K0()).containsAll(new HashSet<>(options.K0()))) {
                p accountStorage = p.b(context);
                GoogleSignInAccount savedSignIn;
                synchronized (accountStorage) {
                    savedSignIn = accountStorage.b;
                }
                // j is compared in seconds and must be more than 300 seconds ahead. With j =
                // 10000, a current time of 9699 reuses the sign-in, but 9700 does not because 9700
                // < 9700 is false.
                if (savedSignIn != null && System.currentTimeMillis() / 1000L < savedSignIn.j - 300L) {
                    savedResult = new d.c.b.b.b.a.e.b_2(savedSignIn, Status.h);
                }
            }
        }
        d.c.b.b.e.l.n.m pendingResult;
        // The saved result and the no-implementation failure are wrapped as already-completed
        // pending results; only the last branch makes a real call through apiClient.
        if (savedResult != null) {
            d.c.b.b.b.a.e.c.i.a.a("Eligible saved sign in result found");
            d.c.b.b.c.a_2.m(savedResult, "Result must not be null");
            BasePendingResult result = new h_2<>(apiClient);
            result.a(savedResult);
            pendingResult = new d.c.b.b.e.l.n.m<>(result);
        } else if (noImplementation) {
            // The failed result carries a null account and status code 4.
            d.c.b.b.b.a.e.b_2 failedResult = new d.c.b.b.b.a.e.b_2(null, new Status(4, null));
            d.c.b.b.c.a_2.m(failedResult, "Result must not be null");
            BasePendingResult result = new h_2<>(apiClient);
            result.a(failedResult);
            pendingResult = new d.c.b.b.e.l.n.m<>(result);
        } else {
            d.c.b.b.b.a.e.c.i.a.a("trySilentSignIn()");
            d.c.b.b.e.l.n.d_2 call = apiClient.a(new d.c.b.b.b.a.e.c.h_2(apiClient, context, options));
            pendingResult = new d.c.b.b.e.l.n.m<>(call);
        }
        d.c.b.b.b.a.e.a_2.b_2 converter = d.c.b.b.b.a.e.a_2.j;
        o.b_2 statusConverter = o.a;
        j taskSource = new j<>();
        // The pending result is handed to a z callback with taskSource and both converters, and
        // the listener below is attached to taskSource's task.
        pendingResult.c(new z(pendingResult, taskSource, converter, statusConverter));
        taskSource.a.b(activity, new d.c.b.b.n.d_2<GoogleSignInAccount>() {
            @Override
            public void a(i<GoogleSignInAccount> task) {
                if (task.m()) {
                    onSignedIn(task.i());
                } else {
                    // The clients are cleared before the login runnable is posted, so the prompt
                    // never sees stale clients.
                    onSignedOut();
                    onSignInFailed();
                }
            }
        });
    }

    @Override
    public void submitScore(String leaderboardId, final long score, final String leaderboardName) {
        // Returns silently when not connected, unlike the show methods, which open the login
        // prompt.
        if (!isConnected()) {
            return;
        }

        if (leaderboardsClient != null) {
            e0 task = (e0) ((d.c.b.b.j.k.j) leaderboardsClient).f(new d.c.b.b.j.k.k(leaderboardId, score));
            task.d(k.a, new d.c.b.b.n.f_2() {
                @Override
                public void b(Object result) {
                    ((d.c.b.b.i.k.a_2) result).toString();
                    Bundle b = new Bundle();
                    b.putString("leaderboard_name", leaderboardName);
                    b.putLong("score", score);
                    // The analytics event is sent only on success and records the caller's
                    // leaderboard name and score.
                    activity.analytics.a("post_score", b);
                }
            });
            task.c(k.a, new d.c.b.b.n.e_2() {
                @Override
                public void c(Exception e) {
                    e.toString();
                }
            });
        }
    }

    @Override
    public boolean isConnected() {
        p storage = p.b(activity);
        GoogleSignInAccount account;
        synchronized (storage) {
            // Read inside the storage lock, as signInSilently does.
            account = storage.b;
        }
        // With no required scopes the containsAll test is true for any stored account, so the
        // result comes down to whether a signed-in account is stored.
        Scope[] requiredScopes = new Scope[0];
        boolean hasScopes;
        if (account == null) {
            hasScopes = false;
        } else {
            HashSet<Scope> required = new HashSet<>();
            Collections.addAll(required, requiredScopes);
            hasScopes = new HashSet<>(account.l).containsAll(required);
        }
        return account != null && hasScopes;
    }

    @Override
    public void showLeaderboards() {
        if (!isConnected()) {
            onSignInFailed();
            return;
        }

        if (leaderboardsClient != null) {
            d.c.b.b.e.l.n.n allLeaderboards = d.c.b.b.j.k.i.a;
            q.a_2 callBuilder = q.a();
            // The call builder wraps i.a, and the task's intent opens the leaderboard screen under
            // code 5001.
            callBuilder.a = new d.c.b.b.j.k.c_2(allLeaderboards);
            e0 task = (e0) ((d.c.b.b.j.k.j) leaderboardsClient).d(0, callBuilder.a());
            // on success
            task.d(k.a, new d.c.b.b.n.f_2() {
                @Override
                public void b(Object result) {
                    activity.startActivityForResult((Intent) result, 5001);
                }
            });
            // on error
            task.c(k.a, new d.c.b.b.n.e_2() {
                @Override
                public void c(Exception e) {
                    showErrorDialog(GameServices.this, e, activity.getString(R.string.leaderboards_exception));
                }
            });
        }
    }

    @Override
    public void signOut() {
        if (!isConnected()) {
            return;
        }

        // SignOutListener calls onSignedOut when this task completes.
        signInClient.f().b(activity, new SignOutListener(this));
    }

    @Override
    public void logRewarded(String worldLevelNumber, String health) {
        Bundle b = new Bundle();
        b.putString("worldLevelNumber", worldLevelNumber);
        b.putString("health", health);
        // Like the other log methods, this sends a fixed event name with string values and needs
        // no sign-in.
        activity.analytics.a("gp_rewarded", b);
    }

    @Override
    public void logLevelEnd(String worldLevelNumber, String health) {
        Bundle b = new Bundle();
        b.putString("worldLevelNumber", worldLevelNumber);
        b.putString("health", health);
        activity.analytics.a("gp_level_end", b);
    }

    @Override
    public void logLevelFail(String worldLevelNumber, String attempt) {
        Bundle b = new Bundle();
        b.putString("worldLevelNumber", worldLevelNumber);
        b.putString("attemmpt", attempt);
        activity.analytics.a("gp_fail", b);
    }

    @Override
    public void submitScore(String tag, String data) {
        // The tag serves as both the leaderboard id and the name. data must parse as a long:
        // "1500" gives 1500L, but "12.5" or an empty string throws a NumberFormatException before
        // the connection check.
        submitScore(tag, Long.parseLong(data), tag);
    }

    @Override
    public void reportProgress(String tag, String data) {
        // The tag becomes the event name and data is sent under the "message" key.
        logEvent(tag, data);
    }

    @Override
    public void disconnect() {
        // Does nothing when not connected, because signOut returns early.
        signOut();
    }

    @Override
    public void logEvent(String eventId, String eventMsg) {
        Bundle b = new Bundle();
        b.putString("message", eventMsg);
        activity.analytics.a(eventId, b);
    }

    @Override
    public void incrementAchievement(String eventId, long number, String eventMsg) {
        // Play Games counts the steps of an incremental achievement; here it is unlocked outright.
        unlockAchievement(eventId, eventMsg);
    }

    public final void onSignInFailed() {
        // runOnUiThread runs the login runnable on the activity's UI thread: at once if already
        // there, otherwise queued.
        activity.runOnUiThread(new GameServicesLoginRunnable(this));
    }
}
