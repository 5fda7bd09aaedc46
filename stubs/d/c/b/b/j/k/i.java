// Stand-in for Play Games' get-all-leaderboards-intent call: completes with an intent the activity starts.
package d.c.b.b.j.k;

import android.content.Intent;

public final class i {
    /** Action of the leaderboards screen; no activity handles it here. */
    public static final String ACTION_SHOW_LEADERBOARDS = "com.google.android.gms.standin.SHOW_LEADERBOARDS";

    private i() {
    }

    public static final d.c.b.b.e.l.n.n a = context -> new Intent(ACTION_SHOW_LEADERBOARDS);
}
