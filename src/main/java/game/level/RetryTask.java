/*
 * Advances past a won level, resumes play, and on some levels asks for a rating.
 */
package game.level;

// Moves on to the next level and resumes play
public class RetryTask implements Runnable {
    public final GameWorld game;


    public RetryTask(GameWorld p_game) {
        game = p_game;
    }

    @Override
    public void run() {
        GameWorld world = this.game;
        world.advanceRound(false);
        world.session.resumeGame();
        // Precedence groups this as (world 3 and level 1) or world 4 or world 5, checked after the
        // advance, so world 3 level 9 becoming world 4 level 1 prompts.
        if (world.session.levelIndex == 1 && world.session.worldIndex == 3 || world.session.worldIndex == 4 | world.session.worldIndex == 5) {
            world.session.ratingListener.promptRating();
        }

    }
}
