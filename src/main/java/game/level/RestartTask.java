/*
 * Replays the current level: advanceRound(true) rebuilds the world, clears the counters and
 * resumes.
 */
package game.level;

public class RestartTask implements Runnable {
    public final GameWorld game;


    public RestartTask(GameWorld p_game) {
        game = p_game;
    }

    @Override
    public void run() {
        this.game.advanceRound(true);
    }
}
