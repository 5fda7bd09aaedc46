// Stand-in for libGDX EllipseMapObject (real name): c = the ellipse's box (lower left corner, size) in map pixels.
package com.badlogic.gdx.maps.objects;

import com.badlogic.gdx.math.Ellipse;

public class EllipseMapObject extends d.b.a.t.f_2 {
    public final Ellipse c;

    public EllipseMapObject(float x, float y, float width, float height) { c = new Ellipse(x, y, width, height); }
}
