// Stand-in for libGDX ParticleEffect (real name): load() reads the emitters of a particle editor .pfx file into the
// effect d.b.a.r.q.h_2 (counts, delay, duration, emission, life, options); draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import d.b.a.r.q.j;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ParticleEffect extends d.b.a.r.q.h_2 {
    public ParticleEffect() {}

    public ParticleEffect(d.b.a.r.q.h_2 from) { super(from); }

    /** Every emitter image, less its folder and extension and with the prefix, must be a region of the atlas. */
    public void load(FileHandle effectFile, TextureAtlas atlas, String atlasPrefix) {
        c.clear();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(effectFile.read(), StandardCharsets.UTF_8))) {
            String line;
            // The line skipped here is the emitter's name, which this stub drops; libGDX keeps it
            // as the emitter's name.
            while ((line = in.readLine()) != null) {
                if (line.trim().isEmpty()) continue;
                Map<String, Map<String, String>> sections = new HashMap<>();
                ArrayList<String> images = new ArrayList<>();
                Map<String, String> section = null;
                boolean imageSection = false;
                while ((line = in.readLine()) != null) {
                    String text = line.trim();
                    if (text.isEmpty()) {
                        if (imageSection) break;
                    } else if (text.startsWith("- ") && text.endsWith("-")) {
                        String title = text.substring(2, text.length() - 1).trim();
                        imageSection = title.startsWith("Image Path");
                        sections.put(title, section = new HashMap<>());
                    } else if (imageSection) {
                        images.add(text);
                    } else if (section != null && text.indexOf(':') > 0) {
                        section.put(text.substring(0, text.indexOf(':')).trim(), text.substring(text.indexOf(':') + 1).trim());
                    }
                }
                for (String image : images) {
                    String name = image.substring(Math.max(image.lastIndexOf('/'), image.lastIndexOf('\\')) + 1);
                    if (name.lastIndexOf('.') > 0) name = name.substring(0, name.lastIndexOf('.'));
                    if (atlasPrefix != null) name = atlasPrefix + name;
                    if (atlas != null && atlas.findRegion(name) == null) {
                        throw new IllegalArgumentException("SpriteSheet missing image: " + name);
                    }
                }
                c.c(emitter(sections));
            }
        } catch (IOException e) {
            throw new IllegalStateException("Error loading effect: " + effectFile, e);
        }
        f();
    }

    private static j emitter(Map<String, Map<String, String>> sections) {
        j emitter = new j();
        emitter.A = (int) number(sections, "Count", "min", 0);
        emitter.B = (int) number(sections, "Count", "max", 0);
        emitter.H = new boolean[emitter.B];
        emitter.z = new j.c_2[emitter.B];
        // These values are drawn once, when the file is read; libGDX draws delay, duration,
        // emission and life again each time an emitter starts.
        emitter.X = flag(sections, "Delay", "active") ? between(sections, "Delay", "low") : 0f;
        emitter.V = between(sections, "Duration", "low");
        emitter.K = (int) between(sections, "Emission", "low");
        emitter.L = (int) between(sections, "Emission", "high") - (flag(sections, "Emission", "relative") ? 0 : emitter.K);
        emitter.e.value = number(sections, "Emission", "scaling0", 1f);
        int life = (int) between(sections, "Life", "low");
        int lifeRange = (int) between(sections, "Life", "high") - (flag(sections, "Life", "relative") ? 0 : life);
        // Life is scaled only by the first timeline point, so life 500, range 1000 and scaling0
        // 0.5 give 1000 ms; libGDX scales it along the whole life timeline as the effect runs.
        emitter.lifeMs = life + (int) (lifeRange * number(sections, "Life", "scaling0", 1f));
        emitter.a0 = flag(sections, "Options", "continuous");
        emitter.d0 = flag(sections, "Options", "additive");
        emitter.e0 = flag(sections, "Options", "premultipliedAlpha");
        return emitter;
    }

    /** A value between the section's prefix+"Min" and prefix+"Max", as the editor picks them. */
    private static float between(Map<String, Map<String, String>> sections, String section, String prefix) {
        float min = number(sections, section, prefix + "Min", 0f);
        return min + (float) Math.random() * (number(sections, section, prefix + "Max", min) - min);
    }

    private static float number(Map<String, Map<String, String>> sections, String section, String key, float otherwise) {
        Map<String, String> values = sections.get(section);
        String value = values == null ? null : values.get(key);
        return value == null ? otherwise : Float.parseFloat(value);
    }

    private static boolean flag(Map<String, Map<String, String>> sections, String section, String key) {
        Map<String, String> values = sections.get(section);
        return values != null && Boolean.parseBoolean(values.get(key));
    }
}
