// Stand-in for Play Core's ReviewManagerFactory (h creates the review manager).
package d.c.b.c;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static d.c.b.d.a.f.c_2 h(Context context) {
        return new d.c.b.d.a.f.c_2(context);
    }
}
