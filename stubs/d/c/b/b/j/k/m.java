// Stand-in for Play Games' get-achievements-intent call: completes with an intent the activity starts.
package d.c.b.b.j.k;

import android.content.Context;
import android.content.Intent;

public class m implements d.c.b.b.e.l.n.n {
    /** Action of the achievements screen; no activity handles it here. */
    public static final String ACTION_SHOW_ACHIEVEMENTS = "com.google.android.gms.standin.SHOW_ACHIEVEMENTS";

    public static final m a = new m();

    @Override
    public Object run(Context context) {
        return new Intent(ACTION_SHOW_ACHIEVEMENTS);
    }
}
