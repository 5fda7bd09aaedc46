// Stand-in for libGDX Gdx (real name): the backend objects, the same ones as in d.b.a.d_2 (set by the Android
// backend).
package com.badlogic.gdx;

public class Gdx {
    public static Application app;
    public static Input input;
    public static Files files;
}
