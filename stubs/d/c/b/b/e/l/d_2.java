// Stand-in for Play services' GoogleApiClient: an enqueued call runs at once on the calling thread.
package d.c.b.b.e.l;

public class d_2 {
    public <T extends d.c.b.b.e.l.n.d_2> T a(T call) {
        call.execute();
        return call;
    }
}
