// Stand-in for libGDX TextureRegion (real name): region d.b.a.r.q.p.
package com.badlogic.gdx.graphics.g2d;

public class TextureRegion extends d.b.a.r.q.p {
    public TextureRegion(d.b.a.r.q.p region) { super(region); }
}
