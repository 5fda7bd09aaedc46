// Stand-in for Play Games' leaderboards call wrapper: runs the call it wraps.
package d.c.b.b.j.k;

import android.content.Context;

public class c_2 implements d.c.b.b.e.l.n.n {
    private final d.c.b.b.e.l.n.n call;

    public c_2(d.c.b.b.e.l.n.n call) {
        this.call = call;
    }

    @Override
    public Object run(Context context) throws Exception {
        return call.run(context);
    }
}
