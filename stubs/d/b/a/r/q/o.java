// Stand-in for libGDX TextureAtlas (d.b.a.r.q.o): reads the text .atlas format (pages, then regions with xy/size or bounds, index).
package d.b.a.r.q;

import com.badlogic.gdx.files.FileHandle;
import d.b.a.r.k;

public class o implements d.b.a.y.f_2 {
    public final d.b.a.y.w<k> c = new d.b.a.y.w<>(); // textures
    private final d.b.a.y.a_2<a_2> regions = new d.b.a.y.a_2<>();

    public o(FileHandle packFile) {
        k page = null;
        a_2 region = null;
        boolean newPage = true;
        for (String raw : packFile.readString().split("\r?\n")) {
            String line = raw.trim();
            if (line.isEmpty()) {
                newPage = true;
                continue;
            }
            int colon = line.indexOf(':');
            if (newPage) {
                page = new k(packFile.parent().child(line));
                c.add(page);
                region = null;
                newPage = false;
            } else if (colon < 0) {
                region = new a_2(page, line);
                regions.c(region);
            } else if (region != null) {
                String key = line.substring(0, colon).trim();
                String[] v = line.substring(colon + 1).split(",");
                // Only size or bounds set the region here; xy, offsets and rotate are ignored,
                // while libGDX TextureAtlas uses them.
                if (key.equals("size")) {
                    region.f = Integer.parseInt(v[0].trim());
                    region.g = Integer.parseInt(v[1].trim());
                } else if (key.equals("bounds")) {
                    region.f = Integer.parseInt(v[2].trim());
                    region.g = Integer.parseInt(v[3].trim());
                } else if (key.equals("index")) {
                    region.index = Integer.parseInt(v[0].trim());
                }
            }
        }
    }

    /** findRegion(name): the first region of that name, or null */
    public a_2 c(String name) {
        for (a_2 region : regions) if (region.name.equals(name)) return region;
        return null;
    }

    @Override
    public void h() {
        for (k texture : c) texture.h();
    }

    /** AtlasRegion */
    public static class a_2 extends p {
        public final String name;
        public int index = -1;

        public a_2(k texture, String name) {
            a = texture;
            this.name = name;
        }
    }
}
