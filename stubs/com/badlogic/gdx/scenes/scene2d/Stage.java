// Stand-in for libGDX Stage (real name): stage d.b.a.x.a.h_2, root group in e.
package com.badlogic.gdx.scenes.scene2d;

public class Stage extends d.b.a.x.a.h_2 {
    public Stage(d.b.a.y.q0.a_2 viewport, d.b.a.r.q.b_2 batch) { super(viewport, batch); }
}
