// Stand-in for libGDX BitmapFont (d.b.a.r.q.c_2): font data c read from a BMFont text file, page regions, colour in the cache e; draws nothing.
package d.b.a.r.q;

import com.badlogic.gdx.files.FileHandle;

public class c_2 implements d.b.a.y.f_2 {
    public final a_2 c; // data
    public final d.b.a.y.a_2<p> d_5 = new d.b.a.y.a_2<>(); // page regions
    public final BitmapFontCache e = new BitmapFontCache(); // cache

    public c_2(FileHandle fontFile) { this(new a_2(fontFile, false), null, false); }

    public c_2(a_2 data, p region, boolean integer) {
        c = data;
        if (region != null) d_5.c(region);
        else for (String page : data.pages) d_5.c(new p(new d.b.a.r.k(data.file.parent().child(page))));
    }

    /** getRegion() */
    public p c() { return d_5.get(0); }

    /** width of one line of text at the current scale */
    public float textWidth(CharSequence text) {
        float width = 0, line = 0;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch == '\n') {
                width = Math.max(width, line);
                line = 0;
            } else {
                line += c.advance(ch);
            }
        }
        return Math.max(width, line) * c.scaleX;
    }

    /** line height at the current scale */
    public float lineHeight() { return c.lineHeight * c.scaleY; }

    @Override
    public void h() {
        for (p region : d_5) region.a.h();
    }

    /** BitmapFontData: the metrics and advances of a BMFont text (.fnt) file */
    public static class a_2 {
        public final FileHandle file;
        final java.util.List<String> pages = new java.util.ArrayList<>();
        private final java.util.Map<Integer, Integer> advances = new java.util.HashMap<>();
        float lineHeight, scaleX = 1, scaleY = 1;
        private static final java.util.regex.Pattern PAIR = java.util.regex.Pattern.compile("(\\w+)=(\"[^\"]*\"|\\S*)");

        public a_2(FileHandle fontFile, boolean flip) {
            file = fontFile;
            // The flip argument and kerning lines are ignored here; libGDX BitmapFontData flips
            // its y metrics and reads kerning pairs.
            for (String line : fontFile.readString().split("\r?\n")) {
                java.util.Map<String, String> kv = new java.util.HashMap<>();
                java.util.regex.Matcher m = PAIR.matcher(line);
                while (m.find()) kv.put(m.group(1), m.group(2).replace("\"", ""));
                if (line.startsWith("common ")) lineHeight = Float.parseFloat(kv.get("lineHeight"));
                else if (line.startsWith("page ")) pages.add(kv.get("file"));
                else if (line.startsWith("char ")) advances.put(Integer.parseInt(kv.get("id")), Integer.parseInt(kv.get("xadvance")));
            }
        }

        float advance(char ch) {
            Integer a = advances.get((int) ch);
            if (a == null) a = advances.get(0);
            return a == null ? 0 : a;
        }

        /** setScale(scaleX, scaleY) */
        public void h(float sx, float sy) {
            scaleX = sx;
            scaleY = sy;
        }
    }
}
