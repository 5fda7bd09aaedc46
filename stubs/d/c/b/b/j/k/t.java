// Stand-in for Play Games' unlock-achievement-immediately call: completes once the unlock is logged.
package d.c.b.b.j.k;

import android.content.Context;
import android.util.Log;

public class t implements d.c.b.b.e.l.n.n {
    private final String achievementId;

    public t(String achievementId) {
        this.achievementId = achievementId;
    }

    @Override
    public Object run(Context context) {
        Log.i("PlayGames", "unlock achievement " + achievementId);
        return null;
    }
}
