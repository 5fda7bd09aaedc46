// Stand-in for libGDX PolygonMapObject (real name): c = the polygon, local vertices placed at the object's position.
package com.badlogic.gdx.maps.objects;

import com.badlogic.gdx.math.Polygon;

public class PolygonMapObject extends d.b.a.t.f_2 {
    public final Polygon c;

    public PolygonMapObject(float[] vertices, float x, float y) {
        c = new Polygon(vertices);
        c.setPosition(x, y);
    }
}
