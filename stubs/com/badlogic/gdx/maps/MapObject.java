// Stand-in for libGDX MapObject (real name): a = the object's name (may be null).
package com.badlogic.gdx.maps;

public class MapObject {
    public String a;
}
