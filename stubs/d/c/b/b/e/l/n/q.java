// Stand-in for Play services' TaskApiCall and its builder (a_2): the call a games client runs as a task.
package d.c.b.b.e.l.n;

public class q {
    public final n call;

    public q(n call) {
        this.call = call;
    }

    public static a_2 a() {
        return new a_2();
    }

    public static class a_2 {
        public n a;

        public q a() {
            return new q(a);
        }
    }
}
