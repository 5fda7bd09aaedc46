// Stand-in for libGDX TextureAtlas (real name): reads a .atlas file through d.b.a.r.q.o; findRegion looks regions up by name.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

public class TextureAtlas {
    private final d.b.a.r.q.o atlas;

    public TextureAtlas(FileHandle packFile) { atlas = new d.b.a.r.q.o(packFile); }

    /** findRegion(name), or null */
    public AtlasRegion findRegion(String name) {
        d.b.a.r.q.o.a_2 region = atlas.c(name);
        // A new AtlasRegion each call; libGDX returns the one it stores.
        return region == null ? null : new AtlasRegion(region);
    }

    public static class AtlasRegion extends TextureRegion {
        AtlasRegion(d.b.a.r.q.o.a_2 region) { super(region); }
    }
}
