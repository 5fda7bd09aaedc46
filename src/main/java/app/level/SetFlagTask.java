/*
 * When run, sets the level's gameController.finished to true; nothing in this class sets it back.
 */
package app.level;

public class SetFlagTask implements Runnable {
    public final LevelPickups pickups;

    public SetFlagTask(LevelPickups pickups) {
        this.pickups = pickups;
    }

    @Override
    public void run() {
        pickups.game.gameController.finished = true;
    }
}
