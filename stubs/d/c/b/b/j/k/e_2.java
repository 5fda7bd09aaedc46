// Stand-in for Play Games' set-view-for-popups call; this stand-in shows no popups, so it only completes.
package d.c.b.b.j.k;

import android.content.Context;
import android.view.View;

public class e_2 implements d.c.b.b.e.l.n.n {
    public e_2(View view) {
    }

    @Override
    public Object run(Context context) {
        return null;
    }
}
