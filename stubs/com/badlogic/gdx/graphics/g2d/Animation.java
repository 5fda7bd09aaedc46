// Stand-in for libGDX Animation (real name): only its PlayMode is used under this name.
package com.badlogic.gdx.graphics.g2d;

public class Animation<T> {
    public enum PlayMode { NORMAL, REVERSED, LOOP, LOOP_REVERSED, LOOP_PINGPONG, LOOP_RANDOM }
}
