/*
 * Clears the game's actors, then starts a new game through MainMenuScreen.startNewGame if no level
 * is loaded; otherwise it advances the controller's round with true and resumes its session.
 */
package app.loading;

import game.level.GameWorld;

public class StartLevelRunnable implements Runnable {
    public final MainMenuScreen menu;

    public StartLevelRunnable(MainMenuScreen mainMenu) {
        this.menu = mainMenu;
    }

    @Override
    public void run() {
        menu.game.clearActors();

        if (!menu.levelLoaded) {
            MainMenuScreen.startNewGame(menu);
        } else {
            GameWorld session = menu.game.gameController;
            session.advanceRound(true);
            session.session.resumeGame();
        }
    }
}
