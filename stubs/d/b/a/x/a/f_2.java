// Stand-in for libGDX scene2d InputEvent (d.b.a.x.a.f_2): touch type, stage coordinates, pointer and button.
package d.b.a.x.a;

public class f_2 extends Event {
    static final int TOUCH_DOWN = 0, TOUCH_UP = 1, TOUCH_DRAGGED = 2;
    final int type;
    final float stageX, stageY;
    int pointer, button;

    f_2(int type, h_2 stage, float stageX, float stageY, int pointer, int button) {
        this.type = type;
        this.stage = stage;
        this.stageX = stageX;
        this.stageY = stageY;
        this.pointer = pointer;
        this.button = button;
    }
}
