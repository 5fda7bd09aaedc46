// Stand-in for libGDX AndroidGraphics (d.b.a.p.a.l): the game's view, its size in pixels (b = width,
// c = height) and the last frame's time. Nothing is drawn.
package d.b.a.p.a;

import android.view.View;

public class l {
    private final View view;
    public int b, c;
    public float deltaTime;

    public l(View view) { this.view = view; }

    /** the view the game "renders" to; its touches reach the input processor */
    public View getView() { return view; }
}
