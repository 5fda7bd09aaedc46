package game.level;

/**
 * Holds a reference to the game world only, and adds no behaviour of its own.
 */
public class GameBinding implements d.b.a.w.a.b_2 {
    public final GameWorld game;

    public GameBinding(GameWorld p_game) {
        game = p_game;
    }
}
