// Stand-in for libGDX scene2d InputListener (d.b.a.x.a.g_2): i = touchDown, k = touchUp, in the listener actor's coordinates.
package d.b.a.x.a;

import d.b.a.u.n;

public class g_2 implements EventListener {
    @Override
    public boolean handle(Event e) {
        if (!(e instanceof f_2)) return false;
        f_2 event = (f_2) e;
        n local = new n(event.stageX, event.stageY);
        if (event.listenerActor != null) event.listenerActor.stageToLocal(local);
        switch (event.type) {
            case f_2.TOUCH_DOWN:
                boolean handled = i(event, local.c, local.d_5, event.pointer, event.button);
                if (handled && event.stage != null) event.stage.focus(this, event.listenerActor, event.target, event.pointer, event.button);
                return handled;
            case f_2.TOUCH_UP:
                k(event, local.c, local.d_5, event.pointer, event.button);
                return true;
            default:
                // A drag calls nothing here, unlike libGDX, which calls touchDragged.
                return true;
        }
    }

    /** touchDown(event, x, y, pointer, button); true keeps the touch focus for the touchUp */
    public boolean i(f_2 event, float x, float y, int pointer, int button) { return false; }

    /** touchUp(event, x, y, pointer, button) */
    public void k(f_2 event, float x, float y, int pointer, int button) {}
}
