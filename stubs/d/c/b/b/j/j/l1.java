// Stand-in for Play Games' helper that turns a games call into a task call.
package d.c.b.b.j.j;

import d.c.b.b.e.l.n.q;

public final class l1 {
    private l1() {
    }

    public static q r0(d.c.b.b.e.l.n.n call) {
        return new q(call);
    }
}
