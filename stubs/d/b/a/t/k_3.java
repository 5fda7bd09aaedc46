// Stand-in for libGDX MapLayers (obfuscated; the code never names it): d(name) = the first layer of that name, or null.
package d.b.a.t;

import java.util.List;

public class k_3 {
    private final List<h_3> layers;

    public k_3(List<h_3> layers) { this.layers = layers; }

    public h_3 d(String name) {
        for (h_3 layer : layers) if (layer.name.equals(name)) return layer;
        return null;
    }
}
