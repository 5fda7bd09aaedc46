/*
 * Holds one map layer's settings in final fields that are set once in the constructor and read by
 * MapLayer.
 */
package app.physics.level;

import com.badlogic.gdx.utils.Array;

public final class MapLayerConfig {

    public final String mapId;

    public final String tmxFile;

    public final int width;

    public final int height;

    public final Array<String> layerNames;

    public final Array<String> foregroundLayerNames;

    public final boolean repeatable;

    public final boolean preload;

    public final float offset;

    public final float scaleX;

    public final float scaleY;

    /**
     * The tag and music arguments are not kept in any field.
     */
    public MapLayerConfig(String tag, String mapId, String tmxFile, int width, int height,
                          String music, boolean repeatable, Array<String> layerNames, Array<String> foregroundLayerNames,
                          boolean preload, float scaleX, float scaleY, float offsetModifier) {

        this.mapId = mapId;
        this.tmxFile = tmxFile;
        this.width = width;
        this.height = height;
        this.repeatable = repeatable;
        // MapLoader.registerMap passes false as repeatable and passes its own flip argument here
        // as preload.
        this.preload = preload;
        // Both lists are stored as given, so the config shares them with its caller and sees any
        // later change to them.
        this.layerNames = layerNames;
        this.foregroundLayerNames = foregroundLayerNames;
        float horizontalScale = scaleX;
        this.scaleX = horizontalScale;
        this.scaleY = scaleY;
        // offsetModifier is stored unchanged as offset; MapLoader passes DEFAULT_SIZE, which is
        // 316.
        this.offset = offsetModifier;
    }

}
