/*
 * Builds one playable map layer from a MapLayerConfig: a PhysicsLevelBuilder is created over the
 * config's TMX file at the given origin, and the layer name lists and scale and offset values are
 * copied from the config. The constructor then asks the game's sound manager to load world audio
 * for the path. It sets up the resulting background music object using the settings' music volume.
 */
package app.physics.level;

import app.ui.worldmap.SoundManager;
import com.badlogic.gdx.utils.Array;
import game.level2.LevelScreen;

public final class MapLayer {

    public final PhysicsLevelBuilder renderer;

    public final String mapName;

    public final String path;

    public final SoundManager texture;

    public final d.b.a.o.a_2 sprite;

    public final Array<String> labelNames;

    public final Array<String> items;

    public final float zoom;

    public final float originX;

    public final float originY;

    public int zIndex;

    public boolean active;

    public MapLayer(MapLayerConfig config, LevelScreen game, float originX, float originY, String path) {

        boolean flip = config.repeatable;

        // The constructor's originX and originY go only to the builder, which also receives this
        // layer.
        this.renderer = new PhysicsLevelBuilder(config.tmxFile, originX, originY, config.width, config.height, game.gameController, game, this);
        this.mapName = config.mapId;
        this.path = path;
        this.labelNames = config.layerNames;
        this.items = config.foregroundLayerNames;
        // zoom, originX and originY take the config's scaleX, scaleY and offset, not the
        // constructor's origin arguments.
        this.zoom = config.scaleX;
        this.originX = config.scaleY;
        this.originY = config.offset;

        texture = game.soundManager;

        texture.loadWorldAudio(path);
        // backgroundMusic is read only after loadWorldAudio(path), so it is whatever that call
        // left in the sound manager.
        sprite = texture.backgroundMusic;
        sprite.n0(true);
        sprite.o0(game.settings.audio.musicVolume);
        sprite.m0();

    }

}
