// Stand-in for libGDX PolylineMapObject (real name): c = the polyline, local vertices placed at the object's position.
package com.badlogic.gdx.maps.objects;

import com.badlogic.gdx.math.Polyline;

public class PolylineMapObject extends d.b.a.t.f_2 {
    public final Polyline c;

    public PolylineMapObject(float[] vertices, float x, float y) {
        c = new Polyline(vertices);
        c.setPosition(x, y);
    }
}
