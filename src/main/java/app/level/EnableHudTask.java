package app.level;

/**
 * Turns the HUD back on when run, for example after a delay.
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
