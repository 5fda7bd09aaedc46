package app.loading;

import game.level.GameWorld;

/**
 * Runs exactly what StartLevelRunnable does: clears actors, then starts a new game or resumes.
 */
public class ExitRunnable implements Runnable {
    public final MainMenuScreen menu;

    public ExitRunnable(MainMenuScreen mainMenu) {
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
