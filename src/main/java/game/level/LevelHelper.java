package game.level;

import game.actor.anomaly.Creature;
import game.level2.LevelScreen;
import game.level3.GameUtils;

/**
 * Per-level enemy state: the enemies, the level width, heights read from the level state, a random jitter,
 * and the labels shown by showLabel.
 */
public class LevelHelper {
    public final d.b.a.y.a_2<Creature> enemies;
    public float heightA;
    public float heightB;
    public final LevelScreen session;
    public Jitter jitter;
    public final GameWorld game;
    public int tier;
    public float levelWidth;
    public d.b.a.y.a_2<Integer> percents;
    public d.b.a.y.a_2<String> labels;

    public LevelHelper(GameWorld p_game) {
        tier = 1;
        enemies = new d.b.a.y.a_2<>();
        percents = new d.b.a.y.a_2<>();
        labels = new d.b.a.y.a_2<>();
        game = p_game;
        session = game.session;
        // levelWidth, heightA and heightB are read once here and are not refreshed if the level state
        // changes later.
        levelWidth = session.levelState.renderer.mapWidth;
        jitter = new Jitter(1.0F, 3.0F);
        heightA = session.levelState.originX;
        heightB = session.levelState.originY;
        labels.d("0_spa", "0_whi");
        tier = 1;
    }

    /**
     * Spawns a floating label at (p_x, p_y) using text from labels and a random speed between 30
     * and 60.
     */
    public final void showLabel(float p_widthFactor, float p_x, float p_y, boolean p_transparent, boolean p_lowOpacity, boolean p_highOpacity, boolean p_highestOpacity) {
        game.labelSpawner.spawnLabel(session, p_widthFactor, p_x, p_y, labels.E(), GameUtils.randomBetween(30.0F, 60.0F), true, p_transparent, p_lowOpacity, p_highOpacity, p_highestOpacity);
    }
}
