// Stand-in for libGDX MapLayers: d(name) = the first layer of that name, or null.
package d.b.a.t;

import java.util.List;

public class MapLayers {
    private final List<MapLayer> layers;

    public MapLayers(List<MapLayer> layers) { this.layers = layers; }

    public MapLayer d(String name) {
        for (MapLayer layer : layers) if (layer.name.equals(name)) return layer;
        return null;
    }
}
