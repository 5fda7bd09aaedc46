package game.level3;

import d.b.a.u.n;
import d.b.a.y.a_2;

/**
 * Centralized game configuration values and shared settings.
 */
public class GameConfig
{
    public static float maxSpeed = 18;
    public static final n origin = new n(0, 0);
    // read into unused locals by EntityFactory and MapLoader
    public static final n ENTITY_HEAD_SIZE = new n();
    /**
     * Zoom levels are expressed relative to 1.5, so base is 2/1.5 and max is 4/1.5.
     */
    public static float baseZoom = 2f / 1.5f;
    public static float maxZoom = 4f / 1.5f;
    
    /**
     * GameUtils adds "0_screw" and "0_ball" here each time one is constructed.
     */
    public static final a_2<String> stringPool = new a_2<>();

}
