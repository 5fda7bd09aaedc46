package app.level;

/**
 * Ends the force field when run, after its time is up.
 */
public class EnableHudTask implements Runnable {
    public final LevelPickups pickups;

    public EnableHudTask(LevelPickups pickups) {
        this.pickups = pickups;
    }

    @Override
    public void run() {
        // The force field's time is up: the player's effect is switched off and its sphere removed.
        pickups.game.gameController.player.setAttacking(false);
    }
}
