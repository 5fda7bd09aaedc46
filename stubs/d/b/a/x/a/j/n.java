// Stand-in for libGDX SequenceAction (d.b.a.x.a.j.n): runs the actions in f one after another.
package d.b.a.x.a.j;

import d.b.a.x.a.a_2;

public class n extends g_2 {
    private int index;

    public n() {}

    @Override
    public boolean act(float delta) {
        if (index >= f.d_5) return true;
        a_2 action = f.get(index);
        adopt(action);
        if (action.act(delta)) {
            if (c == null) return true;
            index++;
            return index >= f.d_5;
        }
        return false;
    }

    @Override
    public void restart() {
        super.restart();
        index = 0;
    }
}
