// Stand-in for libGDX MapObjects (d.b.a.t.g_2): the objects of one layer, in file order.
package d.b.a.t;

import java.util.Iterator;
import java.util.List;

public class g_2 implements Iterable<f_2> {
    private final List<f_2> objects;

    public g_2(List<f_2> objects) { this.objects = objects; }

    @Override
    public Iterator<f_2> iterator() { return objects.iterator(); }
}
