// Stand-in for libGDX AndroidInput (d.b.a.p.a.u): hands the game view's touches and keys to the input
// processor G. Touch coordinates are the view's pixels, origin top left, as libGDX gives them.
package d.b.a.p.a;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import com.badlogic.gdx.backends.android.AndroidInput;

public class u extends AndroidInput implements View.OnTouchListener, View.OnKeyListener {
    public d.b.a.i G;

    /**
     * Each touch goes straight to G on the UI thread as it arrives, unlike libGDX, which queues
     * input events and hands them to the processor on the render thread.
     */
    @Override public boolean onTouch(View view, MotionEvent event) {
        d.b.a.i processor = G;
        if (processor == null) return true;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            for (int k = 0; k < event.getPointerCount(); k++) {
                processor.n((int) event.getX(k), (int) event.getY(k), event.getPointerId(k));
            }
            return true;
        }
        int index = event.getActionIndex();
        int x = (int) event.getX(index), y = (int) event.getY(index), pointer = event.getPointerId(index);
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            processor.c(x, y, pointer, 0);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP
                || action == MotionEvent.ACTION_CANCEL) {
            processor.e(x, y, pointer, 0);
        }
        return true;
    }

    @Override public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) return false;
        d.b.a.i processor = G;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            pressed.add(keyCode);
            if (processor != null) {
                processor.v(keyCode);
                int ch = event.getUnicodeChar();
                if (ch != 0) processor.f((char) ch);
            }
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            pressed.remove(keyCode);
            if (processor != null) processor.p(keyCode);
        }
        return true;
    }
}
