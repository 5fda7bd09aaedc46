// Stand-in for libGDX AndroidInput (real name): the keys held down; b(keycode) = isKeyPressed. d.b.a.p.a.u
// extends it and feeds the events to the input processor.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.Input;
import java.util.HashSet;

public class AndroidInput implements Input {
    protected final HashSet<Integer> pressed = new HashSet<>();

    /** isKeyPressed(keycode) */
    public boolean b(int keycode) { return pressed.contains(keycode); }
}
