// Stand-in for Play Games' set-gravity-for-popups call; this stand-in shows no popups, so it only completes.
package d.c.b.b.j.k;

import android.content.Context;

public class f_2 implements d.c.b.b.e.l.n.n {
    public f_2(int gravity) {
    }

    @Override
    public Object run(Context context) {
        return null;
    }
}
