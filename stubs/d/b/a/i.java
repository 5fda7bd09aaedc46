// Stand-in for libGDX InputProcessor (d.b.a.i). Screen coordinates: origin top left, y down.
package d.b.a;

public interface i {
    /** keyDown(keycode) */
    boolean v(int keycode);

    /** keyUp(keycode) */
    boolean p(int keycode);

    /** keyTyped(character) */
    boolean f(char character);

    /** touchDown(x, y, pointer, button) */
    boolean c(int x, int y, int pointer, int button);

    /** touchUp(x, y, pointer, button) */
    boolean e(int x, int y, int pointer, int button);

    /** touchDragged(x, y, pointer) */
    boolean n(int x, int y, int pointer);

    /** mouseMoved(x, y) */
    boolean d(int x, int y);

    /** scrolled(amountX, amountY) */
    boolean k(float amountX, float amountY);
}
