// Stand-in for Play Games' unlock-achievement call (the fallback): completes once the unlock is logged.
package d.c.b.b.j.k;

import android.content.Context;
import android.util.Log;

public class s implements d.c.b.b.e.l.n.n {
    private final String achievementId;

    public s(String achievementId) {
        this.achievementId = achievementId;
    }

    @Override
    public Object run(Context context) {
        Log.i("PlayGames", "unlock achievement " + achievementId);
        return null;
    }
}
