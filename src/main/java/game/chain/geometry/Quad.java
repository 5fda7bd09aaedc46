/*
 * Holds four mutable corner points and the PhysicsActor they belong to. setCorners overwrites all
 * eight coordinates in place, putting x values into field c and y values into d_5.
 */
package game.chain.geometry;

import d.b.a.u.n;
import game.actor.anomaly.PhysicsActor;

public class Quad {
    public n corner1, corner2, corner3, corner4;
    public PhysicsActor owner;

    public Quad() {
        corner1 = new n();
        corner2 = new n();
        corner3 = new n();
        corner4 = new n();
    }

    public final void setCorners(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
        this.corner1.c = x1;
        this.corner1.d_5 = y1;
        this.corner2.c = x2;
        this.corner2.d_5 = y2;
        this.corner3.c = x3;
        this.corner3.d_5 = y3;
        this.corner4.c = x4;
        this.corner4.d_5 = y4;
    }
}
