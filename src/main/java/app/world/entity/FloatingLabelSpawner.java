/*
 * Packs the label settings into an ActorParams named "KMB size " plus p_classNum and passes it to
 * the screen's gameController.pieces through c.
 */
package app.world.entity;

import game.actor.anomaly.ActorParams;
import game.level2.LevelScreen;

public class FloatingLabelSpawner {

    public void spawnLabel(LevelScreen screen, float p_classNum, float p_x, float p_y, String p_str, float speed, boolean p_final, boolean bright, boolean isCritical, boolean isHealing, boolean isFinal) {
        screen.gameController.pieces.c(new ActorParams("KMB size " + p_classNum, p_x, p_y, screen, p_classNum, p_str, speed, p_final, bright, isCritical, isHealing, isFinal));
    }

}
