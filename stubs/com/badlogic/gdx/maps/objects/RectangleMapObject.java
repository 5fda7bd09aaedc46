// Stand-in for libGDX RectangleMapObject (real name): c = the rectangle in map pixels, y upward.
package com.badlogic.gdx.maps.objects;

import com.badlogic.gdx.math.Rectangle;

public class RectangleMapObject extends d.b.a.t.f_2 {
    public final Rectangle c;

    public RectangleMapObject(float x, float y, float width, float height) { c = new Rectangle(x, y, width, height); }
}
