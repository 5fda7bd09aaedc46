// Stand-in for libGDX TextureAtlas (real name): reads a .atlas file through the obfuscated d.b.a.r.q.o; findRegion and c look regions up by name.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

public class TextureAtlas {
    private final d.b.a.r.q.o atlas;

    public TextureAtlas(FileHandle packFile) { atlas = new d.b.a.r.q.o(packFile); }

    /** findRegion(name), or null */
    public AtlasRegion findRegion(String name) {
        d.b.a.r.q.o.a_2 region = atlas.c(name);
        return region == null ? null : new AtlasRegion(region);
    }

    /** findRegion(name) under its obfuscated name */
    public AtlasRegion c(String name) { return findRegion(name); }

    public static class AtlasRegion extends TextureRegion {
        public final String name;
        public final int index;

        AtlasRegion(d.b.a.r.q.o.a_2 region) {
            super(region);
            name = region.name;
            index = region.index;
        }
    }
}
